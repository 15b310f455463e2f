/*
 * Runs a fixed start-up in onCreate: window options from the subclass hooks, then the preferences,
 * toast and progress helpers, then the layout and view binding, and last the subclass's init().
 * Progress is one dialog per screen, reused across requests, and each error path closes it before
 * reporting.
 */
package com.dorvevio.cube_hatmaak.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dorvevio.cube_hatmaak.dialogs.CustomProgressDialog;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;
import com.dorvevio.cube_hatmaak.widgets.Toaster;

/**
 * Base of every screen: sets the layout, binds its views, then hands over to init(). It is the
 * IBase that presenters report errors to, shown as toasts.
 */
public abstract class ParentActivity extends AppCompatActivity implements IBase, View.OnClickListener {

    protected GlobalPreferences globalPreferences;
    protected Toaster toaster;
    private CustomProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window flags and keyboard mode are set before setContentView so the first layout already
        // uses them.
        if (isFullScreen())
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (hideInputeType())
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        globalPreferences = new GlobalPreferences(this);
        toaster = new Toaster(this);
        progressDialog = new CustomProgressDialog(this);
        setContentView(getLayoutResource());
        // Binding must follow setContentView, since the views exist only then, and precede init(),
        // which uses the bound fields.
        ButterKnife.bind(this);
        // The null check covers themes with no action bar.
        if (isEnableBack() && getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        init();
    }

    protected abstract void init();

    protected abstract boolean isFullScreen();

    protected abstract int getLayoutResource();

    protected abstract boolean hideInputeType();

    protected abstract boolean isEnableBack();

    protected void showProgressDialog() {
        Util.showDialog(progressDialog, this);
    }

    protected void dismissProgressDialog() {
        Util.dismissDialog(progressDialog, this);
    }

    @Override
    public void failure(Throwable t) {
        // Closing the dialog first means a failed request that reaches here does not leave the
        // spinner up; Util then handles the exception with this screen.
        dismissProgressDialog();
        Util.handleException(this, t);
    }

    @Override
    public void error(String message) {
        dismissProgressDialog();
        toaster.makeToast(message);
    }

    @Override
    public void error(int message) {
        dismissProgressDialog();
        toaster.makeToast(getString(message));
    }

    @Override
    public Context getContext() {
        return this;
    }
}
