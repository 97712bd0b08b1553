/*
 * Callback receiving an evaluation id on success or an error string.
 */
package com.soldedor.midasprincipal.offlinemode;

public interface TeacherEvaluationDownload {
    void onCompleted(String eval_id);

    void onError(String error);
}
