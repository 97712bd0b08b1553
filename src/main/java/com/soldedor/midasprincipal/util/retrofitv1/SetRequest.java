/*
 * Wraps a Retrofit call so that a caller can run it behind an optional blocking progress dialog
 * and get exactly one success or error callback. Callers chain the setters in order: set or setraw
 * stores the call, get supplies the Context that provides the dialog and string resources, pdialog
 * optionally shows the dialog, and a start variant enqueues the call. Each start variant checks
 * connectivity with NetworkChecker, dismisses the dialog when pd is set, and maps the outcome to a
 * message, a one-letter kind and a code. The kind is S for HTTP 400 and 500 and N when offline
 * (code 1); everything else uses D, with code 0 for transport failures.
 */
package com.soldedor.midasprincipal.util.retrofitv1;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.util.NetworkChecker;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetRequest {

    /**
     * Gson-mapped pair under the same "type" and "message" keys that the JsonObject start variants
     * read from response bodies.
     */
    public class Responses {
        @Expose
        @SerializedName("type")
        private String type;
        @Expose
        @SerializedName("message")
        private String message = "Please try again.";

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }
    }


    /**
     * call is used by start(OnResponse), start(OnRes), startGeneral and cancel; lcall is used only
     * by start(OnRaw).
     */
    Call<JsonObject> call;
    Call<ResponseObject<StudentDeatilObject>> lcall;

    Gson gson = null;

    /**
     * Set to true by any pdialog overload so the callbacks know a dialog is showing and must be
     * dismissed; stays false when no dialog was requested.
     */
    Boolean pd = false;

    Context context;

    ProgressDialog pDialog;

    public SetRequest set(Call<JsonObject> call) {
        this.call = call;
        return this;
    }

    public SetRequest setraw(Call<ResponseObject<StudentDeatilObject>> lcall) {
        this.lcall = lcall;
        return this;
    }

    /**
     * Must run before any pdialog overload, because this is where pDialog is created. A null
     * activity leaves context, dialog and gson unset.
     */
    public SetRequest get(Activity activity) {
        if (activity != null) {
            this.context = activity;
            pDialog = new ProgressDialog(activity);
            gson = AppController.get(activity).getGson();
        }
        return this;
    }

    public SetRequest get(Context context) {
        if (context != null) {
            this.context = context;
            pDialog = new ProgressDialog(context);
            gson = AppController.get(context).getGson();
        }
        return this;
    }

    /**
     * Only cancels call; a request started from lcall through setraw is not affected.
     */
    public void cancel() {
        if (call != null)
            call.cancel();

    }

    SetRequest SetRequest() {

        return this;
    }


    /**
     * The dialog is shown immediately, before start enqueues anything; cancelable controls both
     * the back button and touches outside the dialog.
     */
    public SetRequest pdialog(String message, Boolean cancelable) {
        pd = true;

        pDialog.setMessage(message);
        pDialog.show();
        pDialog.setCancelable(cancelable);
        pDialog.setCanceledOnTouchOutside(cancelable);

        return this;
    }

    public SetRequest pdialog(Boolean cancelable) {
        pd = true;

        pDialog.setMessage("Loading ...");
        pDialog.show();
        pDialog.setCancelable(cancelable);
        pDialog.setCanceledOnTouchOutside(cancelable);

        return this;
    }

    public SetRequest pdialog() {
        pd = true;

        pDialog.setMessage("Loading ...");
        pDialog.show();
        pDialog.setCancelable(false);
        pDialog.setCanceledOnTouchOutside(false);

        return this;
    }

    /**
     * The whole body is guarded by context != null, so with no context nothing is enqueued, r is
     * never called, and this is simply returned.
     */
    public SetRequest start(final OnResponse r) {

        if (context != null)

            if (NetworkChecker.isAvailable(context)) {
                call.enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        if (pd) {
                            // An exception from dismiss is swallowed, so r still receives its
                            // callback.
                            try {
                                pDialog.dismiss();
                            } catch (Exception e) {

                            }
                        }

                        switch (response.code()) {

                            case 200:

                                try {

                                    // Example: a body of {"type":"Success","message":"ok"}
                                    // lowercases to "success" and goes to OnSuccess. A body of
                                    // {"type":"fail","message":"Bad id"} gives OnError("Bad
                                    // id","D",200). A null body or a missing key throws inside the
                                    // try and becomes server_error.
                                    if (response.body().get("type").getAsString().toLowerCase().equals("success")) {

                                        r.OnSuccess(response.body());

                                    } else {
                                        r.OnError(response.body().get("message").getAsString(), "D", response.code());
                                    }

                                } catch (Exception e) {
                                    r.OnError(context.getString(R.string.server_error), "D", response.code());
                                }
                                break;


                            // Both 400 and 500 map to server_error with kind S; any other status,
                            // such as 404 or 201, falls to default with try_again and kind D.
                            case 400:

                                r.OnError(context.getString(R.string.server_error), "S", response.code());
                                break;

                            case 500:

                                r.OnError(context.getString(R.string.server_error), "S", response.code());
                                break;

                            default:

                                r.OnError(context.getString(R.string.try_again), "D", response.code());
                                break;
                        }
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        if (pd)
                            pDialog.dismiss();

                        // Code 0 tells the caller that no HTTP response arrived at all.
                        r.OnError(context.getString(R.string.try_again), "D", 0);
                    }
                });
            } else {

                if (pd)
                    pDialog.dismiss();


                // Offline is reported synchronously, before start returns, with kind N and code 1.
                r.OnError(context.getString(R.string.no_connection), "N", 1);
            }

        return this;
    }

    /**
     * Every error callback also receives the body, which is null on failure and when offline.
     */
    public SetRequest start(final OnRes r) {

        // There is no null-context guard here, so get must have been given a non-null context
        // before this runs.
        if (NetworkChecker.isAvailable(context)) {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (pd)
                        pDialog.dismiss();

                    switch (response.code()) {

                        case 200:
                            // As in start(OnResponse), a null body or a missing "type" or "message"
                            // is reported as server_error with code 200.
                            try {
                                if (response.body().get("type").getAsString().toLowerCase().equals("success")) {
                                    r.OnSuccess(response.body());
                                } else {
                                    r.OnError(response.body().get("message").getAsString(), "D", response.code(), response.body());
                                }
                            } catch (Exception e) {
                                r.OnError(context.getString(R.string.server_error), "D", response.code(), response.body());
                            }
                            break;


                        case 400:

                            r.OnError(context.getString(R.string.server_error), "S", response.code(), response.body());
                            break;

                        case 500:

                            r.OnError(context.getString(R.string.server_error), "S", response.code(), response.body());
                            break;

                        default:

                            // Retrofit's body() is null for non-2xx statuses, so for 400, 500 and
                            // other error codes the body argument is null. A 2xx other than 200
                            // passes its parsed body.
                            r.OnError(context.getString(R.string.try_again), "D", response.code(), response.body());
                            break;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (pd)
                        pDialog.dismiss();

                    r.OnError(context.getString(R.string.try_again), "D", 0, null);
                }
            });
        } else {

            if (pd)
                pDialog.dismiss();
            r.OnError(context.getString(R.string.no_connection), "N", 1, null);
        }

        return this;
    }

    /**
     * Skips the "type" check entirely: any 200 is a success regardless of what the body contains.
     */
    public SetRequest startGeneral(final OnRes r) {

        if (NetworkChecker.isAvailable(context)) {
            call.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (pd)
                        pDialog.dismiss();

                    switch (response.code()) {

                        case 200:
                            // The body may be null here, for example on an empty 200 response.
                            r.OnSuccess(response.body());
                            break;


                        case 400:

                            r.OnError(context.getString(R.string.server_error), "S", response.code(), response.body());
                            break;

                        case 500:

                            r.OnError(context.getString(R.string.server_error), "S", response.code(), response.body());
                            break;

                        default:

                            r.OnError(context.getString(R.string.try_again), "D", response.code(), response.body());
                            break;
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    if (pd)
                        pDialog.dismiss();

                    r.OnError(context.getString(R.string.try_again), "D", 0, null);
                }
            });
        } else {

            if (pd)
                pDialog.dismiss();
            r.OnError(context.getString(R.string.no_connection), "N", 1, null);
        }

        return this;
    }

    /**
     * Uses lcall. On success the whole Response is passed, so the caller has both headers and
     * body. The response reaches OnError only on a 200 whose body or "type" is missing or whose
     * "type" is not success; status errors pass null.
     */
    public SetRequest start(final OnRaw r) {


        // Enqueues lcall, so setraw must have been called first; the dialog and error mapping
        // match the JsonObject variants.
        if (NetworkChecker.isAvailable(context)) {
            lcall.enqueue(new Callback<ResponseObject<StudentDeatilObject>>() {
                @Override
                public void onResponse(Call<ResponseObject<StudentDeatilObject>> call, Response<ResponseObject<StudentDeatilObject>> response) {
                    if (pd)
                        pDialog.dismiss();

                    switch (response.code()) {

                        case 200:

                            ResponseObject<StudentDeatilObject> responseObject = response.body();

                            // Explicit null checks take the place of the try/catch used in the
                            // JsonObject variants. A non-success type reports the server's own
                            // message from getMessage.
                            if (responseObject == null || responseObject.getType() == null) {
                                r.OnError(context.getString(R.string.server_error), "D", response.code(), response);
                            } else if (responseObject.getType().toLowerCase().equals("success")) {
                                r.OnSuccess(response);
                            } else {
                                r.OnError(responseObject.getMessage(), "D", response.code(), response);
                            }

                            break;


                        case 400:

                            r.OnError(context.getString(R.string.server_error), "S", response.code(), null);
                            break;

                        case 500:

                            r.OnError(context.getString(R.string.server_error), "S", response.code(), null);
                            break;

                        default:

                            r.OnError(context.getString(R.string.try_again), "D", response.code(), null);
                            break;
                    }
                }

                @Override
                public void onFailure(Call<ResponseObject<StudentDeatilObject>> call, Throwable t) {
                    if (pd)
                        pDialog.dismiss();

                    r.OnError(context.getString(R.string.try_again), "D", 0, null);
                }
            });
        } else {

            if (pd) pDialog.dismiss();
            r.OnError(context.getString(R.string.no_connection), "N", 1, null);
        }

        return this;
    }
}
