/*
 * Base for the app's screens. onCreate sets the layout from myLayout, passes saved state to
 * passInstance, then calls activityCreated. The toolbar views are bound only when a subclass calls
 * pageTitle, so pageTitle must come before any toolbar helper. Until then those fields are null.
 * The class also routes back and Up presses through endActivity, logs a Firebase event per titled
 * page, wraps SharedPreferencesHelper with fixed defaults, and answers memory-trim callbacks.
 */
package com.soldedor.midasprincipal.base;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.soldedor.midasprincipal.R;
import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Locales;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.ThemeColor;
import com.soldedor.midasprincipal.util.TypefaceHelper;

public abstract class BaseActivity extends AppCompatActivity implements ComponentCallbacks2 {

    /**
     * Set in onCreate. get_Resources reads resources through it.
     */
    Context context;

    /**
     * These fields are filled by ButterKnife.bind inside pageTitle, not in onCreate.
     */
    @BindView(R.id.app_bar_title)
    TextView mTitle;
    @BindView(R.id.shadow_toolbar)
    View shadow_toolbar;
    @BindView(R.id.app_bar_menu)
    TextView app_bar_menu;
    @BindView(R.id.app_tool_bar)
    public Toolbar toolbar;
    @BindView(R.id.downfill)
    ImageView downfill;

    /**
     * Hook for saved state. It runs after setContentView and before activityCreated, and does
     * nothing by default.
     */
    public void passInstance(Bundle savedInstanceState) {
    }

    ;

    public abstract void activityCreated();

    public abstract int myLayout();

    /**
     * Used for binding, drawables, locale and preferences. Subclasses are expected to return
     * themselves.
     */
    public abstract Activity getActivityContext();


    /**
     * The layout must be set before activityCreated, so the subclass can call pageTitle or find
     * its views there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(myLayout());
        passInstance(savedInstanceState);
        activityCreated();
    }


    /**
     * Binds the toolbar views and installs the toolbar as the action bar. It hides the built-in
     * title so that mTitle shows instead. backbutton turns on the Up arrow, which
     * onOptionsItemSelected sends to endActivity. A null backbutton throws NullPointerException
     * when it is unboxed.
     */
    public void pageTitle(String pagetitle, String menutitle, Boolean backbutton) {
        ButterKnife.bind(getActivityContext());
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(backbutton);
        getSupportActionBar().setDisplayShowHomeEnabled(backbutton);
        getSupportActionBar().setHomeButtonEnabled(backbutton);
        toolbar.setBackgroundColor(ThemeColor.getColor());
        changetheme();
        // Logs an analytics event named after pagetitle, so a null pagetitle throws
        // NullPointerException here.
        Analytics(pagetitle);
        mTitle.setText(pagetitle);
        mTitle.setTypeface(TypefaceHelper.getRegular(getActivityContext()));

        // A null menutitle hides both the menu text and the icon. Any other value shows both and
        // sets the text.
        if (menutitle == null) {
            downfill.setVisibility(View.GONE);
            app_bar_menu.setVisibility(View.GONE);

        } else {
            downfill.setVisibility(View.VISIBLE);
            app_bar_menu.setVisibility(View.VISIBLE);

            app_bar_menu.setText(menutitle);
        }
        // Runs on every pageTitle call, after the title text has already been set.
        Locales.changeLocale(SplashActivity.sl, getActivityContext());

    }

    /**
     * INVISIBLE keeps the icon's layout space, unlike the GONE used elsewhere.
     */
    public void hidedown() {
        downfill.setVisibility(View.INVISIBLE);
    }

    public Resources get_Resources() {
        return context.getResources();
    }

    /**
     * Scales the HSV value (brightness) by 0.8. For example, pure red #FF0000 has V=1.0, which
     * becomes 0.8, giving #CC0000. HSVToColor returns an opaque colour, so any alpha in the input
     * is lost.
     */
    private static int darkenColor(int color) {
        float[] hsv = new float[3];
        android.graphics.Color.colorToHSV(color, hsv);
        hsv[2] *= 0.8f; // value component
        color = android.graphics.Color.HSVToColor(hsv);
        return color;
    }

    /**
     * setStatusBarColor only exists from API 21 (Lollipop). On older devices this method does
     * nothing.
     */
    public static void darkenStatusBar(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(darkenColor(color));
        }
    }

    /**
     * Shows an icon in place of the menu text. setImageMenu2 does the same but adds 8 px padding;
     * setPadding takes raw pixels, not dp.
     */
    public void setImageMenu(int i) {
        downfill.setVisibility(View.VISIBLE);
        app_bar_menu.setVisibility(View.GONE);
        downfill.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), i));
    }
    public void setImageMenu2(int i) {
        downfill.setVisibility(View.VISIBLE);
        app_bar_menu.setVisibility(View.GONE);
        downfill.setImageDrawable(ContextCompat.getDrawable(getActivityContext(), i));
        downfill.setPadding(8,8,8,8);
    }

    public void setTitle(String title) {
        mTitle.setText(title);
    }

    public void setBarColor(int c) {
        toolbar.setBackgroundColor(c);
    }

    public void settheme(int c) {
        toolbar.setPopupTheme(c);
    }

    /**
     * Reads ThemeColor each time, so calling it after ThemeColor.setColor repaints both the
     * toolbar and a darker status bar.
     */
    public void changetheme() {
        toolbar.setBackgroundColor(ThemeColor.getColor());
        darkenStatusBar(getActivityContext(), ThemeColor.getColor());
    }

    /**
     * Needs pageTitle to have run first. The plain listeners set here replace the debounced ones
     * installed by BaseActivity_ViewBinding. Both still call menuClicked.
     */
    public void menuTitle(String menu) {
        L.d("menu--->"+menu);


        if (menu == null) {
            app_bar_menu.setVisibility(View.GONE);
            downfill.setVisibility(View.GONE);
        } else {
            app_bar_menu.setVisibility(View.VISIBLE);
            downfill.setVisibility(View.VISIBLE);
            app_bar_menu.setText(menu);
        }

        app_bar_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                menuClicked();
            }
        });


        downfill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                menuClicked();
            }
        });

    }

    /**
     * Does nothing by default; subclasses override it to react to taps on the menu text or icon.
     */
    @OnClick({R.id.downfill, R.id.app_bar_menu})
    public void menuClicked() {
    }

    ;

    public void hideshadow() {
        shadow_toolbar.setVisibility(View.GONE);
    }

    public void hideappbar() {
        toolbar.setVisibility(View.GONE);
        shadow_toolbar.setVisibility(View.GONE);
    }

    /**
     * Takes View.VISIBLE, INVISIBLE or GONE for the toolbar. The shadow is hidden whatever value
     * is passed.
     */
    public void visibilityappbar(int visibility) {
        toolbar.setVisibility(visibility);
        shadow_toolbar.setVisibility(View.GONE);
    }

    public void transparentappbar() {
        toolbar.setBackgroundColor(ContextCompat.getColor(getActivityContext(), android.R.color.transparent));
        shadow_toolbar.setVisibility(View.GONE);
    }

    public void setMenuFont(Typeface typeface) {
        app_bar_menu.setTypeface(typeface);
    }


    public void setIcon(Drawable leftDrawable) {
        mTitle.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null);
    }


    /**
     * The Up arrow (android.R.id.home) ends the activity the same way as Back. The super result is
     * still returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                endActivity();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Spaces become underscores in the event name, so "My Profile" is logged as "My_Profile". uid
     * and cid are read from preferences and are empty strings when unset.
     */
    public void Analytics(String pagetitle) {
        pagetitle = pagetitle.replace(" ", "_");

        Bundle bundle = new Bundle();
        bundle.putString("uid", getPref("userAnalyticsCode"));
        bundle.putString("cid", getPref("childAnalyticsCode"));

        FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mFirebaseAnalytics.logEvent(pagetitle, bundle);
        mFirebaseAnalytics.setUserProperty("uid", getPref("userAnalyticsCode"));
        mFirebaseAnalytics.setUserProperty("cid", getPref("childAnalyticsCode"));
    }

    /**
     * Back does not call super. Overriding endActivity changes both Back and Up behaviour.
     */
    @Override
    public void onBackPressed() {
        endActivity();
    }

    public void endActivity() {
        finish();
    }


    public String getText(EditText editText) {
        return editText.getText().toString();
    }

    public void setPref(String key, String value) {
        SharedPreferencesHelper.setSharedPreferences(getActivityContext(), key
                , value);
    }

    /**
     * Reads through the application context with "" as the default. The sibling getters default to
     * "np", false and 0.
     */
    public String getPref(String key) {
        return SharedPreferencesHelper.getSharedPreferences(getActivityContext().getApplicationContext(), key
                , "");
    }

    public String getPrefLang(String key) {
        return SharedPreferencesHelper.getSharedPreferences(getActivityContext(), key
                , "np");
    }

    public Boolean getisPref(String key) {
        return SharedPreferencesHelper.getisSharedPreferences(getActivityContext(), key
                , false);
    }

    public int getintPref(String key) {
        return SharedPreferencesHelper.getSharedPreferences(getActivityContext(), key
                , 0);
    }

    public void setintPref(String key, int value) {
        SharedPreferencesHelper.setSharedPreferences(getActivityContext(), key
                , value);
    }

    /**
     * Each trim level calls freeMemory a fixed number of times: UI_HIDDEN 7, BACKGROUND 6,
     * MODERATE 5, RUNNING_MODERATE 4, RUNNING_LOW 3, RUNNING_CRITICAL 2, COMPLETE 1. Any other
     * level calls it none.
     */
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        switch (level) {
            case TRIM_MEMORY_UI_HIDDEN:
                freeMemory();
                freeMemory();
                freeMemory();
                freeMemory();
                freeMemory();
                freeMemory();
                freeMemory();
                break;

            case TRIM_MEMORY_RUNNING_MODERATE:
                freeMemory();
                freeMemory();
                freeMemory();
                freeMemory();
                break;

            case TRIM_MEMORY_RUNNING_LOW:
                freeMemory();
                freeMemory();
                freeMemory();
                break;

            case TRIM_MEMORY_RUNNING_CRITICAL:
                freeMemory();
                freeMemory();
                break;

            case TRIM_MEMORY_BACKGROUND:
                freeMemory();
                freeMemory();
                freeMemory();
                freeMemory();
                freeMemory();
                freeMemory();
                break;

            case TRIM_MEMORY_MODERATE:
                freeMemory();
                freeMemory();
                freeMemory();
                freeMemory();
                freeMemory();
                break;

            case TRIM_MEMORY_COMPLETE:
                freeMemory();
                break;

            default:
                break;
        }

    }

    /**
     * Requests finalization and garbage collection. The VM treats both as hints and may not run
     * them at once.
     */
    public void freeMemory() {
        System.runFinalization();
        Runtime.getRuntime().gc();
        Runtime.getRuntime().freeMemory();
        System.gc();
    }
}
