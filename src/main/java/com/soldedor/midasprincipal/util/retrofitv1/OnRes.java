/*
 * Callback pair for a JsonObject result; OnError also receives that object.
 */
package com.soldedor.midasprincipal.util.retrofitv1;

import com.google.gson.JsonObject;

public interface OnRes {
    void OnSuccess(JsonObject response);
    void OnError(String message, String type, int code, JsonObject response);
}
