/*
 * Runs the app's home screen. It brands the screen by app type, asks the server for the user's
 * current status, and builds a navigation drawer and a two-column grid of feature tiles. Shared
 * preferences hold the shared state: server responses write into them (user details, walkthrough,
 * update priority, notification count), and methods such as setNotification, checkUpdate,
 * setTextForHeader and fillMenuContent read from them. onCreate does the one-time setup. onResume
 * rebuilds the grid, refreshes non-teacher data and reloads the profile image, and onStart
 * refreshes the badge. Drawer items and header icons open other screens, and both logout and
 * back-to-exit go through a confirmation dialog.
 */
package com.soldedor.midasprincipal.landing;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.kobakei.ratethisapp.RateThisApp;
import com.master.permissionhelper.PermissionHelper;
import com.soldedor.midasprincipal.HelpActivity;
import com.soldedor.midasprincipal.NavLandingAdapter;
import com.soldedor.midasprincipal.PurchaseTypeActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SinchService;
import com.soldedor.midasprincipal.auth.StudentDeatilObject;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.VideoTrakActivity;
import com.soldedor.midasprincipal.midasfeedback.FeedbackActivity;
import com.soldedor.midasprincipal.notification.NotificationActivity;
import com.soldedor.midasprincipal.profile.ProfileActivity;
import com.soldedor.midasprincipal.profile.SubChildSelectActivity;
import com.soldedor.midasprincipal.profile.kyc.KycActivity;
import com.soldedor.midasprincipal.profile.kyc.ParentKYCActivity;
import com.soldedor.midasprincipal.profile.performance.ProgressActivity;
import com.soldedor.midasprincipal.sugarrecord.MessagesObject;
import com.soldedor.midasprincipal.sugarrecord.TeacherMessagesObject;
import com.soldedor.midasprincipal.teacherapp.TeacherLandingActivity;
import com.soldedor.midasprincipal.teacherapp.eclassUsage.EclassUsageActivity;
import com.soldedor.midasprincipal.teacherapp.myschool.SchoolCodeObject;
import com.soldedor.midasprincipal.util.Apikey;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.Checker;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Retrofit.ResponseObject;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SDCardConfig;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.ShowCaseObject;
import com.soldedor.midasprincipal.util.ShowCases;
import com.soldedor.midasprincipal.util.ThemeColor;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.TrackEvent;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.UserDetail;
import com.soldedor.midasprincipal.util.retrofitv1.OnResponse;
import com.soldedor.midasprincipal.util.retrofitv1.SetRequest;
import com.sinch.android.rtc.SinchError;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.regex.Pattern;

import me.toptas.fancyshowcase.FocusShape;

/**
 * Serves as the drawer's item listener and as the call service's start listener; both start
 * callbacks at the end of the class are empty, so a failed client start shows nothing.
 */
public class LandingActivity extends VideoTrakActivity implements NavigationView.OnNavigationItemSelectedListener, SinchService.StartFailedListener {

    @BindView(R.id.school_icon)
    ImageView school_icon;
    @BindView(R.id.progress_icon)
    ImageView progress_icon;
    @BindView(R.id.rv_new_listings)
    RecyclerView mlistView;
    @BindView(R.id.notification_view)
    TextView notification_view;
    @BindView(R.id.nav_icon)
    ImageView nav_icon;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.notification_container)
    ImageView notification;
    @BindView(R.id.midas_logo)
    ImageView midas_logo;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_who)
    TextView who;
    @BindView(R.id.main_img)
    ImageView main_img;
    @BindView(R.id.slogan)
    TextView slogan;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.cv_location)
    CardView cv_location;

    /**
     * These two drawer-header image views are not bound by ButterKnife. NavigationSetup looks them
     * up from header view 0, and onResume loads images into them, which works because onCreate
     * always runs before onResume.
     */
    ImageView header_img;
    ImageView trans_img;

    /**
     * Loaded once in onCreate and replayed by checkLocationUpdate each time the location card is
     * shown.
     */
    Animation zoomOutAnimation;


    /**
     * Optional intent extra forwarded as the last argument of the checkUpdates request; it stays
     * null when the launching intent did not supply it.
     */
    String skip = null;
    /**
     * The same list instance is handed to NavLandingAdapter. fillMenuContent must therefore mutate
     * it in place and then notify the adapter, not replace it.
     */
    ArrayList<LandingObject> mlist = new ArrayList<>();


    /**
     * Created in NavigationSetup during onCreate; fillMenuContent, called from onResume, depends
     * on it already existing.
     */
    NavLandingAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_landing);
        zoomOutAnimation = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.zoom_out_animation);
        // Must come before every later step in onCreate, since nearly all of them read or change
        // bound views.
        ButterKnife.bind(this);
        Analytics("Landing/Home_Page");
        RatingDialog();
        sendemail();
        try {
            // getStringExtra yields null when the extra is missing, so in that case skip simply
            // stays null.
            skip = getIntent().getStringExtra("skip");
        } catch (NullPointerException e) {
            skip = null;
        }
        // Shows the badge from the cached count right away; a successful loadData calls this again
        // with fresh data.
        setNotification();
        setSlogan();
        who.setText(setTextForHeader());
        // App type "T" hides the progress icon and reveals the school icon; "C" and "K" hide only
        // the progress icon; every other type keeps the progress icon and uses the default logo.
        if (AppType.getType().equals("T")) {
            progress_icon.setVisibility(View.GONE);
            midas_logo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.teaherlogo));
            school_icon.setVisibility(View.VISIBLE);
        } else if (AppType.getType().equals("C") || AppType.getType().equals("K")) {
            progress_icon.setVisibility(View.GONE);
            midas_logo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mlogo1));
        } else {
            midas_logo.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.stroked));
        }
        try {
            // If the launching intent lacks "gotoschool", the equals call on null throws and the
            // empty catch swallows it, so normal landing setup carries on. The flag is stored
            // before ProfileActivity is started.
            if (getIntent().getStringExtra("gotoschool").equals("myschool")) {
                SharedPreferencesHelper.setSharedPreferences(this, SharedValue.TeacherSchoolProfile, "Y");
                startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
            }
        } catch (Exception ignored) {
        }
        permissionChecker();
        try {
            // Teachers use a separate status endpoint. Any exception raised while the request is
            // being set up is ignored, so the screen still finishes building.
            if (Apikey.isTeacher()) {
                teacherloadData();
            } else {
                loadData();
            }
        } catch (Exception ignored) {
        }

        NavigationSetup();

        // Must run after the branding block above, because it decides which icons to highlight by
        // reading their current visibility.
        showCaseSetup();
        checkSdCardLocation();
    }

    @Override
    protected void onServiceConnected() {

            getSinchServiceInterface().setStartListener(this);
            // The call client is started once the binding connects, keyed by the stored userId,
            // unless it is already running.
            if (!getSinchServiceInterface().isStarted()) {
                getSinchServiceInterface().startClient(getPref("userId"));
            }

    }

    /**
     * Runs only while the "autoemail" preference is not "Y". It scans the device accounts, and
     * when several names look like email addresses the last one wins, since the loop overwrites
     * email on each match. Nothing is tracked when no account matches, and any exception is
     * swallowed.
     */
    private void sendemail() {
        try {
            if (!getPref("autoemail").trim().equals("Y")) {
                String email = null;

                Pattern pattern = Patterns.EMAIL_ADDRESS;
                Account[] accounts = AccountManager.get(this).getAccounts();
                for (Account account : accounts) {
                    if (pattern.matcher(account.name).matches()) {
                        email = account.name;
                    }
                }
                if (email != null) {
                    TrackEvent.TrackeEmail(this, email);
                }
            }
        } catch (Exception ignored) {
        }
    }


    /**
     * A stored KYCMessage shorter than three characters hides the card; an empty preference has
     * length 0, so it is hidden. A longer message is shown with the zoom animation.
     */
    private void checkLocationUpdate() {
        if(getPref("KYCMessage").length()<3){
            cv_location.setVisibility(View.GONE);
        }else {
            tv_location.setText("");
            tv_location.setText(getPref("KYCMessage"));
            cv_location.startAnimation(zoomOutAnimation);
            cv_location.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fires only when the stored isSdCard flag is "Y" and no external storage is present. The
     * storage location is reset and the flag set to "N" before the dialog appears, so the notice
     * shows once per removal rather than on every launch. The seller-code dialog layout is reused
     * with its input field hidden.
     */
    private void checkSdCardLocation() {
        if (!SDCardConfig.isExtPresent(getActivityContext()) && getPref("isSdCard").trim().equals("Y")) {
            setPref("fileLocation", Checker.getFileLocation());
            setPref("isSdCard", "N");
            final Dialog d = new Dialog(this, R.style.AppTheme_PopTheme);
            d.setContentView(R.layout.dialog_seller_code);
            d.setCancelable(true);
            TextView msg = (TextView) d.findViewById(R.id.msg);
            EditText et = (EditText) d.findViewById(R.id.et_sellercode);
            Button btn = (Button) d.findViewById(R.id.btn_sellercode);
            et.setVisibility(View.GONE);
            btn.setText("OK");
            msg.setTextSize(16);
            msg.setText("Sd card not found, your primary storage location has now been set to Internal Storage.");
            d.show();
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    d.dismiss();
                }
            });
        }
    }

    /**
     * For an app type not listed here, the slogan keeps whatever text the layout gives it.
     */
    private void setSlogan() {
        switch (AppType.getType()) {
            case "T":
                slogan.setText("Making Life Easier");
                break;
            case "S":
                slogan.setText(getString(R.string.slogan));
                break;
            case "SS":
                slogan.setText("Making Life Easier");
                break;
            case "C":
                slogan.setText("Learn whenever wherever");
                break;
            case "K":
                slogan.setText("Learn whenever wherever");
                break;
            case "P":
                slogan.setText(getString(R.string.slogan));
                break;
        }
    }

    /**
     * Walkthrough highlights are added in display order: notifications, then progress and school
     * only if visible, then the drawer icon. Each entry carries its own key string.
     */
    private void showCaseSetup() {
        List<ShowCaseObject> list = new ArrayList<ShowCaseObject>();
        list.add(new ShowCaseObject(this, "FragmentView your notifications", 14,
                notification, FocusShape.ROUNDED_RECTANGLE, "landing_notification", true));
        if (progress_icon.getVisibility() == View.VISIBLE)
            list.add(new ShowCaseObject(this, "FragmentView your progress", 14, progress_icon, FocusShape.ROUNDED_RECTANGLE, "landing_progress", true));

        if (school_icon.getVisibility() == View.VISIBLE) {
            list.add(new ShowCaseObject(this, "FragmentView your School Activities", 14, school_icon, FocusShape.ROUNDED_RECTANGLE, "landing_school", true));
        }
        list.add(new ShowCaseObject(this, "Use this navigation to view more menu.", 14, nav_icon, FocusShape.ROUNDED_RECTANGLE, "landing_navigation", true));


        ShowCases.multipleShowCases(list);
    }


    /**
     * Sends the lengths of two stored strings rather than their contents: an empty
     * "loginvouchercount" sends "0", and a "walkthorughcount" of "abc" would send "3". The
     * username, student code and skip extra go with them.
     */
    private void loadData() {
        new SetRequest().get(LandingActivity.this)
                .set(AppController.getService1(getActivityContext())
                        .checkUpdates("" + getPref("loginvouchercount").length(), "" + getPref("walkthorughcount").length(), getPref("username"), getPref("studentCode"), skip))
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(@NonNull JsonObject response) {
                        try {

                            // Parses the raw JSON into FResponses through the app-wide Gson
                            // instance.
                            FResponses checkUpdateResponse = AppController.get(LandingActivity.this).getGson().fromJson(response.toString(), FResponses.class);
                            // A message of "1" makes this handler do nothing at all; every other
                            // value is acted on below.
                            if (!checkUpdateResponse.getMessage().equals("1")) {
                                FirebaseInstanceId.getInstance().getToken();
                                // message "2": session no longer valid, send the user back to login
                                if (checkUpdateResponse.getMessage().equals("2")) {
                                    // clearAll wipes every preference, so the push token is
                                    // fetched again and written back under "gcm_id" right away;
                                    // the login screen then starts on a fresh task.
                                    SharedPreferencesHelper.clearAll(LandingActivity.this);
                                    String token = FirebaseInstanceId.getInstance().getToken();
                                    SharedPreferencesHelper.setSharedPreferences(LandingActivity.this, "gcm_id", "" + token);

                                    Intent i = new Intent(LandingActivity.this, ReturnActivity.getLogin(getActivityContext()));
                                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(i);
                                } else {
                                    // For other messages the user record is saved first. The
                                    // header text, KYC card, badge and update check then run after
                                    // it and read their values from preferences.
                                    UserDetail.saveUser(LandingActivity.this, checkUpdateResponse.getResponse());
                                    who.setText(setTextForHeader());
                                    checkLocationUpdate();
                                    // A non-empty walkthrough list resets the stored count to "",
                                    // so the next request reports a length of 0.
                                    if (!checkUpdateResponse.getWalkthrough().isEmpty()) {
                                        setPref("walkthorughcount", "");
                                    }
                                    setPref(" ", AppController.get(LandingActivity.this).getGson().toJson(checkUpdateResponse.getWalkthrough()));
                                    L.d("landingonResponse: " + AppController.get(LandingActivity.this).getGson().toJson(checkUpdateResponse.getWalkthrough()));
                                    setNotification();
                                    checkUpdate();
                                }

                            }


                        } catch (Exception ignored) {
                        }

                    }

                    // Network or server errors are ignored, so the screen keeps its cached values.
                    @Override
                    public void OnError(String url, String message, int code) {

                    }
                });
    }

    /**
     * Does nothing when the stored "appversion" equals the literal compared here. With status true
     * the dialog can be cancelled and has an "Update Later" button that dismisses it. With status
     * false it cannot be cancelled, has no negative button, and its positive action does not
     * dismiss it, so it is still showing when the user comes back from the store.
     */
    public void showDialog(Boolean status) {
        if (getPref("appversion").trim().equals("0.1.4"))
            return;

        MaterialStyledDialog materialStyledDialog = status ? new MaterialStyledDialog.Builder(this)
                .setTitle("Update " + getString(R.string.app_name))
                .setHeaderDrawable(R.mipmap.ic_school)
                .setHeaderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setDescription("New version of " + getString(R.string.app_name) + " is available in Playstore.")
                .setCancelable(status)
                .setPositiveText("Update Now")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        String appPackageName = getPackageName();
                        try {
                            // Tries the store app's market: scheme first; if no activity handles
                            // it, the catch falls back to the web listing for the same package.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                        } catch (android.content.ActivityNotFoundException anfe) {
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                        }
                        dialog.dismiss();
                    }
                }).setNegativeText("Update Later")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                }).build() :

                new MaterialStyledDialog.Builder(this)
                        .setTitle("Update " + getString(R.string.app_name))
                        .setHeaderDrawable(R.mipmap.ic_school)
                        .setHeaderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                        .setDescription("New version of " + getString(R.string.app_name) + " is available in Playstore.")
                        .setCancelable(status)
                        .setPositiveText("Update Now")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                String appPackageName = getPackageName();
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                            }
                        }).build();

        materialStyledDialog.show();


    }

    /**
     * A stored "priority" of "1" shows the dismissible update dialog, "2" shows the blocking one,
     * and any other value, including empty, shows none.
     */
    private void checkUpdate() {
        if (getPref("priority").equals("1")) {
            showDialog(true);
        } else if (getPref("priority").equals("2")) {
            showDialog(false);
        }
    }

    /**
     * Any message other than "1" clears all preferences while keeping the teacher push token. A
     * message longer than five characters is then treated as the teacher's user data plus
     * organisation details; a shorter one, such as "0", sends the user to login on a cleared task.
     */
    private void teacherloadData() {
        new SetRequest().get(getActivityContext())
                .set(AppController.getService1(getActivityContext()).checkTeacherUpdates())
                .start(new OnResponse() {
                    @Override
                    public void OnSuccess(@NonNull JsonObject response) {
                        FResponses checkUpdateResponse = AppController.get(LandingActivity.this).getGson().fromJson(response.toString(), FResponses.class);
                        if (!checkUpdateResponse.getMessage().equals("1")) {
                            SharedPreferencesHelper.clearAll(LandingActivity.this);
                            String token = FirebaseInstanceId.getInstance().getToken();
                            SharedPreferencesHelper.setSharedPreferences(LandingActivity.this, SharedValue.TeacherGcmId, "" + token);
                            if (checkUpdateResponse.getMessage().length() > 5) {
                                splitUserInfo(checkUpdateResponse.getMessage());
                                // The full response string is parsed a second time, into
                                // OZResponse, to pull out the organisation fields.
                                filldata(response.toString());

                            } else {
                                SharedPreferencesHelper.clearAll(LandingActivity.this);
                                String gcmToken = FirebaseInstanceId.getInstance().getToken();
                                SharedPreferencesHelper.setSharedPreferences(LandingActivity.this, SharedValue.TeacherGcmId, "" + gcmToken);
                                Intent i = new Intent(LandingActivity.this, ReturnActivity.getLogin(getActivityContext()));
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                            }
                        }
                    }

                    @Override
                    public void OnError(String url, String message, int code) {

                    }
                });
    }


    /**
     * Stores the teacher data. If the security-check preference is not "1" and the stored userId
     * is shorter than two characters, it clears preferences again, restoring only the teacher push
     * token, before running the update check.
     */
    public void splitUserInfo(String message) {


        UserDetail.saveTeacher(LandingActivity.this, message);

        if (!getPref(SharedValue.TeacherSecurityCheck).trim().toLowerCase().equals("1") && getPref("userId").length() < 2) {

            SharedPreferencesHelper.clearAll(LandingActivity.this);
            String token = FirebaseInstanceId.getInstance().getToken();
            SharedPreferencesHelper.setSharedPreferences(LandingActivity.this, SharedValue.TeacherGcmId, "" + token);
        }

        checkUpdate();

    }


    /**
     * The TimerTask is used here only as a Runnable for runOnUiThread. Request code 100 tags the
     * phone-state permission request, and all three callbacks are empty, so granting or denying
     * changes nothing on this screen.
     */
    private void permissionChecker() {
        this.runOnUiThread(new TimerTask() {
            @Override
            public void run() {

                PermissionHelper permissionHelper = new PermissionHelper(LandingActivity.this, new String[]{android.Manifest.permission.READ_PHONE_STATE}, 100);
                permissionHelper.request(new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onPermissionGranted() {

                    }

                    @Override
                    public void onPermissionDenied() {

                    }

                    @Override
                    public void onPermissionDeniedBySystem() {

                    }
                });
            }
        });
    }

    /**
     * Logs an event named by Tag, carrying four teacher-related preferences; any missing value is
     * sent as "".
     */
    public void Analytics(String Tag) {
        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        Bundle bundle = new Bundle();
        bundle.putString("UserName", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherLoginUser, ""));
        bundle.putString("Mobile_number", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherMobile, ""));
        bundle.putString("Midasid", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherMidasId, ""));
        bundle.putString("gcm_id", SharedPreferencesHelper.getSharedPreferences(this, SharedValue.TeacherGcmId, ""));
        mFirebaseAnalytics.logEvent(Tag, bundle);
    }

    /**
     * Only when the "enableRating" flag is set. The library has to be configured and told about
     * this launch before it can decide whether the rating prompt is due.
     */
    private void RatingDialog() {
        if (getisPref("enableRating")) {
            RateThisApp.init(new RateThisApp.Config(6, 3));

            RateThisApp.onCreate(this);

            RateThisApp.showRateDialogIfNeeded(this);
        }
    }

    /**
     * Wires the drawer toggle without a toolbar, so the drawer is opened by tapping nav_icon. The
     * menu is cleared before inflating the one for the app type, so it never holds two menus at
     * once. It then fills the drawer header, attaches the grid adapter and loads the profile
     * image.
     */
    private void NavigationSetup() {
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        nav_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                drawer.openDrawer(Gravity.LEFT);
            }
        });

        navigationView.setNavigationItemSelectedListener(this);
        navigationView.setItemIconTintList(null);
        navigationView.getHeaderView(R.id.main_content);
        ((NavigationMenuView) navigationView.getChildAt(0)).setVerticalScrollBarEnabled(false);
        navigationView.getMenu();
        navigationView.getMenu().clear();

        if (AppType.getType().equals("T")) {
            navigationView.inflateMenu(R.menu.teacher_drawer_menu);

        } else if (AppType.getType().equals("C") || AppType.getType().equals("K")) {
            navigationView.inflateMenu(R.menu.schoolapp_drawer_menu);
        } else
            navigationView.inflateMenu(R.menu.activity_main_drawer);

        header_img =
                (ImageView) navigationView.getHeaderView(0).findViewById(R.id.main_img);
        trans_img =
                (ImageView) navigationView.getHeaderView(0).findViewById(R.id.imgg);
        TextView nav_user = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_name);
        TextView nav_class = (TextView) navigationView.getHeaderView(0).findViewById(R.id.tv_type);
        nav_user.setTypeface(TypefaceHelper.getRegular(getApplicationContext()));
        nav_class.setTypeface(TypefaceHelper.getLight(getApplicationContext()));
        nav_user.setText(getPref("fullName"));
        nav_class.setText(setTextForHeader());

        tv_name.setText(getPref("fullName"));

        mlistView.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new NavLandingAdapter(this, mlist);
        mlistView.setAdapter(mAdapter);

        String userImage = getPref("userImage");
        String time = getPref("image_time");
        // image_time acts as the image cache signature. A value shorter than five characters, such
        // as an empty preference, is replaced with the current time in milliseconds and stored, so
        // the cached picture is reused until that preference changes.
        if (time.length() < 5) {
            time = "" + System.currentTimeMillis();
            setPref("image_time", time);
        }
        L.d("image url-->" + userImage);
        L.d("image time-->" + time);
        // The header and background images load even when the URL is empty, in which case they
        // show their placeholders.
        RequestBuilder<Drawable> headerBuilder = Glide.with(getApplicationContext())
                .load(userImage);
        RequestOptions.centerCropTransform().circleCrop();
        headerBuilder.apply(RequestOptions.signatureOf(new ObjectKey(time))
                        .placeholder(R.drawable.default_user))
                .into(header_img);

        Glide.with(getApplicationContext())
                .load(userImage)
                .apply(RequestOptions.signatureOf(new ObjectKey(time))
                        .placeholder(R.color.colorPrimary))
                .into(trans_img);
        // The main avatar is loaded only when a user image URL is stored; otherwise main_img keeps
        // its layout image.
        if (!getPref("userImage").isEmpty() && !userImage.equals("")) {

            RequestBuilder<Drawable> mainBuilder = Glide.with(getApplicationContext())
                    .load(userImage);
            RequestOptions.centerCropTransform().circleCrop();
            mainBuilder.apply(RequestOptions.signatureOf(new ObjectKey(time))
                            .placeholder(R.drawable.default_user))
                    .into(main_img);


        }
    }

    /**
     * Teacher builds always show "Teacher", parents see "Parent", and everyone else sees the
     * stored class name, which may be empty.
     */
    private String setTextForHeader() {
        if (AppType.getType().equals("T")) {
            return "Teacher";
        } else if (getisPref("isparent")) {
            return "Parent";
        }else {
            return getPref("className");
        }
    }


    @OnClick(R.id.midas_logo)
    public void profileOpen() {
        startActivity(new Intent(this, ProfileActivity.class));
    }

    // builds the landing grid from the "landingcat" category
    private void fillMenuContent() {
        // Cleared first because this runs on every onResume; without it the tiles would pile up
        // with each return to the screen.
        mlist.clear();
        // The category is matched without regard to case. An empty or unknown category falls to
        // the default, which lists the same tiles as "N".
        switch ((getPref("landingcat")).toUpperCase()) {
            case "J":
                insert(new String[]{"T", "LC", "QE", "PE", "MC"});
                break;
            case "B":
                insert(new String[]{"T", "LC", "HH", "QE", "PE"});
                break;
            case "N":
                insert(new String[]{"T", "LC", "HH", "QE", "PE", "MC"});
                break;
            case "HC":
                insert(new String[]{"LC", "HH", "MC"});
                break;
            case "K":
                insert(new String[]{"T", "HH", "QE"});
                break;
            case "CC":
                insert(new String[]{"T", "HH", "QE"});
                break;
            case "NK":
                // The "NK" category also hides the progress icon; nothing here makes it visible
                // again.
                progress_icon.setVisibility(View.GONE);
                insert(new String[]{"T", "HH", "QE"});
                break;
            case "OT":
                insert(new String[]{"T"});
                break;
            default:
                insert(new String[]{"T", "LC", "HH", "QE", "PE", "MC"});
                break;

        }

        mAdapter.notifyDataSetChanged();
    }

    /**
     * Teacher builds always get "My Homework" as the first tile. Codes then map to tiles in the
     * order given, and unknown codes are skipped. "LC" appears only when isMidasLive is true, so
     * for example "HC" on a non-teacher build with live turned off yields just HH and MC.
     */
    public void insert(String[] data) {
        if (AppType.getType().trim().equals("T")) {
            mlist.add(new LandingObject("MHW", "My Homework", ContextCompat.getDrawable(this, R.drawable.my_homework), "This is description"));
        }
        for (String aData : data) {
            switch (aData) {

                case "T":
                    mlist.add(new LandingObject("T", Titles.getT(this), ContextCompat.getDrawable(this, R.drawable.animated), "This is description"));
                    break;
                case "LC":
                    if (isMidasLive())
                        mlist.add(new LandingObject("LC", Titles.getLC(this), ContextCompat.getDrawable(this, R.drawable.icon_new_onlinetut), "This is description"));
                    break;
                case "HH":
                    mlist.add(new LandingObject("HH", Titles.getHH(this), ContextCompat.getDrawable(this, R.drawable.quesans), "This is description"));
                    break;
                case "QE":
                    mlist.add(new LandingObject("QE", Titles.getQE(this), ContextCompat.getDrawable(this, R.drawable.icon_new_qna), "This is description"));
                    break;
                case "PE":
                    mlist.add(new LandingObject("PE", Titles.getPE(this), ContextCompat.getDrawable(this, R.drawable.icon_new_exam), "This is description"));
                    break;
                case "MC":
                    mlist.add(new LandingObject("MC", Titles.getMC(this), ContextCompat.getDrawable(this, R.drawable.icon_new_creation), "This is description"));
                    break;
                case "MS":
                    mlist.add(new LandingObject("MS", Titles.getMS(this), ContextCompat.getDrawable(this, R.drawable.icon_new_school_contact), "This is description"));
                    break;
            }
        }

    }


    @OnClick(R.id.notification_container)
    public void notification_container() {
        Intent intent = new Intent(this, NotificationActivity.class);
        // Passes the trimmed count string on to the notification screen as "new_notification".
        intent.putExtra("new_notification", getPref("notificationCount").trim());
        startActivity(intent);
    }

    @OnClick(R.id.progress_icon)
    public void progress_icon() {
        startActivity(new Intent(this, ProgressActivity.class));
    }

    @OnClick(R.id.school_icon)
    public void school_icon() {
        startActivity(new Intent(getActivityContext(), TeacherLandingActivity.class));
    }


    /**
     * The drawer is closed at once, and the chosen screen opens 200 ms later through a Handler on
     * the main thread. Returning true marks the item as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        if (drawer.isDrawerOpen(Gravity.LEFT))
            drawer.closeDrawers();

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        final MenuItem menuItem = item;

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                switch (menuItem.getItemId()) {
                    case R.id.nav_school:
                        startActivity(new Intent(getActivityContext(), TeacherLandingActivity.class));
                        break;
                    case R.id.nav_feedback:
                        startActivity(new Intent(getActivityContext(), FeedbackActivity.class));
                        break;
                    case R.id.nav_help:
                        startActivity(new Intent(getActivityContext(), HelpActivity.class));
                        break;
                    case R.id.nav_voucher:
                        startActivity(new Intent(getActivityContext(), PurchaseTypeActivity.class));
                        break;
                    case R.id.nav_profile:
                        startActivity(new Intent(getActivityContext(), ProfileActivity.class));
                        break;
                    case R.id.nav_ratethis:
                        // Same store fallback as the update dialog, using MyStartActivity so that
                        // a toast appears when neither the market scheme nor the web link can be
                        // opened.
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        String packageName = getActivityContext().getPackageName();
                        i.setData(Uri.parse("market://details?id=" + packageName));
                        if (!MyStartActivity(i)) {
                            i.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                            if (!MyStartActivity(i)) {
                                Toast.makeText(getActivityContext(), "Could not open Android market, please install the market app.", Toast.LENGTH_SHORT).show();
                            }
                        }
                        break;
                    case R.id.nav_pur:

                        // Parents first pick a child. Otherwise the child class id and name are
                        // copied into temporary course keys before the purchase screen opens, so
                        // that screen finds them already stored.
                        if (getisPref("isparent")) {

                            startActivity(new Intent(getActivityContext(), SubChildSelectActivity.class));


                        } else {
                            TrackEvent.Tracker(getActivityContext(), "profilesubscription", "purchasenow");
                            setPref("coursetempclassid", getPref("childclassid"));
                            setPref("coursetempclassName", getPref("childtempclassName"));
                            startActivity(new Intent(getActivityContext(), ReturnActivity.getC()));
                        }

                        break;
                    case R.id.nav_logout:
                        confirmLogout();
                        break;
                    case R.id.nav_storage:
                        startActivity(new Intent(getActivityContext(), SettingsActivity.class));
                        break;
                    case R.id.nav_eclass_usage:
                        startActivity(new Intent(getActivityContext(), EclassUsageActivity.class));
                        break;
                    case R.id.nav_paypat:
                        startActivity(new Intent(getActivityContext(), PaymentPartnersActivity.class));
                        break;

                }
            }
        }, 200);


        return true;
    }

    /**
     * Returns false only when no activity can handle the intent; other exceptions still propagate.
     */
    private boolean MyStartActivity(Intent aIntent) {
        try {
            startActivity(aIntent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /**
     * Exit confirmation shown by onBackPressed. The OK button finishes this activity, while the
     * cancel button only closes the dialog.
     */
    public void confirmDialog() {
        //custom dialog
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);


        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(Titles.getExitMessage(getActivityContext()));

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });

        Button dialogButton1 = (Button) dialog.findViewById(R.id.dialogButtonCancle);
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


    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilds the grid each time the screen returns, so a changed category or live flag takes
        // effect without a restart.
        fillMenuContent();
        // The location card is hidden on every resume; for non-teachers loadData reshows it
        // through checkLocationUpdate if a KYC message is stored.
        cv_location.setVisibility(View.GONE);
        if (!AppType.getType().equals("T")) {
            loadData();
        }

        ThemeColor.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        String userImage = getPref("userImage");
        String time = getPref("image_time");
        if (time.length() < 5) {
            time = "" + System.currentTimeMillis();
            setPref("image_time", time);
        }


        RequestBuilder<Drawable> headerBuilder = Glide.with(getApplicationContext())
                .load(userImage);
        RequestOptions.signatureOf(new ObjectKey(time));
        // Unlike NavigationSetup, this load applies center-crop and circle-crop along with the
        // time signature.
        headerBuilder.apply(RequestOptions.centerCropTransform().signature(new ObjectKey(time))
                        .circleCrop()
                        .placeholder(R.drawable.default_user))
                .into(header_img);
        Glide.with(getApplicationContext())
                .load(userImage)
                .apply(RequestOptions.signatureOf(new ObjectKey(time))
                        .placeholder(R.color.colorPrimary))
                .into(trans_img);
        if (!getPref("userImage").isEmpty() && !userImage.equals("")) {

            RequestBuilder<Drawable> mainBuilder = Glide.with(getApplicationContext())
                    .load(userImage);
            RequestOptions.signatureOf(new ObjectKey(time));
            mainBuilder.apply(RequestOptions.centerCropTransform().signature(new ObjectKey(time))
                            .circleCrop()
                            .placeholder(R.drawable.default_user))
                    .into(main_img);


        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshes the badge each time the activity becomes visible, picking up any count stored
        // while it was in the background.
        setNotification();
    }


    /**
     * An empty or non-numeric count parses as 0 and hides the badge. Above 9 it shows "9+", so
     * "12" becomes "9+", while "3" shows the stored text "3".
     */
    private void setNotification() {
        int counts = 0;
        try {
            counts = Integer.parseInt(getPref("notificationCount").trim());
            L.d(".............try.........." + counts);
        } catch (Exception e) {
            counts = 0;
            L.d(".............catch.........." + counts);
        }
        L.d(".............out.........." + counts);
        if (counts > 0) {
            Animation animation =
                    AnimationUtils.loadAnimation(getActivityContext(), R.anim.plus);
            notification_view.setAnimation(animation);
            notification_view.setVisibility(View.VISIBLE);
            if (counts > 9)
                notification_view.setText("9+");
            else
                notification_view.setText(getPref("notificationCount"));
        } else {
            notification_view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only when the drawer is already closed does it ask to
        // exit.
        if (drawer.isDrawerOpen(Gravity.LEFT)) {
            drawer.closeDrawers();
        } else {
            confirmDialog();
        }
    }


    /**
     * Typed response wrapper that lets Gson fill a StudentDeatilObject as the payload.
     */
    public class FResponses extends ResponseObject<StudentDeatilObject> {
    }


    /**
     * Passes "" as the default, so callers can trim or compare the result for an unset key.
     */
    @Override
    public String getPref(String key) {
        return SharedPreferencesHelper.getSharedPreferences(this, key, "");
    }

    @Override
    public void setPref(String key, String value) {
        SharedPreferencesHelper.setSharedPreferences(this, key, value);
    }

    /**
     * True when "showlive" equals "y" in any case, and true on teacher builds regardless of the
     * flag.
     */
    public boolean isMidasLive() {
        Boolean midaslive = false;
        try {
            if (getPref("showlive").toLowerCase().equals("y")) {
                midaslive = true;
            }
        } catch (Exception ignored) {
            midaslive = false;
        }
        if (AppType.getType().equals("T")) {
            midaslive = true;
        }
        return midaslive;

    }

    public void confirmLogout() {
        //custom dialog
        final Dialog dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);


        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(Titles.getLogoutMessage(getActivityContext()));

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

                // Cached messages for the current app type are deleted, and a failure there is
                // ignored so logout still proceeds.
                synchronized (this) {
                    Boolean istacher = AppType.getType().equals("T");


                    try {

                        if (istacher) {
                            TeacherMessagesObject.deleteAll(TeacherMessagesObject.class);
                        } else {
                            MessagesObject.deleteAll(MessagesObject.class);
                        }
                    } catch (Exception ignored) {
                    }
                    NotificationManager nMgr = (NotificationManager) getActivityContext().getSystemService(Context.NOTIFICATION_SERVICE);
                    nMgr.cancelAll();
                    // Both push tokens are read before clearAll and written back after it, so they
                    // outlive logout while every other preference is erased; login then opens on a
                    // cleared task.
                    String gcmid = getPref("gcmId");
                    String teacherGcmId = getPref(SharedValue.TeacherGcmId);
                    SharedPreferencesHelper.clearAll(getActivityContext());
                    SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "gcmId", gcmid);
                    SharedPreferencesHelper.setSharedPreferences(getActivityContext(), SharedValue.TeacherGcmId, teacherGcmId);
                    Intent i = new Intent(getActivityContext(), ReturnActivity.getLogin(getActivityContext()));
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(i);
                }
            }
        });

        Button dialogButton1 = (Button) dialog.findViewById(R.id.dialogButtonCancle);
        dialogButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Acts only when the response type is "success" in any case, copying the organisation id,
     * name, address and school code into preferences and marking the user as non-management.
     */
    private void filldata(String response) {
        OZResponse orgObj = AppController.get(getActivityContext()).getGson().fromJson(response, OZResponse.class);
        if (orgObj.getType().toLowerCase().equals("success")) {
            setPref("Schoolcode_orgid", orgObj.getResponse().getOrganizationid());
            setPref("Schoolcode_orgname", orgObj.getResponse().getOrganizationname());
            setPref("Schoolcode_orglocation", orgObj.getResponse().getAddress());
            setPref("Schoolcode_value", orgObj.getResponse().getSchoolcode());
            setPref("teacher_org_id", orgObj.getResponse().getOrganizationid());
            setPref("teacher_orgname", orgObj.getResponse().getOrganizationname());
            setPref("is_management", "N");
        }
    }

    /**
     * Typed response wrapper whose payload Gson fills as a SchoolCodeObject.
     */
    public class OZResponse extends ResponseObject<SchoolCodeObject> {
    }


    @OnClick(R.id.tv_location)
    public void showLocationSetter() {
        // Parents go to the parent KYC screen and all others to the standard one.
        startActivity(getisPref("isparent")? new Intent(getActivityContext(), ParentKYCActivity.class)
                :new Intent(getActivityContext(), KycActivity.class));
    }


    @OnClick(R.id.iv_close)
    public void hideLocationSetter() {
        // Hides the card only until the next onResume and loadData cycle decides again.
        cv_location.setVisibility(View.GONE);
    }

    @Override
    public Activity getActivityContext() {
        // Returns this activity itself, which the request helpers, dialogs and intents in this
        // class use as their context.
        return this;
    }

    @Override
    public void onStarted() {

    }

    @Override
    public void onStartFailed(SinchError error) {

    }
}
