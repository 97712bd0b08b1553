package com.soldedor.midasprincipal.teacherlanding.beforelanding;

import android.app.Activity;

import com.soldedor.midasprincipal.teacherlanding.objects.TeacherTabObject;

import java.util.List;

public interface BeforeLandingContractor {

    interface Presenter {
        /**
         * Builds the home tiles from the TOPFILTER keys. management is the lowercased
         * TeacherIsManagement flag ("y" for management).
         */
        void requestFilterMenu(String[] topfilter, String management);

        void checkParentLoginUpdates();

        void checkManagementLoginUpdates();
    }

    interface View {
        Activity getActivityContext();

        void onFilteredMenu(List<TeacherTabObject> list);

        /**
         * true: the update may be postponed; false: the update is compulsory.
         */
        void showUpdateDialog(boolean cancelable);

        /**
         * Called once fresh counts (notifications, messenger) have been stored.
         */
        void setNotification();
    }

    /**
     * A home tab that refreshes itself when the landing receives new counts.
     */
    interface Update {
        void setNotification();
    }
}
