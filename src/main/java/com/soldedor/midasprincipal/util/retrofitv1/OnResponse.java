/*
 * Callback pair for a JsonObject result; OnError gets only message, type and code.
 */
package com.soldedor.midasprincipal.util.retrofitv1;

import com.google.gson.JsonObject;

public interface OnResponse {
    void OnSuccess(JsonObject response);
    void OnError(String message, String type, int code);
}
