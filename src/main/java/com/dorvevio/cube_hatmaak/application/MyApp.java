/*
 * Application subclass whose onCreate only writes one error-level log line after the platform
 * setup.
 */
package com.dorvevio.cube_hatmaak.application;

import android.app.Application;
import android.util.Log;

public class MyApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Log.e("Application","custom font");
    }
}
