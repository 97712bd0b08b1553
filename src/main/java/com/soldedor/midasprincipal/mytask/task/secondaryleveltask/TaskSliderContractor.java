/*
 * Declares the contract between a task-slider presenter and the screens it feeds. The presenter
 * takes requests, and an activity view or a fragment view gets the results, or an error title with
 * a code, through callbacks. In TaskSliderPresenter, requestActivities answers through
 * ActivityView, and the other two requests answer through FragmentView.
 */
package com.soldedor.midasprincipal.mytask.task.secondaryleveltask;

import java.util.List;

public interface TaskSliderContractor {

    interface ActivityView{

        void onActivitiesResponse(List<TaskSliderObject> list);

        void onActivityError(String errorTitle, int errorCode);
    }

    interface Presenter{

        void requestActivities(String userId, String taskId, String taskMasterId, Boolean refresh);

        void requestToDoActivities();

        void requestTaskDatas(String taskId, Boolean b);
    }

    interface FragmentView{

        /**
         * The list holds the TaskSliderObject from the taskcoursefragment subpackage, which is a
         * different type from the TaskSliderObject declared beside this interface.
         */
        void onToDoActivitiesResponse(List<com.soldedor.midasprincipal.mytask.task.secondaryleveltask.taskcoursefragment.TaskSliderObject> list);

        void onDescriptionResponse(String description);

        void onMaterialsResponse(String materials);

        void onHomeworkResponse(String homework, String homeworkanswer);

        void onActivitiesResponse(List<TaskActivitiesObject> activities);

        void onDataLoadError(String errorTitle, int errorCode);

        void onGetLangResponse(String np);

        /**
         * This is the last callback of a task-detail load: it passes the task's completion value
         * and its task master id.
         */
        void onDataLoaded(String completed, String taskMasterId);

        void onTitleResponse(String title);
    }
}
