/*
 * Shows the home tiles in a grid and turns a tap into the screen that tile stands for.
 * onBindViewHolder fills each TabView with the tile's title and image and routes taps to open,
 * which switches on the tile's code against the constants below. School-tab codes go through
 * openSchoolTab, which counts the tab position from the stored TOPFILTER keys; monitoring codes go
 * through openDashboard, the bus through openBus, and the social and camera links through
 * openLink. In several cases stored preferences, the app type and MainDashboardActivity's static
 * range decide the target.
 */
package com.soldedor.midasprincipal.teacherlanding.beforelanding;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseAdapter;
import com.soldedor.midasprincipal.creation.CommonFeedActivity;
import com.soldedor.midasprincipal.creation.CreationDialog;
import com.soldedor.midasprincipal.creation.menus.AnnouncementType;
import com.soldedor.midasprincipal.creation.menus.ForumType;
import com.soldedor.midasprincipal.creation.menus.SchoolactivitiesType;
import com.soldedor.midasprincipal.creation.menus.discussiontype.DiscussionSubject;
import com.soldedor.midasprincipal.dlp.DLPClasslistActivity;
import com.soldedor.midasprincipal.eclass.subject.activesubject.ActiveSubjceActivity;
import com.soldedor.midasprincipal.evaluation.teacherlisting.EvaluationTeacherlistActivity;
import com.soldedor.midasprincipal.informationactivity.InformationActivity;
import com.soldedor.midasprincipal.landing.classdialog.TeacherClassSelectDialog;
import com.soldedor.midasprincipal.messenger.MessengerActivity;
import com.soldedor.midasprincipal.midaseclassuses.MiDasEclassUsesActivity;
import com.soldedor.midasprincipal.offlinemode.SyncDb;
import com.soldedor.midasprincipal.schoolapp.SchoolLandingActivity;
import com.soldedor.midasprincipal.schooldashboard.dashschoollistactivity.SchoolList;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.syllabusclasslist.classlist.ClasslistActivity;
import com.soldedor.midasprincipal.teacherapp.messenger.MessagnerActivity;
import com.soldedor.midasprincipal.teacherapp.studentteacher.StudentTeacherActivity;
import com.soldedor.midasprincipal.teacherlanding.SchoolBusActivity;
import com.soldedor.midasprincipal.teacherlanding.feed.SchoolFeedActivity;
import com.soldedor.midasprincipal.teacherlanding.gallery.GalleryActivity;
import com.soldedor.midasprincipal.teacherlanding.notice.list.UrgentNoticeList;
import com.soldedor.midasprincipal.teacherlanding.objects.TeacherTabObject;
import com.soldedor.midasprincipal.teacherlanding.tlanding.TLandingActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;

import java.util.List;

/**
 * Grid of home tiles. Each tile's code (TeacherTabObject.getPos) names the screen a tap opens.
 * The first codes are the school tabs: parents get them as tabs of SchoolLandingActivity, the
 * teacher app as tabs of TLandingActivity.
 */
public class BeforeLandingAdapter extends BaseAdapter<TeacherTabObject> {

    /**
     * Tile codes matched against TeacherTabObject.getPos in open. Every constant has a case there,
     * but the numbering has gaps and the switch has no default, so any other code does nothing
     * when tapped.
     */
    public static final int CLASS_ROUTINE = 0;
    public static final int STUDENT_ATTENDANCE = 1;
    public static final int HOMEWORK = 2;
    public static final int MARKS = 3;
    public static final int CALENDAR = 4;
    public static final int EXAM_ROUTINE = 5;
    public static final int BILLS = 8;
    public static final int GALLERY = 11;
    public static final int SCHOOL_BUS = 14;
    public static final int FACEBOOK = 15;
    public static final int WEBSITE = 16;
    public static final int CCTV = 17;
    public static final int TEACHER_ATTENDANCE = 19;
    public static final int ECLASS = 20;
    public static final int URGENT_NOTICE = 22;
    public static final int NEWS = 23;
    public static final int MESSENGER = 25;
    public static final int FORUM = 26;
    public static final int ANNOUNCEMENT = 27;
    public static final int PRINCIPAL_TASK = 28;
    public static final int COURSE_COVERAGE = 29;
    public static final int DAILY_LESSON_PLAN = 30;
    public static final int SYLLABUS = 31;
    public static final int STUDENT_EVALUATION = 33;
    public static final int DISCUSSION = 34;
    public static final int SCHOOL_ACTIVITY = 35;
    public static final int TEACHING_GUIDE = 39;
    public static final int ECD_TASK = 40;
    public static final int SCHOOL_EVALUATION = 41;
    public static final int INFORMATION = 43;
    public static final int TEACHER_STUDENT = 44;
    public static final int USES = 45;
    public static final int SCHOOL_CREATION = 46;
    public static final int CREATION = 47;
    public static final int TEACHER_EVALUATION = 48;

    /**
     * Keeps the given list reference, not a copy; changes to it need a notify call to show.
     */
    public BeforeLandingAdapter(List<TeacherTabObject> mItemList, Activity activity) {
        this.mItemList = mItemList;
        this.activity = activity;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_before_landing, parent, false);
        return new TabView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Both are final so the listener can use them; the tile is captured on each bind, so a
        // recycled holder opens the tile it was last bound to.
        final TabView view = (TabView) holder;
        final TeacherTabObject tab = mItemList.get(position);
        view.title.setText(tab.getTitle());
        view.img.setImageResource(tab.getImage());
        view.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(tab);
            }
        });
    }

    public void open(TeacherTabObject tab) {
        switch (tab.getPos()) {
            // These seven keys must match, in lower case, the keys openSchoolTab counts, or the
            // tab is reported as not available.
            case CLASS_ROUTINE:
                openSchoolTab("classroutine", tab.getTitle());
                break;
            case STUDENT_ATTENDANCE:
                openSchoolTab("attendance", tab.getTitle());
                break;
            case HOMEWORK:
                openSchoolTab("homework", tab.getTitle());
                break;
            case MARKS:
                openSchoolTab("marks", tab.getTitle());
                break;
            case CALENDAR:
                openSchoolTab("events", tab.getTitle());
                break;
            case EXAM_ROUTINE:
                openSchoolTab("routine", tab.getTitle());
                break;
            case BILLS:
                openSchoolTab("bills", tab.getTitle());
                break;

            case GALLERY:
                start(new Intent(activity, GalleryActivity.class));
                break;
            case SCHOOL_BUS:
                openBus();
                break;
            case FACEBOOK:
                // Each link is the value of the preference named by the SharedValue key; the
                // string resource is the notice shown when the link cannot be opened.
                openLink(SharedValue.Facebook, R.string.facebook_address_of);
                break;
            case WEBSITE:
                openLink(SharedValue.Website, R.string.website_address_of);
                break;
            case CCTV:
                openLink(SharedValue.CCTV, R.string.cctv_is_not_available);
                break;
            case TEACHER_ATTENDANCE:
                // The staff list is downloaded first when none is stored for the school; the
                // staff attendance screen opens after.
                new SyncDb().downloadStaffList(activity, "StaffAttendance", null);
                break;
            case ECLASS:
                // tempSel is set to T before either branch opens. An AppType.getType of "T" goes
                // to the class picker; any other type goes straight to the active-subject list.
                setPref(activity, "tempSel", "T");
                if (AppType.getType().equals("T")) {
                    start(new Intent(activity, TeacherClassSelectDialog.class));
                } else {
                    start(new Intent(activity, ActiveSubjceActivity.class));
                }
                break;
            case URGENT_NOTICE:
                start(new Intent(activity, UrgentNoticeList.class));
                break;
            case NEWS:
                start(new Intent(activity, SchoolFeedActivity.class));
                break;
            case MESSENGER:
                // The parent app ("SS") and the other apps open two different messenger screens,
                // both marked as opened from home.
                if (AppType.getAppType(activity).equals("SS"))
                    start(new Intent(activity, MessengerActivity.class).putExtra("from", "home"));
                else
                    start(new Intent(activity, MessagnerActivity.class).putExtra("from", "home"));
                break;
            case FORUM:
                start(new Intent(activity, ForumType.class));
                break;
            case ANNOUNCEMENT:
                start(new Intent(activity, AnnouncementType.class));
                break;
            case DISCUSSION:
                start(new Intent(activity, DiscussionSubject.class).putExtra("title", tab.getTitle()));
                break;
            case SCHOOL_ACTIVITY:
                start(new Intent(activity, SchoolactivitiesType.class));
                break;
            case SYLLABUS:
                // Syllabus and teaching guide share ClasslistActivity and differ only in the
                // source extra.
                start(new Intent(activity, ClasslistActivity.class).putExtra("source", "syllabus").putExtra("title", tab.getTitle()));
                break;
            case TEACHING_GUIDE:
                start(new Intent(activity, ClasslistActivity.class).putExtra("source", "teachingguide").putExtra("title", tab.getTitle()));
                break;
            case DAILY_LESSON_PLAN:
                start(new Intent(activity, DLPClasslistActivity.class).putExtra("source", "dlp").putExtra("title", tab.getTitle()));
                break;
            case CREATION:
                // The isparent preference chooses the creation dialog; otherwise the common feed
                // opens with asParent false.
                if (getisPref(activity, "isparent")) {
                    start(new Intent(activity, CreationDialog.class));
                } else {
                    start(new Intent(activity, CommonFeedActivity.class).putExtra("asParent", false));
                }
                break;
            case INFORMATION:
                start(new Intent(activity, InformationActivity.class));
                break;
            case TEACHER_STUDENT:
                start(new Intent(activity, StudentTeacherActivity.class));
                break;
            case USES:
                start(new Intent(activity, MiDasEclassUsesActivity.class));
                break;
            case TEACHER_EVALUATION:
                start(new Intent(activity, EvaluationTeacherlistActivity.class));
                break;

            // The school's own monitoring screens, opened as the monitoring tab opens them for a
            // single school, with its current date range.
            case PRINCIPAL_TASK:
                // The two-letter code is passed unchanged as the type extra and to
                // dashboardRedirect.
                openDashboard("PT", tab.getTitle());
                break;
            case ECD_TASK:
                openDashboard("ET", tab.getTitle());
                break;
            case COURSE_COVERAGE:
                openDashboard("CC", tab.getTitle());
                break;
            case STUDENT_EVALUATION:
                openDashboard("AA", tab.getTitle());
                break;
            case SCHOOL_EVALUATION:
                openDashboard("SE", tab.getTitle());
                break;
            case SCHOOL_CREATION:
                openDashboard("SC", tab.getTitle());
                break;
        }
    }

    private void start(Intent intent) {
        activity.startActivity(intent);
    }

    /**
     * The school tabs are built from TOPFILTER by the landing they belong to, so the tab index is
     * counted the same way: every key the landing knows adds a tab, and in the teacher app "bills"
     * only for management.
     */
    private void openSchoolTab(String key, String title) {
        // parent decides both which landing opens and whether bills counts; management matters
        // only in the teacher app.
        boolean parent = AppType.getAppType(activity).equals("SS");
        // A TeacherIsManagement value of y or Y counts as management; anything else does not.
        boolean management = getPref(activity, SharedValue.TeacherIsManagement).toLowerCase().equals("y");
        // TOPFILTER holds a JSON array of tab keys; when it parses to null no tab is found.
        String[] keys = AppController.get(activity).getGson().fromJson(getPref(activity, SharedValue.TOPFILTER), String[].class);
        int index = -1;
        int count = 0;
        if (keys != null) {
            for (String k : keys) {
                // Null entries and keys outside the seven school tabs add no tab, so they do not
                // shift the index.
                if (k == null) continue;
                switch (k.toLowerCase()) {
                    case "classroutine":
                    case "attendance":
                    case "homework":
                    case "marks":
                    case "events":
                    case "routine":
                        break;
                    case "bills":
                        // Example: with keys classroutine, notice, bills, homework, a teacher who
                        // is not management gets homework at index 1, since notice and bills are
                        // skipped, while a parent gets it at index 2.
                        if (!parent && !management) continue;
                        break;
                    default:
                        continue;
                }
                // Matching ignores case and keeps only the first match; a repeated key still adds
                // to count.
                if (index < 0 && k.toLowerCase().equals(key)) {
                    index = count;
                }
                count++;
            }
        }
        // No matching tab, including an empty or unparsable TOPFILTER, shows a dialog with a
        // single OK button instead of opening a landing.
        if (index < 0) {
            new SmallDialog(activity, title + " is not available in your school.", null).setno(activity.getResources().getString(R.string.ok)).hideok().show();
            return;
        }
        Intent intent = new Intent(activity, parent ? SchoolLandingActivity.class : TLandingActivity.class);
        // resume_pos carries the counted index, so it must be counted the same way the landing
        // builds its tabs.
        intent.putExtra("resume_pos", index);
        intent.putExtra("title", title);
        start(intent);
    }

    private void openDashboard(String type, String title) {
        // This intent is never started: it carries the dashboard's current range and is set as the
        // host activity's own intent, so getIntent on that activity returns these extras from then
        // on.
        Intent intent = new Intent();
        intent.putExtra("title", title);
        // Every range value is read from MainDashboardActivity's static fields, so it is whatever
        // range those fields hold when the tile is tapped.
        intent.putExtra("displaydate", MainDashboardActivity.displaydate);
        intent.putExtra("type", type);
        intent.putExtra("startdate", MainDashboardActivity.startdate);
        intent.putExtra("enddate", MainDashboardActivity.enddate);
        intent.putExtra("duration", MainDashboardActivity.duration);
        intent.putExtra("month", MainDashboardActivity.month);
        intent.putExtra("year", MainDashboardActivity.year);
        intent.putExtra("datetype", MainDashboardActivity.datetype);
        intent.putExtra("no_of_days", MainDashboardActivity.day_count);
        activity.setIntent(intent);
        String orgname;
        // A language setting of "np" takes the school's name from the organizationnamenep
        // preference; any other takes it from TeacherOrgName.
        if (SplashActivity.sl.equals("np")) {
            orgname = getPref(activity, SharedValue.organizationnamenep);
        } else {
            orgname = getPref(activity, SharedValue.TeacherOrgName);
        }
        // The school is the one stored under orgId, so the monitoring screen opens for this school
        // alone.
        new SchoolList().dashboardRedirect(activity, type, getPref(activity, "orgId"), title, orgname);
    }

    /**
     * Tracking opens directly with a stored bus password longer than four characters; otherwise
     * a dialog offers the demo with the stored bus login.
     */
    private void openBus() {
        // Example: a stored password of five characters opens tracking at once; one of four
        // characters or fewer, empty included, shows the dialog.
        if (getPref(activity, SharedValue.BUSPASSWORD).length() > 4) {
            start(new Intent(activity, SchoolBusActivity.class)
                    .putExtra("bususername", getPref(activity, SharedValue.BUSUSERNAME))
                    .putExtra("buspassword", getPref(activity, SharedValue.BUSPASSWORD)));
        } else {
            new SmallDialog(activity, activity.getResources().getString(R.string.gps_tracking), new OnDialogSelect() {
                @Override
                public void onSuccess() {
                    // The yes button, labelled view demo, opens the same screen with the same
                    // stored login; the no button, labelled OK, only closes the dialog.
                    start(new Intent(activity, SchoolBusActivity.class)
                            .putExtra("bususername", getPref(activity, SharedValue.BUSUSERNAME))
                            .putExtra("buspassword", getPref(activity, SharedValue.BUSPASSWORD)));
                }

                @Override
                public void onCancel() {
                }
            }).setno(activity.getResources().getString(R.string.ok)).setyes(activity.getResources().getString(R.string.view_demo)).show();
        }
    }

    /**
     * A missing or unusable link, or no app to open it, shows the notice instead.
     */
    private void openLink(String key, int notice) {
        try {
            start(new Intent(Intent.ACTION_VIEW, Uri.parse(getPref(activity, key))));
        } catch (Exception e) {
            new SmallDialog(activity, activity.getResources().getString(notice), null).setno(activity.getResources().getString(R.string.ok)).hideok().show();
        }
    }

    /**
     * Holds the tile's image and title from row_before_landing, looked up once per holder rather
     * than on every bind.
     */
    static class TabView extends RecyclerView.ViewHolder {
        ImageView img;
        TextView title;

        TabView(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            title = itemView.findViewById(R.id.title);
        }
    }
}
