/*
 * Keeps a static handle to the running Application and forces an Arabic locale and its layout
 * direction onto the app resources, once at startup and again after every configuration change.
 */
package com.dorvevio.cube_hatmaak;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

public class App extends Application{
    /**
     * Stays null until onCreate assigns it, and updateApplicationSettings reads it through
     * getInstance.
     */
    private static App instance;

    public static synchronized App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before updateApplicationSettings, which gets its Context from getInstance.
        instance =this;
        updateApplicationSettings(new Locale("ar"));

    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        updateApplicationSettings(new Locale("ar"));
    }

    private static void updateApplicationSettings(Locale locale){
        final Context context = App.getInstance();

        Locale.setDefault(locale);
        // Copies the current configuration so that only the locale and layout direction change.
        final Configuration config = new Configuration(context.getResources().getConfiguration());
        config.locale = locale;
        config.setLayoutDirection(locale);
        context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());

    }
}
