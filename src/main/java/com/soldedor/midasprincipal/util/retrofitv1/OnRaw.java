/*
 * Callback pair for a call that yields a Retrofit Response of ResponseObject<StudentDeatilObject>;
 * OnError also receives message, type and code.
 */
package com.soldedor.midasprincipal.util.retrofitv1;

import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;

import retrofit2.Response;

public interface OnRaw {
    void OnSuccess(Response<ResponseObject<StudentDeatilObject>> response);
    void OnError(String message, String type, int code, Response<ResponseObject<StudentDeatilObject>> response);
}
