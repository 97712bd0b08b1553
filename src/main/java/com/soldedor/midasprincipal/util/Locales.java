/*
 * Switches the language resources load in: builds a Locale from the given code, makes it the
 * process default and applies it through a copy of the context's configuration.
 */
package com.soldedor.midasprincipal.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app's resources to a language code ("np" or "en", as SplashActivity.sl holds).
 */
public class Locales {

    public static void changeLocale(String lang, Context context) {
        // With a null code or context nothing changes.
        if (lang == null || context == null) {
            return;
        }
        Locale locale = new Locale(lang);
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
