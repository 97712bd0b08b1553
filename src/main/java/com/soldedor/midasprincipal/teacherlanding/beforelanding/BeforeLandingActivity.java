/*
 * Home screen after login: a navigation drawer, a header with the user's name, school and photo,
 * badge icons for messages and notifications, and a three-column grid of tabs filled through
 * BeforeLandingPresenter. Setup runs in activityCreated: it applies the locale, builds the drawer,
 * creates the presenter, asks it for the filtered tab list, binds the grid, and asks for update
 * checks. The presenter reports back through the View callbacks onFilteredMenu and
 * showUpdateDialog, and the grid adapter is built over the teacherTabObjects list. Most branches
 * read string preferences through getPref and choose parent-side or management-side screens by
 * comparing AppType.getAppType with "SS". onResume repeats the update check, refreshes the badge
 * counts and reapplies the locale each time the screen returns.
 */
package com.soldedor.midasprincipal.teacherlanding.beforelanding;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.design.internal.NavigationMenuView;
import android.support.design.widget.NavigationView;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.soldedor.midasprincipal.HelpActivity;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.base.AppController;
import com.soldedor.midasprincipal.base.BaseActivity;
import com.soldedor.midasprincipal.feeds.FeedsActivity;
import com.soldedor.midasprincipal.messenger.MessengerActivity;
import com.soldedor.midasprincipal.midasfeedback.FeedbackActivity;
import com.soldedor.midasprincipal.notification.NotificationActivity;
import com.soldedor.midasprincipal.profile.ProfileActivity;
import com.soldedor.midasprincipal.profile.performance.ProgressActivity;
import com.soldedor.midasprincipal.sugarrecord.MessagesObject;
import com.soldedor.midasprincipal.sugarrecord.TeacherMessagesObject;
import com.soldedor.midasprincipal.teacherapp.messenger.MessagnerActivity;
import com.soldedor.midasprincipal.teacherlanding.SchoolBusActivity;
import com.soldedor.midasprincipal.teacherlanding.feed.SchoolFeedActivity;
import com.soldedor.midasprincipal.teacherlanding.gallery.GalleryActivity;
import com.soldedor.midasprincipal.teacherlanding.objects.TeacherTabObject;
import com.soldedor.midasprincipal.teacherlanding.supportrequest.SupportRequestActivity;
import com.soldedor.midasprincipal.util.AppType;
import com.soldedor.midasprincipal.util.ImageBadgeView;
import com.soldedor.midasprincipal.util.Locales;
import com.soldedor.midasprincipal.util.ReturnActivity;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;
import com.soldedor.midasprincipal.util.Titles;
import com.soldedor.midasprincipal.util.TypefaceHelper;
import com.soldedor.midasprincipal.util.customView.LangInterface;
import com.soldedor.midasprincipal.util.customView.LanguageDialog;
import com.soldedor.midasprincipal.util.customView.SmallDialog;

import java.util.ArrayList;
import java.util.List;

public class BeforeLandingActivity extends BaseActivity implements BeforeLandingContractor.View, NavigationView.OnNavigationItemSelectedListener {

    @BindView(R.id.nav_view)
    NavigationView navigationView;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * Created in activityCreated before any presenter call, so every later call (filter menu,
     * update checks) happens after this is set.
     */
    BeforeLandingPresenter beforeLandingPresenter;
    BeforeLandingAdapter adapter;
    /**
     * Backing list for the tab grid; onFilteredMenu replaces its contents in place rather than
     * assigning a new list.
     */
    List<TeacherTabObject> teacherTabObjects = new ArrayList<>();
    @BindView(R.id.messenger)
    ImageBadgeView messenger;
    @BindView(R.id.notification)
    ImageBadgeView notification;
    @BindView(R.id.img_nav)
    ImageView nav_icon;
    @BindView(R.id.user_img)
    ImageView user_img;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.username)
    TextView username;
    @BindView(R.id.communication_block)
    LinearLayout communication_block;
    @BindView(R.id.img_school_logo)
    ImageView img_school_logo;
    Dialog dialog;
    ImageView header_img, trans_img;
    /**
     * Parallel arrays matched by index: lang[i] is shown with flags[i].
     */
    String[] lang = {"नेपाली", "English"};
    int[] flags = {R.drawable.flag_nepal, R.drawable.flag_britain};
    LinearLayout lng_english, lng_nepali;
    Resources resources;

    @Override
    public int myLayout() {
        return R.layout.activity_before_landing;
    }


    @Override
    public void activityCreated() {
        // The title is cleared before the locale is changed, so later text set in this method is
        // resolved under the locale stored in SplashActivity.sl.
        pageTitle("", null, false);
        Locales.changeLocale(SplashActivity.sl, this);
        NavigationSetup();
        beforeLandingPresenter = new BeforeLandingPresenter(this, getActivityContext());
        messenger.setImage(ContextCompat.getDrawable(getActivityContext(), R.drawable.queries));
        notification.setImage(ContextCompat.getDrawable(getActivityContext(), R.drawable.ic_bell_outline));

        // The TOPFILTER preference holds a JSON array of strings, decoded with the app-wide Gson
        // into String[]; the management flag is lower-cased before the presenter compares it, so a
        // stored "True" reaches it as "true".
        beforeLandingPresenter.requestFilterMenu(AppController.get(getActivityContext()).getGson().fromJson(getPref(SharedValue.TOPFILTER), String[].class), getPref(SharedValue.TeacherIsManagement).toLowerCase());
        // Runs after requestFilterMenu so the adapter is created over whatever the presenter has
        // put into teacherTabObjects by then.
        setupViews();
        checkUpdates();
        String userImage = getPref("userImage");
        String imageTime = getPref("image_time");
        // image_time is the cache key for the profile photo. An unset value such as "" has length
        // 0, which is below 5, so the current time in milliseconds is stored and used; any real
        // millisecond timestamp is far longer than 5 characters and is kept.
        if (imageTime.length() < 5) {
            setPref("image_time", "" + System.currentTimeMillis());
            imageTime = "" + System.currentTimeMillis();
        }
        RequestBuilder<Drawable> builder = Glide.with(getApplicationContext())
                .load(userImage);
        // Glide caches by URL plus this signature, so the same photo URL is reloaded only when
        // image_time changes, not on every launch.
        builder = builder.apply(RequestOptions.signatureOf(new ObjectKey(imageTime)));
        builder
                .apply(RequestOptions
                        .centerCropTransform()
                        .circleCrop()
                        .placeholder(R.drawable.default_user))
                .into(user_img);

        username.setText(getPref("fullName"));

        notification.setOnClickListener((View v) -> startActivity(new Intent(getActivityContext(), NotificationActivity.class)));
    }


    /**
     * Builds the drawer: wires the toggle and the menu button, replaces the menu with
     * school_parent_menu, and loads the user's name and photo into the header views.
     */
    private void NavigationSetup() {
        // The toolbar argument is null, so the toggle shows no hamburger icon of its own; the
        // drawer is opened through nav_icon instead.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, null, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        // syncState aligns the toggle's indicator with whether the drawer is currently open or
        // closed.
        toggle.syncState();
        nav_icon.setOnClickListener((View v) -> drawer.openDrawer(Gravity.LEFT));

        navigationView.setNavigationItemSelectedListener(this);
        // A null tint list makes the menu show each icon in its own colours instead of the default
        // tint.
        navigationView.setItemIconTintList(null);
        navigationView.getHeaderView(R.id.main_content);
        // The first child of a NavigationView is its menu list; casting it gives access to the
        // scrollbar setting.
        NavigationMenuView navMenuView = (NavigationMenuView) navigationView.getChildAt(0);
        navMenuView.setVerticalScrollBarEnabled(false);
        Menu menu = navigationView.getMenu();
        // Clearing first means the inflate below yields exactly one copy of the menu even if this
        // method runs again.
        menu.clear();
        navigationView.inflateMenu(R.menu.school_parent_menu);
        header_img = navigationView.getHeaderView(0).findViewById(R.id.main_img);
        trans_img = navigationView.getHeaderView(0).findViewById(R.id.imgg);

        TextView username = navigationView.getHeaderView(0).findViewById(R.id.tv_name);
        TextView usertype = navigationView.getHeaderView(0).findViewById(R.id.tv_type);
        username.setTypeface(TypefaceHelper.getRegular(getApplicationContext()));
        usertype.setTypeface(TypefaceHelper.getLight(getApplicationContext()));
        username.setText(getPref("fullName"));
        usertype.setText("Parent");

        String userImage = getPref("userImage");
        String imageTime = getPref("image_time");
        // Same image_time rule as in activityCreated: a value shorter than 5 characters is
        // replaced by the current time so both header images share a cache key.
        if (imageTime.length() < 5) {
            setPref("image_time", "" + System.currentTimeMillis());
            imageTime = "" + System.currentTimeMillis();
        }
        RequestBuilder<Drawable> builder = Glide.with(getApplicationContext())
                .load(userImage);
        builder = builder.apply(RequestOptions.signatureOf(new ObjectKey(imageTime)));
        builder
                .apply(RequestOptions
                        .centerCropTransform()
                        .circleCrop()
                        .placeholder(R.drawable.default_user))
                .into(header_img);

        // The second header image gets the full photo without the circle crop, with the primary
        // colour as its placeholder while loading.
        Glide.with(getApplicationContext())
                .load(userImage)
                .apply(RequestOptions.signatureOf(new ObjectKey(imageTime)).placeholder(R.color.colorPrimary))
                .into(trans_img);

    }

    /**
     * Picks the update check by app type; the presenter is expected to answer through
     * showUpdateDialog.
     */
    private void checkUpdates() {
        if (AppType.getAppType(getActivityContext()).equals("SS")) {
            beforeLandingPresenter.checkParentLoginUpdates();
        } else {
            beforeLandingPresenter.checkManagementLoginUpdates();
        }
    }

    private void setupViews() {
        // With app type "SS" the school name and location come from the student preference keys;
        // any other type reads the teacher organisation keys.
        if (AppType.getAppType(getActivityContext()).equals("SS")) {
            school.setText(getPref("studentorgName"));
            address.setText(getPref("studentLocation"));
        } else {
            school.setText(getPref(SharedValue.TeacherOrgName));
            address.setText(getPref("Schoolcode_orglocation"));
        }
        adapter = new BeforeLandingAdapter(teacherTabObjects, getActivityContext());
        // Three columns per row, so for example 7 tabs fill rows of 3, 3 and 1.
        GridLayoutManager manager = new GridLayoutManager(getActivityContext(), 3);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public void onBackPressed() {
        confirmDialog();
    }

    @OnClick({R.id.announcement_block, R.id.img_announcement})
    public void openAnnouncement() {
        Intent mainIntent = new Intent(getActivityContext(), FeedsActivity.class);
        // Sends the integer 0 under "name" to FeedsActivity, which reads it.
        mainIntent.putExtra("name", 0);
        startActivity(mainIntent);
    }

    @OnClick({R.id.messenger, R.id.communication_block})
    public void openMessenger() {
        // "SS" opens MessengerActivity; every other app type opens MessagnerActivity, both tagged
        // as launched from "home".
        if (AppType.getAppType(getActivityContext()).equals("SS"))
            startActivity(new Intent(getActivityContext(), MessengerActivity.class).putExtra("from", "home"));
        else {
            startActivity(new Intent(getActivityContext(), MessagnerActivity.class).putExtra("from", "home"));
        }
    }

    /**
     * Shows a title-less confirmation using the dialog_confirm layout; OK dismisses it and
     * finishes this activity, Cancel only dismisses.
     */
    public void confirmDialog() {
        final Dialog dialog = new Dialog(BeforeLandingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);

        TextView text = dialog.findViewById(R.id.text);
        text.setText(Titles.getExitMessage(getActivityContext()));
        Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The dialog is dismissed before finish so it does not stay attached to a window
                // that is being torn down.
                finish();
            }
        });
        Button dialogButton2 = dialog.findViewById(R.id.dialogButtonCancle);
        // if button is clicked, close the custom dialog
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Button labels are set from string resources after the listeners, so they follow the
        // current locale.
        dialogButton.setText(getResources().getString(R.string.yes1));
        dialogButton2.setText(getResources().getString(R.string.no1));
        dialog.show();
    }

    /**
     * Shows the store update prompt only when the trimmed appversion preference differs from the
     * literal held in latestVersion; an equal value shows nothing. cancelable decides which of two
     * dialogs is built.
     */
    public void showDialog(Boolean cancelable) {
        String currentVersion = getPref("appversion");
        String latestVersion = "0.1.4".toString();
        if (!currentVersion.trim().equals(latestVersion)) {
            MaterialStyledDialog dialog;
            // The cancelable dialog has both buttons and can be dismissed; "Update Later" just
            // closes it.
            if (cancelable) {
                dialog = new MaterialStyledDialog.Builder(this)
                        .setTitle("Update " + getString(R.string.app_name))
                        .setHeaderDrawable(R.mipmap.ic_school)
                        .setHeaderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                        .setDescription("New version of " + getString(R.string.app_name) + " is available in Playstore.")
                        .setCancelable(cancelable)
                        .setPositiveText("Update Now")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                final String appPackageName = getPackageName();
                                // The market: scheme needs a store app; when none can handle it,
                                // ActivityNotFoundException is caught and the same package is
                                // opened on the web store page instead.
                                try {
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
                        })
                        .build();
            } else {
                // The non-cancelable dialog has only "Update Now" and cannot be dismissed by back
                // or outside taps; its positive action opens the store without dismissing, so the
                // dialog remains on return.
                dialog = new MaterialStyledDialog.Builder(this)
                        .setTitle("Update " + getString(R.string.app_name))
                        .setHeaderDrawable(R.mipmap.ic_school)
                        .setHeaderScaleType(ImageView.ScaleType.CENTER_INSIDE)
                        .setDescription("New version of " + getString(R.string.app_name) + " is available in Playstore.")
                        .setCancelable(cancelable)
                        .setPositiveText("Update Now")
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                final String appPackageName = getPackageName();
                                try {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                                } catch (android.content.ActivityNotFoundException anfe) {
                                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                                }
                            }
                        })
                        .build();
            }
            dialog.show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the update prompt and the badge counts are
        // refreshed after visits to other screens.
        checkUpdates();
        setBadgeCounts();
        // Reapplied here because a language chosen elsewhere must take effect when the user comes
        // back.
        Locales.changeLocale(SplashActivity.sl, this);
    }


    @Override
    public void onFilteredMenu(List<TeacherTabObject> list) {
        // Clears then adds in place, so the list object the adapter was given keeps the new tabs.
        teacherTabObjects.clear();
        teacherTabObjects.addAll(list);
    }

    @Override
    public void showUpdateDialog(boolean b) {
        showDialog(b);
    }

    /**
     * Reads both badge counts from string preferences. A missing, blank or non-numeric value makes
     * parseInt throw; the exception is swallowed and the badge gets 0. For example " 3 " trims to
     * "3" and shows 3, while "" shows 0.
     */
    public void setBadgeCounts() {
        int messengerCount = 0;
        int notificationCount = 0;
        try {
            notificationCount = Integer.parseInt(getPref("notificationCount").trim());
        } catch (Exception e) {
        }

        notification.setCount(notificationCount);

        try {
            messengerCount = Integer.parseInt(getPref("seeMessengerCount").trim());
        } catch (Exception e) {
        }
        messenger.setCount(messengerCount);
    }

    @OnClick(R.id.user_block)
    public void openProfile() {
        startActivity(new Intent(getActivityContext(), ProfileActivity.class));
    }

    @Override
    public Activity getActivityContext() {
        return this;
    }

    @Override
    public void setNotification() {

    }

    /**
     * Handles drawer selections; every branch, including unknown ids, falls through to closing the
     * drawer and returns true so the item counts as handled.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // This local drawer is looked up again by id and hides the bound field of the same name.
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        switch (id) {
            case R.id.nav_school_bus:
                // Bus tracking opens only when the stored bus password is longer than 4
                // characters; a 4-character or empty value shows the not-available dialog instead.
                if (getPref(SharedValue.BUSPASSWORD).length() > 4)
                    startActivity(new Intent(getActivityContext(), SchoolBusActivity.class)
                            .putExtra("bususername", getPref(SharedValue.BUSUSERNAME))
                            .putExtra("buspassword", getPref(SharedValue.BUSPASSWORD)));
                else {
                    new SmallDialog(getActivityContext(), "GPS tracking is not available in your school bus.", null).setno("Ok").hideok().show();
                }
                break;

            case R.id.nav_news:
                startActivity(new Intent(getActivityContext(), SchoolFeedActivity.class));
                break;

            case R.id.nav_profile:
                startActivity(new Intent(getActivityContext(), ProfileActivity.class));
                break;


            case R.id.nav_gallery:
                startActivity(new Intent(getActivityContext(), GalleryActivity.class));
                break;

            case R.id.nav_cctv:
                // The CCTV link comes from preferences; any exception while parsing it or starting
                // a viewer is caught and turned into the not-available dialog.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPref(SharedValue.CCTV))));
                } catch (Exception e) {
                    new SmallDialog(getActivityContext(), "CCTV is not available in your school.", null).setno("Ok").hideok().show();
                }
                break;

            case R.id.nav_swebsite:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPref(SharedValue.Website))));
                } catch (Exception e) {
                    // Logs the failure and the stored link under the tag "checker" before telling
                    // the user the website is unavailable.
                    Log.d("checker", "onNavigationItemSelected: " + e.getMessage() + " link " + getPref(SharedValue.Website));
                    new SmallDialog(getActivityContext(), "Website Address of your school is not available.", null).setno("Ok").hideok().show();
                }
                break;

            case R.id.nav_fb:
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getPref(SharedValue.Facebook))));
                } catch (Exception e) {
                    new SmallDialog(getActivityContext(), "Facebook Address of your school is not available.", null).setno("Ok").hideok().show();
                }
                break;

            case R.id.nav_performance:
                startActivity(new Intent(getActivityContext(), ProgressActivity.class));
                break;
            case R.id.nav_help:
                startActivity(new Intent(getActivityContext(), HelpActivity.class));
                break;

            case R.id.nav_feedback:
                startActivity(new Intent(getActivityContext(), FeedbackActivity.class));
                break;

            case R.id.nav_ratethis:
                // Tries the store app, then the web store page, then shows a toast;
                // MyStartActivity reports each failure as false instead of throwing.
                Intent goToMarket_ = new Intent(Intent.ACTION_VIEW);

                String appPackageName = getActivityContext().getPackageName();
                goToMarket_.setData(Uri.parse("market://details?id=" + appPackageName));
                if (!MyStartActivity(goToMarket_)) {
                    goToMarket_.setData(Uri.parse("https://play.google.com/store/apps/details?id="
                            + appPackageName));
                    if (!MyStartActivity(goToMarket_)) {
                        Toast.makeText(this,
                                "Could not open Android market, please install the market app.",
                                Toast.LENGTH_SHORT).show();
                    }
                }


                break;

            case R.id.nav_support:
                startActivity(new Intent(getActivityContext(), SupportRequestActivity.class));
                break;
            case R.id.nav_logout:
                confirmLogout();
                break;

            default:

        }

        drawer.closeDrawers();
        return true;
    }

    /**
     * Starts the intent and returns true; returns false only for ActivityNotFoundException, so any
     * other exception still reaches the caller.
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
     * Asks for logout confirmation; OK wipes local data on a background thread and opens the login
     * screen in a fresh task, Cancel only dismisses.
     */
    public void confirmLogout() {
        final Dialog dialog = new Dialog(getActivityContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_confirm);

        TextView text = dialog.findViewById(R.id.text);
        text.setText(Titles.getLogoutMessage(getActivityContext()));
        Button dialogButton = dialog.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                synchronized (this) {
                    // clears stored messages and preferences, keeping only the push registration id
                    Thread thread = new Thread() {
                        @Override
                        public void run() {
                            // AppType.getType() equal to "T" selects the teacher message table for
                            // deletion; any other type clears the parent message table. Deletion
                            // failures are ignored so the rest of the cleanup still runs.
                            boolean isTeacher = AppType.getType().equals("T");
                            try {
                                if (isTeacher) {
                                    TeacherMessagesObject.deleteAll(TeacherMessagesObject.class);
                                } else {
                                    MessagesObject.deleteAll(MessagesObject.class);
                                }
                            } catch (Exception ignored) {
                            }
                            NotificationManager mNotifyMgr = (NotificationManager) getActivityContext().getSystemService(Service.NOTIFICATION_SERVICE);
                            // Removes this app's shown notifications so none from the logged-out
                            // account remain.
                            mNotifyMgr.cancelAll();
                            // gcmId is read before clearAll wipes every preference, then written
                            // back, so the push registration survives logout while everything else
                            // is removed.
                            String gcmId = getPref("gcmId");
                            SharedPreferencesHelper.clearAll(getActivityContext());
                            SharedPreferencesHelper.setSharedPreferences(getActivityContext(), "gcmId", gcmId);
                        }
                    };
                    // The cleanup thread runs in parallel with the navigation below, so the login
                    // screen can open before the deletions and preference reset finish.
                    thread.start();
                    Intent in = new Intent(getActivityContext(), ReturnActivity.getLogin(getActivityContext()));
                    // NEW_TASK together with CLEAR_TASK drops this activity and the rest of the
                    // back stack, so back from the login screen cannot return here.
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(in);
                }
            }
        });
        Button dialogButton2 = dialog.findViewById(R.id.dialogButtonCancle);
        // if button is clicked, close the custom dialog
        dialogButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.lng_menu)
    public void setdialog() {
        // Opens the language picker; when a language is chosen, recreate rebuilds this activity so
        // its layout is inflated again under the new locale.
        new LanguageDialog(getActivityContext(), new LangInterface() {
            @Override
            public void OnSelected() {
                recreate();
            }
        });

    }
}
