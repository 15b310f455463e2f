package com.dorvevio.cube_hatmaak.language;

import android.app.Activity;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Puts an activity's resources in Arabic, right to left, as App does for the application.
 */
public class LanguageHelper {
    public static void applyArabicLanguage(Activity activity) {
        Locale locale = new Locale("ar");
        Locale.setDefault(locale);
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        config.setLocale(locale);
        config.setLayoutDirection(locale);
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }
}
