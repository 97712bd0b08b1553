/*
 * Uploads the stored offline chat data and then updates two preference entries. onHandleIntent
 * builds a Retrofit client, enqueues syncOffline with the data and returns. The callback then
 * marks the pending key "empty" on every outcome and replaces the data with "uptodate" only on a
 * successful response.
 */
package com.soldedor.midasprincipal.util;

import android.app.IntentService;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.util.Retrofit.RequestHeader;
import com.soldedor.midasprincipal.util.Retrofit.URLs;
import com.soldedor.midasprincipal.util.retrofitv1.ApiService1;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SmsSyncService extends IntentService {

    public SmsSyncService() {
        super("syncservice");
    }

    /**
     * Both fields are overwritten on each intent.
     */
    String data="";
    Call<JsonObject> call;

    @Override
    protected void onHandleIntent(Intent intent) {
        // The read falls back to "" when nothing has been stored.
        data= SharedPreferencesHelper.getSharedPreferences(SmsSyncService.this, SharedValue.TeacherChatOfflineData,"");
        // A new client with the header interceptor is built for every intent.
        ApiService1 apiService1 = new Retrofit.Builder().baseUrl(URLs.host).client(new OkHttpClient.Builder().addNetworkInterceptor(RequestHeader.getHeader(getApplicationContext())).build()).addConverterFactory(GsonConverterFactory.create()).build().create(ApiService1.class);
        call = apiService1.syncOffline(data);
        // enqueue is asynchronous, so onHandleIntent returns before either callback runs.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // This runs for any HTTP response, including non-2xx ones.
                SharedPreferencesHelper.setSharedPreferences(getApplicationContext(),SharedValue.TeacherChatOfflinePending,"empty");
                if (response.isSuccessful()) {
                    // isSuccessful is true only for 2xx codes, and the data is left unchanged
                    // otherwise.
                    SharedPreferencesHelper.setSharedPreferences(getApplicationContext(),SharedValue.TeacherChatOfflineData,"uptodate");
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // On a network failure the pending flag is cleared and the data is kept.
                SharedPreferencesHelper.setSharedPreferences(getApplicationContext(),SharedValue.TeacherChatOfflinePending,"empty");
                call.isCanceled();
            }
        });
    }
}
