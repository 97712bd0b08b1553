/*
 * Runs the app's landing screen. A four-tab bottom bar swaps fragments into one container, and a
 * side drawer, whose menu depends on stored preferences, launches other screens. activityCreated
 * sets the locale, builds the tabs and the drawer, creates the presenter, asks it for updates, and
 * then reopens the tab saved in SharedValue.Currentstate. onResume, setNotification and a result
 * with request code 10 reopen that same tab. Each openFrag call keeps the shown fragment's
 * callback in updatedata so that setNotification can forward to it. Logout wipes stored data on a
 * background thread while the login screen starts.
 */
package com.soldedor.midasprincipal.landing.dashboardlanding;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.felix.bottomnavygation.BottomNav;
import com.felix.bottomnavygation.ItemNav;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.soldedor.midasprincipal.HelpActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.landing.SettingsActivity;
import com.soldedor.midasprincipal.landing.dashboardlanding.schoolfrag.SchoolListFrag;
import com.soldedor.midasprincipal.midasfeedback.FeedbackActivity;
import com.soldedor.midasprincipal.midasstaff.evaluatorverify.EvaluatorVerifyActivity;
import com.soldedor.midasprincipal.midasstaff.staffverify.MidasStaffVerifyActivity;
import com.soldedor.midasprincipal.offlinemode.OfflineModeActivity;
import com.soldedor.midasprincipal.profile.ProfileActivity;
import com.soldedor.midasprincipal.schooldashboard.maindashboard.MainDashboardActivity;
import com.soldedor.midasprincipal.sugarrecord.MessagesObject;
import com.soldedor.midasprincipal.sugarrecord.TeacherMessagesObject;
import com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity;
import com.soldedor.midasprincipal.teacherapp.eclassUsage.EclassUsageActivity;
import com.soldedor.midasprincipal.teacherlanding.SchoolBusActivity;
import com.soldedor.midasprincipal.teacherlanding.beforelanding.BeforeLandingContractor;
import com.soldedor.midasprincipal.teacherlanding.beforelanding.BeforeLandingPresenter;
import com.soldedor.midasprincipal.teacherlanding.feed.SchoolFeedActivity;
import com.soldedor.midasprincipal.teacherlanding.gallery.GalleryActivity;
import com.soldedor.midasprincipal.teacherlanding.objects.TeacherTabObject;
import com.soldedor.midasprincipal.teacherlanding.passwordmidaseclass.MidasEclassPasswordActivity;
import com.soldedor.midasprincipal.teacherlanding.staffatt.teacheratt.TeacherAttandance;
import com.soldedor.midasprincipal.teacherlanding.supportrequest.SupportRequestActivity;
import com.soldedor.midasprincipal.teacherlanding.userstat.UserStatActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Locales;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.ThemeColor;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.customView.OnDialogSelect;
import com.soldedor.midasprincipal.util.customView.SmallDialog;

import java.util.List;

public class LandingTabActivity extends BaseActivity implements BeforeLandingContractor.View, NavigationView.OnNavigationItemSelectedListener {
    @BindView(R.id.bottomify_nav) public BottomNav bottomify_nav;
    @BindView(R.id.drawer_layout) DrawerLayout drawer;
    @BindView(R.id.nav_view) NavigationView navigationView;
    @BindView(R.id.img_nav) ImageView nav_icon;
    /**
     * Both images are filled in NavigationSetup from the same stored user image URL: header_img is
     * circle-cropped, and trans_img uses the primary colour as its placeholder.
     */
    ImageView trans_img,header_img;

    BeforeLandingPresenter beforeLandingPresenter;
    /**
     * Shared by openFrag and schoolListOpened. schoolListOpened replaces into this field, so it
     * only works while openFrag has a transaction open and has not yet committed it.
     */
    FragmentTransaction transaction;

    /**
     * Holds the update callback of the fragment most recently opened by openFrag. It stays null
     * until the first openFrag call, which is one reason setNotification wraps its use in a
     * catch-all.
     */
    BeforeLandingContractor.Update updatedata;

    @Override
    public void activityCreated() {

        // Runs before inserttab and NavigationSetup, both of which read string resources for
        // labels.
        Locales.changeLocale(SplashActivity.sl,LandingTabActivity.this);

        // Starts as "Y". openFrag may later overwrite it: case 0 derives it from bottomSheetUsed,
        // and case 3 sets "N" when the information tab opens.
        AppController.initialload = "Y";

        pageTitle("",null,false);
        hideappbar();
        inserttab();
        NavigationSetup();
        // The presenter must exist before checkUpdates, which calls into it on the next line.
        beforeLandingPresenter = new BeforeLandingPresenter(this,getActivityContext());
        checkUpdates();
        // The tab listener is only registered below, so this first selection opens its fragment
        // directly through opentab.
        selecttab(SharedValue.Currentstate);

        bottomify_nav.setTabSelectedListener(new BottomNav.OnTabSelectedListener() {
            @Override
            public void onTabSelected(int id) {
                // Remembering the id lets onResume, setNotification and onActivityResult reopen
                // the same tab later.
                SharedValue.Currentstate = id;
                opentab(id);
            }

            @Override
            public void onTabLongSelected(int id) {

            }
        });
    }

    /**
     * Highlights the tab in the bar and then builds its fragment. Every reopen of the saved tab
     * goes through here.
     */
    private void selecttab(int id) {
        bottomify_nav.selectTab(id);
        opentab(id);
    }

    private void opentab(int id) {
        openFrag(id);
    }

    /**
     * Items are added in the order that openFrag's cases 0 to 3 treat them: monitoring,
     * communication, resources, information. Reordering these calls would shift which fragment
     * each tab shows.
     */
    private void inserttab()
    {
        bottomify_nav.addItemNav(new ItemNav(this,R.drawable.ic_research,getString(R.string.monitoring))
                .addColorAtive(R.color.white));

        bottomify_nav.addItemNav(new ItemNav(this,R.drawable.ic_talk,getString(R.string.communication))
                .addColorAtive(R.color.white));

        bottomify_nav.addItemNav(new ItemNav(this,R.drawable.ic_bag,getString(R.string.resources))
                .addColorAtive(R.color.white));

        bottomify_nav.addItemNav(new ItemNav(this, R.drawable.ic_info_outline_black_24dp, getString(R.string.information))
                .addColorAtive(R.color.white));

        // build is called once, after all four items have been added.
        bottomify_nav.build();
    }

    private void NavigationSetup() {

        // No toolbar is passed to the toggle, so the drawer is opened by the custom nav_icon click
        // handler below instead of an app bar button.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this,drawer,null,R.string.navigation_drawer_open,R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        nav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });

        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list keeps each menu icon's own colours instead of tinting them all alike.
        navigationView.setItemIconTintList(null);

        navigationView.getHeaderView(R.id.main_content);

        // The NavigationView's first child is the list that renders its menu; its scrollbar is
        // hidden here.
        NavigationMenuView navigationMenuView = (NavigationMenuView) navigationView.getChildAt(0);
        navigationMenuView.setVerticalScrollBarEnabled(false);

        navigationView.getMenu();
        navigationView.getMenu().clear(); //clear old inflated items.

        // The menu is chosen by precedence. A multi-school user gets the multi-school menu first.
        // Otherwise a TeacherIsManagement value of "y", in any case (so "Y" also matches), gets
        // the management menu. Everyone else gets the default school menu.
        if(UserDetail.multiSchool(getActivityContext()))
            navigationView.inflateMenu(R.menu.multischool_drawer);
        else if(getPref(SharedValue.TeacherIsManagement).toLowerCase().equals("y"))
            navigationView.inflateMenu(R.menu.school_management_menu);
        else navigationView.inflateMenu(R.menu.schoolapp_drawer_menu);

        // Header views come from header 0, the first header view of the NavigationView.
        header_img = ((ImageView) navigationView.getHeaderView(0).findViewById(R.id.main_img));
        trans_img = ((ImageView) navigationView.getHeaderView(0).findViewById(R.id.imgg));

        TextView tv_name = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_name);
        TextView tv_school = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_type);

        tv_name.setTypeface(TypefaceHelper.getRegular(getApplicationContext()));
        tv_school.setTypeface(TypefaceHelper.getLight(getApplicationContext()));

        tv_name.setText(getPref("fullName"));
        tv_school.setText(UserDetail.userType(getActivityContext()));

        String userImage = getPref("userImage");

        String time = getPref("image_time");

        // image_time is the cache key for the profile image. When it is shorter than 5 characters,
        // for example empty on first use, the current milliseconds are stored and used instead.
        // Any later load then reuses that value until the preference changes.
        if(time.length()<5)
        {
            setPref("image_time",""+System.currentTimeMillis());
            time= ""+System.currentTimeMillis();
        }

        RequestBuilder<Drawable> headerBuilder = Glide.
                with(getApplicationContext())
                .load(userImage);
        // Glide caches by source plus signature. Keying on image_time means a new picture at the
        // same URL is fetched again only when image_time is updated.
        headerBuilder = headerBuilder.apply(RequestOptions.signatureOf(new ObjectKey(time)));
        headerBuilder
                .apply(RequestOptions.centerCropTransform().circleCrop().placeholder(R.drawable.default_user))
                .into(header_img);

        // The drawer background loads the same image, keyed by time, with the primary colour as
        // placeholder.
        Glide.
                with(getApplicationContext())
                .load(userImage)
                .apply(RequestOptions.signatureOf(new ObjectKey(time)).placeholder(R.color.colorPrimary))
                .into(trans_img);
    }

    /**
     * An app type of "SS" asks the presenter for parent-login updates; any other type asks for
     * management-login updates. The results come back through showUpdateDialog or setNotification.
     */
    private void checkUpdates() {
        if(AppType.getAppType(getActivityContext()).equals("SS"))
            beforeLandingPresenter.checkParentLoginUpdates();
        else
            beforeLandingPresenter.checkManagementLoginUpdates();
    }

    /**
     * Part of the view contract, but this screen does nothing with the filtered tab list.
     */
    @Override
    public void onFilteredMenu(List<TeacherTabObject> details) {
    }

    /**
     * Each call begins a fresh transaction, replaces the vfragment container, and sets the global
     * theme colour before changetheme applies it. For example, id 1 shows a CommonHomeFragment of
     * type "communication" with maincolor1. An id outside 0 to 3 matches no case, yet an empty
     * transaction is still added to the back stack and committed.
     */
    public void openFrag(int i) {
        transaction = getSupportFragmentManager().beginTransaction();
        switch (i)
        {
            case 0:
            {
                // initialload is set from AppController.bottomSheetUsed before the dashboard
                // fragment is created: "N" when the bottom sheet was used, "Y" otherwise.
                if(AppController.bottomSheetUsed)
                    AppController.initialload = "N";
                else
                    AppController.initialload = "Y";

                updatedata = new MainDashboardActivity().getInstance();
                transaction.replace(R.id.vfragment, new MainDashboardActivity());
                ThemeColor.setColor(getResources().getColor(R.color.maincolor0));
                changetheme();
                break;
            }
            case 1:
            {
                // The value settype returns is kept as the Update callback, so later notifications
                // reach this fragment.
                CommonHomeFragment communicationHomeFragment = new CommonHomeFragment();
                updatedata = communicationHomeFragment.settype("communication");
                transaction.replace(R.id.vfragment, communicationHomeFragment);
                ThemeColor.setColor(getResources().getColor(R.color.maincolor1));
                changetheme();
            break;
            }
            case 2:
            {
                CommonHomeFragment mainResourceFragment = new CommonHomeFragment();
                updatedata = mainResourceFragment.settype("resoures");
                transaction.replace(R.id.vfragment, mainResourceFragment);
                ThemeColor.setColor(getResources().getColor(R.color.maincolor2));
                changetheme();
            break;
            }
            case 3:
                // When orgId is "0", schoolListOpened has already put the school list into this
                // transaction, and the information fragment is skipped. Otherwise initialload
                // becomes "N" and the information fragment is shown.
                if(!schoolListOpened())
                {
                    AppController.initialload = "N";
                    CommonHomeFragment informationHomeFragment = new CommonHomeFragment();
                    updatedata = informationHomeFragment.settype("information");
                    transaction.replace(R.id.vfragment, informationHomeFragment);
                    ThemeColor.setColor(getResources().getColor(R.color.maincolor3));
                    changetheme();
                }
                break;
        }

        // Every tab switch goes onto the back stack. The commit is asynchronous, so the fragment
        // is attached after this method returns.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    /**
     * Returns true only when the trimmed orgId equals "0"; for example, " 0 " matches but "10"
     * does not. In that case it replaces the container with SchoolListFrag on openFrag's open
     * transaction and also paints the bottom bar background with maincolor3.
     */
    private boolean schoolListOpened() {
        if(getPref("orgId").trim().equals("0"))
        {
            transaction.replace(R.id.vfragment, new SchoolListFrag());
            bottomify_nav.setBackground(getResources().getDrawable(R.color.maincolor3));
            ThemeColor.setColor(getResources().getColor(R.color.maincolor3));
            changetheme();
            return true;
        }
        else return false;
    }

    @Override
    public void showUpdateDialog(boolean isMandatory) {
        showDialog(isMandatory);
    }

    /**
     * The presenter's notification callback first rebuilds the saved tab, which replaces
     * updatedata with the new fragment's callback. It then forwards the call. Any exception, such
     * as a null callback, is discarded.
     */
    @Override
    public void setNotification() {
        selecttab(SharedValue.Currentstate);

        try{
            updatedata.setNotification();
        }catch (Exception ignored){ }
    }

    /**
     * Shows nothing when the stored appversion, trimmed, equals the literal on the next line. Both
     * dialog variants send the user to the store listing. Only the compulsory variant adds an
     * "Update Later" button and dismisses itself after "Update Now".
     */
    public void showDialog(Boolean isCompulsory)
    {
        if(!getPref("appversion").trim().equals(
                "0.1.4"))
        {
            MaterialStyledDialog.Builder mBuilder;

            if(isCompulsory)
            {
                mBuilder = new MaterialStyledDialog.Builder(this)
                        .setTitle("Update " + getString(R.string.app_name))
                        .setHeaderDrawable(R.mipmap.ic_school)
                        .setHeaderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                        .setDescription("New version of " + getString(R.string.app_name) + " is available in Playstore.")
                        .setCancelable(isCompulsory)
                        .setPositiveText("Update Now")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                                try {
                                    // The market: scheme opens the Play Store app. If no app can
                                    // handle it, ActivityNotFoundException falls through to the
                                    // web page for the same package.
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                                dialog.dismiss();
                            }
                        })
                        .setNegativeText("Update Later")
                        .onNegative(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                dialog.dismiss();
                            }
                        });
            }
            else mBuilder = new MaterialStyledDialog.Builder(this)
                    .setTitle("Update " + getString(R.string.app_name))
                    .setHeaderDrawable(R.mipmap.ic_school)
                    .setHeaderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                    .setDescription("New version of " + getString(R.string.app_name) + " is available in Playstore.")
                    .setCancelable(isCompulsory)
                    .setPositiveText("Update Now")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                            }
                        }
                    });

            // Whichever builder the branch above chose is built and shown.
            mBuilder.build().show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the saved tab's fragment every time the screen returns to the foreground, as
        // well as on first start.
        selecttab(SharedValue.Currentstate);
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public int myLayout() {
        return R.layout.activity_landing_tab;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer is closed before acting on the item, so it is not left open behind the
        // launched screen.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawers();
        }

        // Handle navigation view item clicks here.
        DrawerLayout mDrawerLayout;
        mDrawerLayout = findViewById(R.id.drawer_layout);
        int id = item.getItemId();
        Intent i;

        switch (id) {

            case R.id.nav_school:
                startActivity(new Intent(this, TeacherLandingActivity.class));
                break;

            case R.id.nav_offline:
                startActivity(new Intent(this, OfflineModeActivity.class));
                break;

            case R.id.nav_myattendance:
                startActivity(new Intent(this, TeacherAttandance.class));
                break;

            case R.id.nav_profile:
                startActivity(new Intent(this, ProfileActivity.class));
                break;

            case R.id.nav_storage:
                startActivity(new Intent(this, SettingsActivity.class));
                break;


            // Tries the Play Store app link first, then the web link. A toast appears only when
            // MyStartActivity reports that neither could be started.
            case R.id.nav_ratethis:
                Intent rate = new Intent(Intent.ACTION_VIEW);
                String pkg = getActivityContext().getPackageName();
                rate.setData(Uri.parse("market://details?id=" + pkg));
                if (!MyStartActivity(rate)) {
                    rate.setData(Uri.parse("https://play.google.com/store/apps/details?id="+pkg));
                    if (!MyStartActivity(rate)) {
                        Toast.makeText(this, "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
            case R.id.nav_help:
                startActivity(new Intent(this, HelpActivity.class));
                break;
            case R.id.nav_logout:
                confirmLogout();
                break;

            case R.id.nav_news:
                startActivity(new Intent(this, SchoolFeedActivity.class));
                break;

            case R.id.nav_support:
                startActivity(new Intent(getApplicationContext(), SupportRequestActivity.class));
                break;

            // The Facebook address comes from preferences. Any exception from parsing it or
            // starting the viewer shows an info dialog with only an OK button.
            case R.id.nav_fb:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPref(SharedValue.Facebook))));
                } catch (Exception e) {
                    new SmallDialog(getActivityContext(), getResources().getString(R.string.facebook_address_of), null).setno(getResources().getString(R.string.ok)).hideok().show();
                }
                break;
            case R.id.nav_swebsite:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPref(SharedValue.Website))));
                } catch (Exception e) {
                    new SmallDialog(getActivityContext(), getResources().getString(R.string.website_address_of), null).setno(getResources().getString(R.string.ok)).hideok().show();
                }
                break;

            case R.id.nav_cctv:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPref(SharedValue.CCTV))));
                } catch (Exception e) {
                    new SmallDialog(getActivityContext(), getResources().getString(R.string.cctv_is_not_available), null).setno(getResources().getString(R.string.ok)).hideok().show();
                }
                break;

            case R.id.nav_eclass_usage:
                startActivity(new Intent(this, EclassUsageActivity.class));
                break;

            // Stored credentials open bus tracking directly only when the bus password is longer
            // than 4 characters. A 4-character password such as "abcd" shows the GPS-tracking
            // dialog instead, whose "view demo" button still opens SchoolBusActivity with the same
            // stored username and password.
            case R.id.nav_school_bus:

                if (getPref(SharedValue.BUSPASSWORD).length() > 4)
                    startActivity(new Intent(getActivityContext(), SchoolBusActivity.class)
                            .putExtra("bususername", getPref(SharedValue.BUSUSERNAME))
                            .putExtra("buspassword", getPref(SharedValue.BUSPASSWORD)));
                else {
                    new SmallDialog(getActivityContext(), getResources().getString(R.string.gps_tracking), new OnDialogSelect() {
                        @Override
                        public void onSuccess() {
                            Intent in = new Intent(getActivityContext(),SchoolBusActivity.class);
                            in.putExtra("bususername",getPref(SharedValue.BUSUSERNAME));
                            in.putExtra("buspassword",getPref(SharedValue.BUSPASSWORD));

                            startActivity(in);
                        }

                        @Override
                        public void onCancel() { }
                    }).setno(getResources().getString(R.string.ok)).setyes(getResources().getString(R.string.view_demo)).show();
                }

                break;

            case R.id.nav_stat:
                startActivity(new Intent(this, UserStatActivity.class));
                break;

            case R.id.nav_gallery:
                startActivity(new Intent(this, GalleryActivity.class));
                break;

            case R.id.nav_teacher_app:
                // getLaunchIntentForPackage returns null when that package is not installed. The
                // user is then sent to its store page.
                Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.soldedor.midasteacher");
                if (launchIntent != null) {
                    startActivity(launchIntent);//null pointer check in case package name was not found
                } else {
                    i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.soldedor.midasteacher"));
                    startActivity(i);
                }
                break;
            case R.id.nav_evaluation:
                // The extras tell the verify screen which view to show and pass "true" as the
                // action flag.
                startActivity(new Intent(this, EvaluatorVerifyActivity.class).putExtra("view", "evaluation").putExtra("action", "true"));
                break;
            case R.id.nav_staff:
                startActivity(new Intent(this, MidasStaffVerifyActivity.class).putExtra("view", "all"));
                break;

            case R.id.nav_feedback:
                startActivity(new Intent(this, FeedbackActivity.class));
                break;
            case R.id.nav_password:
                startActivity(new Intent(getApplicationContext(), MidasEclassPasswordActivity.class));
                break;
        }
        // Always returns true, so the tapped item is shown as selected whatever its id.
        return true;
    }

    /**
     * Returns true when the intent started and false only on ActivityNotFoundException; any other
     * exception propagates to the caller.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try
        {
            startActivity(aIntent);
            return true;
        }
        catch (ActivityNotFoundException e)
        {
            return false;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. Otherwise it asks whether to exit rather than leaving
        // immediately.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawers();
        } else {
            confirmDialog();
        }
    }

    @Override
    public void endActivity() {
        confirmDialog();
    }

    /**
     * On OK, the dialog is dismissed and a background thread starts the cleanup. Meanwhile the UI
     * thread starts the login screen straight away, so the two run concurrently. Cancel only
     * dismisses the dialog.
     */
    public void confirmLogout() {
        final Dialog dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(Titles.getLogoutMessage(getActivityContext()));

        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                synchronized (this) {
                    new Thread() {
                        public void run() {
                            // AppType "T" means the teacher message table is cleared; any other
                            // type clears the general message table. Errors during deletion are
                            // ignored, and the cleanup continues either way.
                            boolean isTeacher = AppType.getType().equals("T");
                            try {
                            if (isTeacher)
                                TeacherMessagesObject.deleteAll(TeacherMessagesObject.class);
                            else
                                MessagesObject.deleteAll(MessagesObject.class);
                            }catch (Exception ignored){}
                            {
                                // Resets the dashboard's static date filter to its defaults: a
                                // "day" duration, "bs" date type, "today", and a day count of 1.
                                // The next session then starts from today's view.
                                MainDashboardActivity.startdate = null;
                                MainDashboardActivity.duration = "day";
                                MainDashboardActivity.month = null;
                                MainDashboardActivity.enddate =null;
                                MainDashboardActivity.year = null;
                                MainDashboardActivity.datetype = "bs";
                                MainDashboardActivity.displaydate = null;
                                MainDashboardActivity.noOfDays = null;
                                MainDashboardActivity.days = null;
                                MainDashboardActivity.whichdate = "today";
                                MainDashboardActivity.day_count = 1;
                            }
                            NotificationManager notificationManager = (NotificationManager) getActivityContext().getSystemService(NOTIFICATION_SERVICE);
                            notificationManager.cancelAll();

                            // keep the push registration id across the preference wipe
                            String gcm = getPref("gcmId");
                            // Both push ids are read before clearAll and written back after it.
                            // Every other preference is lost.
                            String teacherGcm = getPref(SharedValue.TeacherGcmId);
                            SharedPreferencesHelper.clearAll(getActivityContext());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "gcmId",gcm);
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(), SharedValue.TeacherGcmId, teacherGcm);
                        }
                    }.start();
                    Intent i = new Intent(getActivityContext(),ReturnActivity.getLogin(getActivityContext()));
                    // NEW_TASK with CLEAR_TASK removes this screen and the rest of the task, so
                    // back from login cannot return here.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }
        });

        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Uses the same confirm layout as logout, with the exit message and yes/no labels. OK finishes
     * only this activity; cancel just closes the dialog.
     */
    public void confirmDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);
        TextView text = (TextView) dialog.findViewById(R.id.text);

        text.setText(Titles.getExitMessage(getActivityContext()));
        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                finish();
            }
        });

        Button dialogButtonCancle = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButtonCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialogButtonOK.setText(getResources().getString(R.string.yes1));
        dialogButtonCancle.setText(getResources().getString(R.string.no1));
        dialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with RESULT_OK rebuilds the saved tab. Other results leave the
        // current fragment as it is.
        if (resultCode == Activity.RESULT_OK && requestCode == 10)
            selecttab(SharedValue.Currentstate);
    }
}
