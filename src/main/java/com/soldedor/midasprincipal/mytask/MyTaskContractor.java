/*
 * The presenter requests tasks for a user type, and the view receives either the task list or an
 * error with its type.
 */
package com.soldedor.midasprincipal.mytask;

import java.util.List;

public interface MyTaskContractor {

    interface Presenter {
        public void requestMyTasks(String userType);
    }

    interface View {
        public void onMyTaskResponse(List<TaskInfoObject> taskList);
        public void onTaskErrorResponse(String error, String type);
    }
}
