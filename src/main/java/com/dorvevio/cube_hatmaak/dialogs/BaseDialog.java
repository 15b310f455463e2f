/*
 * Gives each dialog a titleless window, its layout and bound views, its cancel setting and, on
 * request, full width, in that order before init() runs. The toast and preferences helpers are
 * made in the constructor, so they are ready in init().
 */
package com.dorvevio.cube_hatmaak.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;

import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.widgets.Toaster;

/**
 * Base of the app's dialogs: sets the layout from getViewId(), binds its views, then calls
 * init().
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {

    protected Context context;
    protected Toaster toaster;
    protected GlobalPreferences globalPreferences;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        toaster = new Toaster(context);
        globalPreferences = new GlobalPreferences(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getViewId());
        ButterKnife.bind(this);
        setCancelable(isCancelable());
        if (isFullWidth())
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        init(savedInstanceState);
    }

    protected abstract void init(Bundle savedInstanceState);

    protected abstract int getViewId();

    protected abstract boolean isFullWidth();

    protected abstract boolean isCancelable();
}
