/*
 * Chooses which activity classes to start for landing, login and the subject package.
 */
package com.soldedor.midasprincipal.util;

import android.app.Activity;

import com.soldedor.midasprincipal.auth.schoollogin.SchoolLoginActivity;
import com.soldedor.midasprincipal.landing.dashboardlanding.LandingTabActivity;
import com.soldedor.midasprincipal.subjectpackage.ActivitySubjectPackage;
import com.soldedor.midasprincipal.teacherlanding.beforelanding.BeforeLandingActivity;

public class ReturnActivity {
    public static Class<?> getLanding(Activity activity) {
        // An app type of exactly "SS" goes to BeforeLandingActivity; any other value goes to
        // LandingTabActivity.
        if (AppType.getAppType(activity).equals("SS")) {
            return BeforeLandingActivity.class;
        } else {
            return LandingTabActivity.class;
        }
    }

    /**
     * The activity argument is not used; login is always SchoolLoginActivity.
     */
    public static Class<?> getLogin(Activity activity) {
        return SchoolLoginActivity.class;
    }

    public static Class<?> getC() {
        return ActivitySubjectPackage.class;

    }
}
