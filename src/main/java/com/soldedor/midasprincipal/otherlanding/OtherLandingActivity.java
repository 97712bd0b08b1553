/*
 * Builds the landing screen for a teacher or management user: a tab strip made from a JSON array
 * of feature names saved in preferences, a navigation drawer showing the user's name and photo,
 * and a server check for account and app updates. filtermenu fills teacherTabObjects in the stored
 * order, setupTabs turns that list into tabs, and each entry's pos tells selectTab which fragment
 * replaceFragment puts into fragment_box. The server reply either stores fresh settings (filldata,
 * then splitUserInfo, then checkUpdate, which may show an update dialog) or wipes preferences and
 * sends the user to login. The tab listener methods do nothing, so after start-up the fragment
 * changes only when selectTab is called directly.
 */
package com.soldedor.midasprincipal.otherlanding;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.landing.LandingActivity;
import com.soldedor.midasprincipal.notification.NotificationActivity;
import com.soldedor.midasprincipal.teacherlanding.classroutine.ClassRoutineFragment;
import com.soldedor.midasprincipal.teacherlanding.homeworklanding.HomeworkLandingFragment;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.AttendanceTlandingFragment;
import com.soldedor.midasprincipal.teacherlanding.landingfragments.events.EventsFragment;
import com.soldedor.midasprincipal.teacherlanding.marksheetlanding.MarksheetsFragment;
import com.soldedor.midasprincipal.teacherlanding.objects.TeacherTabObject;
import com.soldedor.midasprincipal.teacherlanding.teacherbilling.TBillingFragment;
import com.soldedor.midasprincipal.teacherlanding.tlanding.classnotes.Classnotes;
import com.soldedor.midasprincipal.teacherlanding.troutine.RoutineTFragment;
import com.soldedor.midasprincipal.util.ImageBadgeView;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OtherLandingActivity extends BaseActivity implements TabLayout.OnTabSelectedListener,
        NavigationView.OnNavigationItemSelectedListener  {


    @BindView(R.id.fragment_box)
    RelativeLayout fragment_box;
    @BindView(R.id.teacher_tabs)
    TabLayout tabs;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.img_nav)
    ImageView nav_icon;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    /**
     * Not bound to a view id; NavigationSetup fills this and header_img from the drawer's header
     * view.
     */
    ImageView trans_img;
    ImageView header_img;
    @BindView(R.id.img_school_logo)
    ImageView school_logo;



    /**
     * Index into teacherTabObjects, which is the same as the tab index, not the fragment code
     * stored in each TeacherTabObject; it comes from the "resume_pos" intent extra and defaults to
     * 0.
     */
    int resume_pos = 0;

    @BindView(R.id.notification)
    ImageBadgeView notification;
    @BindView(R.id.messenger)
    ImageBadgeView messenger;

    /**
     * Each entry's index here matches its tab's index in tabs, because setupTabs adds one tab per
     * entry in list order.
     */
    List<TeacherTabObject> teacherTabObjects = new ArrayList<>();

    /**
     * setupTabs runs synchronously and reads TOPFILTER before checkupdate's reply arrives, so the
     * tabs reflect the settings saved by an earlier reply, not this one.
     */
    @Override
    public void activityCreated() {

        pageTitle("teacher",null,false);
        messenger.setImage(ContextCompat.getDrawable(getActivityContext(), R.drawable.queries));
        notification.setImage(ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_bell_outline));

        // The listener is registered before any tab exists, but all three callbacks are empty, so
        // adding tabs triggers no fragment change.
        tabs.addOnTabSelectedListener(this);

        L.d(getPref(SharedValue.TOPFILTER));

        setupTabs();
        NavigationSetup();

        checkupdate();

    }

    /**
     * Handles the server's message field in three ways: "1" means no change and nothing is done; a
     * message longer than 5 characters is treated as user data and the whole reply is passed to
     * filldata; any other message (for example "0") clears all preferences and restarts at the
     * login screen.
     */
    private void checkupdate() {
        new SetRequest()
                .get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).checkTeacherUpdates())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(JsonObject object) {
                        final LandingActivity.FResponses fResponses = AppController.get(getActivityContext()).getGson().fromJson(object.toString(), LandingActivity.FResponses.class);
                        if(!fResponses.getMessage().equals("1")){
                            String regId = FirebaseInstanceId.getInstance().getToken();
                            // If the token is null, string concatenation stores the text "null"
                            // rather than nothing.
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(), SharedValue.TeacherGcmId, regId + "");
                            if (fResponses.getMessage().length() > 5){
                                filldata(object.toString());
                            }
                            else{
                                // The token is written after the wipe; doing it before would lose
                                // it.
                                SharedPreferencesHelper.clearAll(getActivityContext());
                                String refreshedToken = FirebaseInstanceId.getInstance().getToken();
                                SharedPreferencesHelper.setSharedPreferences(getActivityContext(), SharedValue.TeacherGcmId, refreshedToken + "");
                                Intent intent = new Intent(getActivityContext(), ReturnActivity.getLogin(getActivityContext()));
                                // NEW_TASK together with CLEAR_TASK removes this screen from the
                                // back stack, so Back from login cannot return here.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                            }
                        }

                    }

                    // Failures are ignored: the screen keeps the tabs and drawer built from cached
                    // preferences.
                    @Override
                    public void OnError(String e,String f,int code) {
                    }
                });
    }

    /**
     * Asks before leaving: the OK button dismisses the dialog and finishes the activity, and the
     * cancel button only dismisses it.
     */
    public void confirmDialog() {

        final Dialog dialog = new Dialog(OtherLandingActivity.this);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = dialog.findViewById(R.id.text);
        text.setText(Titles.getExitMessage(getActivityContext()));
        Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                OtherLandingActivity.this.finish();
            }
        });

        Button dialogButton1 = dialog.findViewById(R.id.dialogButtonCancle);
        dialogButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialogButton.setText(getResources().getString(R.string.yes1));
        dialogButton1.setText(getResources().getString(R.string.no1));
        dialog.show();
    }

    /**
     * getJSONObject and getString throw JSONException when a key is missing, which skips every
     * later step, including splitUserInfo. Values saved before the failing key stay saved. Only
     * msngrcount and examtype are optional, because each has its own try block.
     */
    private void filldata(String tabsRes) {

        try {
            JSONObject mainObject = new JSONObject(tabsRes);
            String message = mainObject.getString("message");
            JSONObject response = mainObject.getJSONObject("response");
            JSONObject ayear = response.getJSONObject("ayear");
            JSONObject amonthobject = response.getJSONObject("amonth");
            JSONObject details = response.getJSONObject("details");

            setPref(SharedValue.Website, details.getString("website"));
            setPref(SharedValue.Facebook, details.getString("facebook"));
            setPref(SharedValue.CCTV, details.getString("cctv"));

            // Stored for setupTabs, which expects a JSON array of strings such as
            // ["attendance","marks"].
            setPref(SharedValue.TOPFILTER, details.getString("top"));
            setPref(SharedValue.SIDEFILTER, details.getString("side"));

            setPref(SharedValue.BUSUSERNAME, details.getString("bususername"));
            setPref(SharedValue.BUSPASSWORD, details.getString("busspassword"));

            setPref("billingacademicyear", ayear.getString("ayear"));
            setPref("billingacademicyearid", ayear.getString("ayearid"));
            setPref("billingmonth", amonthobject.getString("monthname"));
            setPref("billingmonthid", amonthobject.getString("monthid"));

            setPref("notificationCount", response.getString("notificationcount"));

            try {
                setPref("seeMessengerCount",response.getString("msngrcount"));
            }catch (Exception ignored){}

            try{
                JSONObject examtype = response.getJSONObject("examtype");
                setPref(SharedValue.TeacherExamName, examtype.getString("examtype"));
                setPref(SharedValue.TeacherExamId, examtype.getString("examtypeid"));
            }catch (Exception ignored){}

            setPref("Schoolcode_orglocation",response.getString("address"));


            // Receives only the message string, which the caller has already checked is longer
            // than 5 characters.
            splitUserInfo(message);
        }
        catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int myLayout() {
        return R.layout.activity_other_landing;
    }

    /**
     * super is not called, so Back never pops the fragments that replaceFragment pushed. It only
     * closes an open drawer or ends the screen.
     */
    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawers();
        } else {
            finish();
        }
    }

    @OnClick(R.id.notification)
    public void openNotification(){
        startActivity(new Intent(getActivityContext(), NotificationActivity.class));
    }

    /**
     * Does nothing when the stored "appversion" matches the literal in the check. is_Force decides
     * whether the dialog can be cancelled and whether an "Update Later" button appears. The
     * positive button opens the store app with a market: link and, when no activity handles that
     * link, falls back to the store's web page.
     */
    public void showDialog(Boolean is_Force) {

        if (!getPref("appversion").trim().equals("0.1.4".toString())) {
            MaterialStyledDialog.Builder builder = new MaterialStyledDialog.Builder(this).setTitle("Update " + getString(R.string.app_name))
                    .setHeaderDrawable(R.mipmap.ic_school)
                    .setHeaderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .setDescription("New version of " + getString(R.string.app_name) + " is available in Playstore.")
                    .setCancelable(is_Force)
                    .setPositiveText("Update Now")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            String packageName = getPackageName();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                            }
                            // An explicit dismiss happens only for the cancellable form. The other
                            // form has no way to close it from this code.
                            if (is_Force)
                                dialog.dismiss();
                        }
                    });
            // only an optional update can be postponed: is_Force is true for priority "1", the one
            // that can wait (as BeforeLandingPresenter and LandingActivity read it)
            if (is_Force) {
                builder.setNegativeText("Update Later")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        });
            }
            builder.build()
                    .show();
        }

    }

    @OnClick(R.id.img_grid)
    public void goBack(){
        finish();
    }

    /**
     * Saves the user details first, so that checkUpdate reads the stored values only after they
     * are written.
     */
    public void splitUserInfo(String res) {
        UserDetail.saveTeacher(getActivityContext(),res);
        checkUpdate();
    }

    /**
     * Priority "1" shows the dialog with is_Force true and priority "2" with false. Any other
     * value, including empty, shows nothing.
     */
    private void checkUpdate() {
        if (getPref("priority").equals("1")) {
            showDialog(true);
        } else if (getPref("priority").equals("2")) {
            showDialog(false);
        }
    }

    private void NavigationSetup() {

        // The toolbar argument is null, so no hamburger icon is managed by the toggle; nav_icon
        // opens the drawer instead.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();
        nav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });


        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null); //Don't change icon from original color
        navigationView.getHeaderView(R.id.main_content);


        // The NavigationView's first child is cast to its menu list so the scroll bar can be
        // hidden.
        NavigationMenuView navMenuView = (NavigationMenuView) navigationView.getChildAt(0);
        navMenuView.setVerticalScrollBarEnabled(false);

        navigationView.getMenu();
        navigationView.getMenu().clear();

        // The menu is cleared first so the inflated one replaces any existing menu rather than
        // adding to it. Case is ignored, so "Y" also selects the management menu.
        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")){
            navigationView.inflateMenu(R.menu.school_management_menu);
        }else {
            navigationView.inflateMenu(R.menu.schoolapp_drawer_menu);
        }

        header_img = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.main_img);
        trans_img = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.imgg);
        TextView name = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_name);
        TextView type = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_type);

        name.setTypeface(TypefaceHelper.getRegular(getApplicationContext()));
        type.setTypeface(TypefaceHelper.getLight(getApplicationContext()));

        name.setText(getPref("fullName"));
        if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y"))
            type.setText(getString(R.string.management));
        else
            type.setText(getString(R.string.teacher));

        String imgurl = getPref("userImage");
        String image_time = getPref("image_time");

        // image_time is the Glide cache signature for the header background. When it is shorter
        // than 5 characters (empty on first run), the current time in milliseconds is saved, so
        // the key stays fixed until the stored value changes and a new value forces a fresh
        // download.
        if (image_time.length() < 5) {
            image_time = "" + System.currentTimeMillis();
            setPref("image_time", image_time);
        }

        RequestBuilder<Drawable> thumbnailRequest = Glide
                .with(getApplicationContext())
                .load(imgurl);

        RequestOptions requestOptions = RequestOptions.signatureOf(new ObjectKey(image_time));

        // This circular avatar is loaded without the image_time signature, so its cache entry
        // depends only on the URL.
        thumbnailRequest.apply(RequestOptions
                .centerCropTransform()
                .circleCrop()
                .placeholder(R.drawable.default_user)
        ).into(header_img);

        Glide.with(getApplicationContext()).load
                (imgurl).apply(requestOptions.placeholder(R.color.colorPrimary))
                .into(trans_img);

    }


    /**
     * Requires TOPFILTER to hold a JSON array of strings and resume_pos to be a valid tab index.
     * Example: ["attendance","marks"] with resume_pos 1 gives tabs Attendance and Marks,
     * highlights tab 1, and selectTab(4) shows MarksheetsFragment.
     */
    private void setupTabs() {
        resume_pos = getIntent().getIntExtra("resume_pos",0);

        String[] tempTabs = AppController.get(getActivityContext()).getGson().fromJson(getPref(SharedValue.TOPFILTER), String[].class);
        filtermenu(tempTabs);

        for (int i = 0; i < teacherTabObjects.size(); i++) {
            tabs.addTab(tabs.newTab().setText(teacherTabObjects.get(i).getTitle()));
        }

        // Runs after every tab has been added, because getTabAt(i) needs the tab at index i to
        // exist.
        for (int i = 0; i < teacherTabObjects.size(); i++) {
            final View tabLayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.custom_tab, tabs, false);
            ImageView imgTab = tabLayout.findViewById(R.id.tab);
            TextView txtTab = tabLayout.findViewById(R.id.title);
            imgTab.setImageResource(teacherTabObjects.get(i).getImage());
            txtTab.setText(teacherTabObjects.get(i).getTitle());

            tabs.getTabAt(i).setCustomView(tabLayout);
        }

        // With no recognised features there is no tab to highlight or fragment to show, so it
        // stops here.
        if (teacherTabObjects.isEmpty()) {
            return;
        }

        // The starting tab is highlighted by hand, because no listener styles tabs on selection.
        tabs.getTabAt(resume_pos).getCustomView().findViewById(R.id.tab).setBackgroundResource(R.drawable.badge_circle);
        ((TextView) tabs.getTabAt(resume_pos).getCustomView().findViewById(R.id.title)).setTextColor(getResources().getColor(R.color.white));

        // Passes the entry's fragment code, not the tab index; for Marks at tab 1 that code is 4.
        selectTab(teacherTabObjects.get(resume_pos).getPos());


    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    /**
     * Codes match those assigned in filtermenu. Code 3, and any other value without a case, leaves
     * the current fragment in place.
     */
    public void selectTab(int pos){

        switch (pos) {

            case 0:
                replaceFragment(new ClassRoutineFragment());
                break;
            case 1:
                replaceFragment(new AttendanceTlandingFragment());
                break;
            case 2:
                replaceFragment(new HomeworkLandingFragment());
                break;
            case 4:
                replaceFragment(new MarksheetsFragment());
                break;
            case 5:
                replaceFragment(new EventsFragment());
                break;
            case 6:
                replaceFragment(new RoutineTFragment());
                break;
            case 7:
                replaceFragment(new Classnotes());
                break;
            case 8:
                replaceFragment(new TBillingFragment());
                break;
        }

    }



    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    /**
     * Returning false means the tapped drawer item is not shown as selected, and no action is
     * taken.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        return false;
    }

    /**
     * Swaps whatever is in fragment_box for the given fragment and records the change on the back
     * stack. commit schedules the change rather than running it immediately.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fragment_box, fragment);
        transaction.addToBackStack(null);

        transaction.commit();

    }



    /**
     * Names are matched without regard to case. Unknown names are skipped, a repeated name adds a
     * second tab, and "bills" adds a Revenue tab only for management users.
     */
    private void filtermenu(String[] tempTabs) {

        for (int i = 0; i < tempTabs.length; i++) {

            switch (tempTabs[i].toLowerCase()){

                case "classroutine":
                    teacherTabObjects.add(new TeacherTabObject("Class Routine", R.drawable.ic_class_routine, 0));
                    break;

                case "attendance":
                    teacherTabObjects.add(new TeacherTabObject("Attendance", R.drawable.ic_attendance_teacher, 1));
                    break;

                case "homework":
                    teacherTabObjects.add(new TeacherTabObject("Homework", R.drawable.ic_homework_monitor, 2));
                    break;

                case "events":
                    teacherTabObjects.add(new TeacherTabObject("School Calendar", R.drawable.ic_events, 5));
                    break;


                case "routine":
                    teacherTabObjects.add(new TeacherTabObject("Exam Routine", R.drawable.ic_routine, 6));
                    break;

                case "marks":
                    teacherTabObjects.add(new TeacherTabObject("Marks", R.drawable.ic_marksheet, 4));
                    break;

                case "bills":
                    if (getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y")) {
                        teacherTabObjects.add(new TeacherTabObject("Revenue", R.drawable.ic_billing, 8));
                    }
                    break;




            }
        }

    }
}
