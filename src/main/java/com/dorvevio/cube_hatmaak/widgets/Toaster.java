/*
 * Keeps one context and shows each message passed to makeToast as a short toast on it.
 */
package com.dorvevio.cube_hatmaak.widgets;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows short toasts.
 */
public class Toaster {
    private final Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    public void makeToast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
