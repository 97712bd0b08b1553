/*
 * Opens one dashboard detail screen for an organisation, picked by a two-letter page type code.
 * dashboardRedirect builds an Intent from the caller Activity and puts the given org id into it,
 * along with the title and type for most screens. For several screens it also forwards date-range
 * extras that the caller was itself launched with, so the target screen shows the same period as
 * the dashboard. The SA and TA screens are started for a result with request code 10, and the rest
 * are started plainly. The class holds no state.
 */
package com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity;

import android.app.Activity;
import android.content.Intent;

import com.soldedor.midasprincipal.evaluation.EvaluationFragment;
import com.soldedor.midasprincipal.midasstaff.evaluation.category.EvaluationCategoryActivity;
import com.soldedor.midasprincipal.schooldashboard.classliststudentattendance.ClasslistSAActivity;
import com.soldedor.midasprincipal.schooldashboard.dashcoursecoverageclasslistactivity.DashClassListActivity;
import com.soldedor.midasprincipal.schooldashboard.dashcreation.classlist.CreationClasslistActivity;
import com.soldedor.midasprincipal.schooldashboard.ecdtask.ECDTaskActivity;
import com.soldedor.midasprincipal.schooldashboard.eclassuses.EclassUsesSubjectlistActivity;
import com.soldedor.midasprincipal.schooldashboard.principaltask.PrincipalTaskActivity;
import com.soldedor.midasprincipal.schooldashboard.singlehomework.SingleHWDashboardActivity;
import com.soldedor.midasprincipal.schooldashboard.teacherlisting.TeacherListingActivity;
import com.soldedor.midasprincipal.util.L;

public class SchoolList
{
    /**
     * a is both the launching context and the source of the forwarded extras, so it must have been
     * started with the extras the chosen screen reads. A string extra that a lacks is passed on as
     * null.
     */
    public void dashboardRedirect(Activity a,String pagetype,String orgid,String title,String orgname)
    {
        L.d("act:::"+orgid);
        // A switch on a String throws NullPointerException when pagetype is null. A code that
        // matches no case starts nothing and returns quietly. Matching is case-sensitive, so "sa"
        // does not match "SA".
        switch (pagetype)
        {
            case "SA":
            {
                // Started for a result with request code 10, so a's onActivityResult runs when
                // this screen closes. displaydate is copied from a's own intent.
                a.startActivityForResult(new Intent(a, ClasslistSAActivity.class)
                        .putExtra("title", title)
                        .putExtra("type", pagetype)
                        .putExtra("org_name", orgname)
                        .putExtra("displaydate", a.getIntent().getStringExtra("displaydate"))
                        .putExtra("orgid", orgid), 10);
            }
            break;
            case "TA":
            {
                // Uses the same request code 10 as the SA case, so onActivityResult cannot tell
                // the two apart by code alone. no_of_days falls back to 0 when a was launched
                // without it.
                a.startActivityForResult(new Intent(a, TeacherListingActivity.class)
                                .putExtra("title", title)
                                .putExtra("type", pagetype)
                                .putExtra("org_name", orgname)
                                .putExtra("displaydate", a.getIntent().getStringExtra("displaydate"))
                                .putExtra("orgid", orgid)
                                .putExtra("no_of_days",a.getIntent().getIntExtra("no_of_days",0)),
                        10);
            }
            break;
            case "CC":
            {
                // buttonactive is put as the string "false", not a boolean, so the target must
                // read it with getStringExtra.
                a.startActivity(new Intent(a, DashClassListActivity.class)
                        .putExtra("title", title)
                        .putExtra("type", pagetype)
                        .putExtra("buttonactive","false")
                        .putExtra("orgid",orgid));
            }
            break;
            case "PT":
            {
                // Forwards the six date extras startdate, enddate, duration, month, year and
                // datetype unchanged. The level "principal" is what separates this launch from the
                // ET case.
                a.startActivity(new Intent(a, PrincipalTaskActivity.class)
                        .putExtra("title", title)
                        .putExtra("type", pagetype)
                        .putExtra("level", "principal")
                        .putExtra("startdate",a.getIntent().getStringExtra("startdate"))
                        .putExtra("enddate",a.getIntent().getStringExtra("enddate"))
                        .putExtra("duration",a.getIntent().getStringExtra("duration"))
                        .putExtra("month",a.getIntent().getStringExtra("month"))
                        .putExtra("year",a.getIntent().getStringExtra("year"))
                        .putExtra("datetype",a.getIntent().getStringExtra("datetype"))
                        .putExtra("orgid",orgid));
            }
            break;
            case "ET":
            {
                // ECDTaskActivity adds nothing to PrincipalTaskActivity, so the level "ecd" is the
                // only thing that makes this screen differ from the PT one.
                a.startActivity(new Intent(a, ECDTaskActivity.class)
                        .putExtra("title", title)
                        .putExtra("type", pagetype)
                        .putExtra("level", "ecd")
                        .putExtra("startdate",a.getIntent().getStringExtra("startdate"))
                        .putExtra("enddate",a.getIntent().getStringExtra("enddate"))
                        .putExtra("duration",a.getIntent().getStringExtra("duration"))
                        .putExtra("month",a.getIntent().getStringExtra("month"))
                        .putExtra("year",a.getIntent().getStringExtra("year"))
                        .putExtra("datetype",a.getIntent().getStringExtra("datetype"))
                        .putExtra("orgid",orgid));
            }
            break;
            case "SE":
            {
                // No title or type is put here, and action is the string "false".
                a.startActivity(new Intent(a, EvaluationCategoryActivity.class)
                        .putExtra("view","evaluation")
                        .putExtra("action", "false")
                        .putExtra("orgid",orgid));
            }
            break;
            case "AA":
            {
                // showtotal is put as a boolean extra, unlike the string flags used in the other
                // cases.
                a.startActivity(new Intent(a, EvaluationFragment.class)
                        .putExtra("orgid",orgid)
                        .putExtra("showtotal",true));
            }
            break;
            case "SC":
            {
                // Carries the same type and date keys as the EC and HH cases but no title.
                a.startActivity(new Intent(a, CreationClasslistActivity.class)
                        .putExtra("type",pagetype)
                        .putExtra("startdate",a.getIntent().getStringExtra("startdate"))
                        .putExtra("enddate",a.getIntent().getStringExtra("enddate"))
                        .putExtra("duration",a.getIntent().getStringExtra("duration"))
                        .putExtra("month",a.getIntent().getStringExtra("month"))
                        .putExtra("year",a.getIntent().getStringExtra("year"))
                        .putExtra("datetype",a.getIntent().getStringExtra("datetype"))
                        .putExtra("orgid",orgid));
            }
            break;
            case "EC":
            {
                // These keys are exactly the ones EclassUsesSubjectlistActivity reads back for its
                // request, so renaming one must be done on both sides.
                a.startActivity(new Intent(a, EclassUsesSubjectlistActivity.class)
                        .putExtra("type",pagetype)
                        .putExtra("startdate",a.getIntent().getStringExtra("startdate"))
                        .putExtra("enddate",a.getIntent().getStringExtra("enddate"))
                        .putExtra("duration",a.getIntent().getStringExtra("duration"))
                        .putExtra("month",a.getIntent().getStringExtra("month"))
                        .putExtra("year",a.getIntent().getStringExtra("year"))
                        .putExtra("datetype",a.getIntent().getStringExtra("datetype"))
                        .putExtra("orgid",orgid));
            }
            break;
            case "HH":
            {
                a.startActivity(new Intent(a, SingleHWDashboardActivity.class)
                        .putExtra("type",pagetype)
                        .putExtra("startdate",a.getIntent().getStringExtra("startdate"))
                        .putExtra("enddate",a.getIntent().getStringExtra("enddate"))
                        .putExtra("duration",a.getIntent().getStringExtra("duration"))
                        .putExtra("month",a.getIntent().getStringExtra("month"))
                        .putExtra("year",a.getIntent().getStringExtra("year"))
                        .putExtra("datetype",a.getIntent().getStringExtra("datetype"))
                        .putExtra("orgid",orgid));
            }
            break;
        }
    }
}
