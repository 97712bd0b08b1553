package com.soldedor.midasprincipal.util.customView;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.soldedor.midasprincipal.SplashActivity;
import com.soldedor.midasprincipal.util.Locales;
import com.soldedor.midasprincipal.util.SharedPreferencesHelper;
import com.soldedor.midasprincipal.util.SharedValue;

/**
 * Shown as soon as it is made: lets the user pick English or Nepali. The choice goes into
 * SplashActivity.sl, the resources switch to it, and the caller is told so that it can redraw.
 */
public class LanguageDialog {
    static final String[] CODES = {"en", "np"};
    static final String[] NAMES = {"English", "नेपाली"};

    public LanguageDialog(final Activity activity, final LangInterface langInterface) {
        int checked = SplashActivity.sl.equals("en") ? 0 : 1;
        new AlertDialog.Builder(activity)
                .setSingleChoiceItems(NAMES, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        SplashActivity.sl = CODES[which];
                        SharedPreferencesHelper.setSharedPreferences(activity, SharedValue.SelectedLanguage, CODES[which]);
                        Locales.changeLocale(CODES[which], activity);
                        if (langInterface != null) {
                            langInterface.OnSelected();
                        }
                    }
                })
                .show();
    }
}
