/*
 * Base for the app's fragments. onCreateView inflates myLayout, applies the locale, binds views
 * with ButterKnife and calls activityCreated. setUserVisibleHint and three flags decide when the
 * fragmentIsVisible and fragmentGone hooks fire. The preference helpers return defaults, or do
 * nothing, once getActivityContext is null.
 */
package com.soldedor.midasprincipal.base;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.util.L;
import com.soldedor.midasprincipal.util.Locales;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;

public abstract class BaseFragment extends Fragment implements ComponentCallbacks2 {

    public View rootView;
    /**
     * Together these record whether visibility arrived before or after resume, and whether the
     * fragment has ever been shown.
     */
    private boolean fragmentResume = false;
    private boolean fragmentVisible = false;
    private boolean fragmentOnCreated = false;

    /**
     * Only calls super; setup happens in onCreateView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    public abstract int myLayout();

    public abstract Activity getActivityContext();

    public abstract void activityCreated();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        rootView = inflater.inflate(myLayout(), container, false);
        Locales.changeLocale(SplashActivity.sl, getActivity());
        setHasOptionsMenu(true);
        ButterKnife.bind(this, rootView);
        // If the hint said "visible" before the view existed, fragmentIsVisible fires here, before
        // activityCreated.
        if (!fragmentResume && fragmentVisible) {
            fragmentIsVisible();
        }
        activityCreated();
        return rootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Visible while resumed fires fragmentIsVisible at once. Visible before resume only sets
        // fragmentVisible for onCreateView. Hidden after once being visible fires fragmentGone.
        // Hidden before ever being visible does nothing.
        if (isVisibleToUser && isResumed()) {   // only at fragment screen is resumed
            fragmentResume = true;
            fragmentVisible = false;
            fragmentOnCreated = true;
            fragmentIsVisible();
        } else if (isVisibleToUser) {        // only at fragment onCreated
            fragmentResume = false;
            fragmentVisible = true;
            fragmentOnCreated = true;
        } else if (!isVisibleToUser && fragmentOnCreated) { // only when you go out of fragment screen
            fragmentVisible = false;
            fragmentResume = false;
            fragmentGone();
        }
    }

    public String getText(EditText editText) {
        return editText.getText().toString();
    }

    public void fragmentIsVisible() {
    }

    ;

    public void fragmentGone() {
    }

    ;


    /**
     * Returns "" instead of throwing when the fragment has no activity context, for example after
     * detaching.
     */
    public String getPref(String key) {
        if (getActivityContext() != null) {
            return SharedPreferencesHelper.getSharedPreferences(getActivityContext().getApplicationContext(), key
                    , "");
        } else {
            L.d("yeta pugyo:::");
            return "";
        }
    }

    public Boolean getisPref(String key) {
        if (getActivityContext() != null) {
            return SharedPreferencesHelper.getisSharedPreferences(getActivityContext(), key
                    , false);
        } else {
            return false;
        }
    }

    /**
     * Does nothing at all when there is no activity context.
     */
    public void setPref(String key, String value) {
        if (getActivityContext() != null) {
            L.d("ssbasef:::" + key + "____" + value);
            SharedPreferencesHelper.setSharedPreferences(getActivityContext().getApplicationContext(), key
                    , value);

        }
    }

    /**
     * Ignores memory-trim callbacks; unlike BaseActivity it frees nothing.
     */
    @Override
    public void onTrimMemory(int level) {
    }
}
