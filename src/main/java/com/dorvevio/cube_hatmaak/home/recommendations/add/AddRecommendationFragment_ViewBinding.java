/*
 * Connects AddRecommendationFragment to its layout. It finds seven views and stores them in the
 * fragment's fields, then attaches click listeners that call the fragment's annotated handlers.
 * The location button and the location row both call searchLocation, so either one starts the same
 * GPS lookup. The four clicked views are also kept here, so unbind can detach their listeners
 * after clearing the fragment's fields. Each listener is a DebouncingOnClickListener, which
 * ignores a further click arriving before the first has been handled on the main thread, so a
 * quick double tap cannot submit twice.
 */
package com.dorvevio.cube_hatmaak.home.recommendations.add;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;

public class AddRecommendationFragment_ViewBinding implements Unbinder {
    private AddRecommendationFragment target;

    /**
     * Kept only so unbind can remove the listeners. mAddRecommendationButton and aciBtnBack have
     * no matching fields in the fragment.
     */
    private View dIBLocationView;
    private View relativeLocationView;
    private View addRecommendationButtonView;
    private View backButtonView;

    @UiThread
    public AddRecommendationFragment_ViewBinding(final AddRecommendationFragment target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
        target.etMerchant = Utils.findRequiredViewAsType(source, R.id.etMerchant, "field 'etMerchant'", EditText.class);
        // Reused for each view that gets a listener. findRequiredView followed by castView serves
        // both the field and the click target from one lookup.
        View view;
        view = Utils.findRequiredView(source, R.id.dIBLocation, "field 'dIBLocation' and method 'searchLocation'");
        target.dIBLocation = Utils.castView(view, R.id.dIBLocation, "field 'dIBLocation'", DarkenedImageButton.class);
        dIBLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchLocation();
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.relativeLocation, "field 'relativeLocation' and method 'searchLocation'");
        target.relativeLocation = Utils.castView(view, R.id.relativeLocation, "field 'relativeLocation'", RelativeLayout.class);
        relativeLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.searchLocation();
            }
        });
        target.acSpinnerCategory = Utils.findRequiredViewAsType(source, R.id.acSpinnerCategory, "field 'acSpinnerCategory'", AppCompatSpinner.class);
        // Only the click is bound for the submit and back buttons, so the lookup message names a
        // method alone.
        view = Utils.findRequiredView(source, R.id.mAddRecommendationButton, "method 'addRecommendationButtonClicked'");
        addRecommendationButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.addRecommendationButtonClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.aciBtnBack, "method 'onBackButtonClicked'");
        backButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBackButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddRecommendationFragment target = this.target;
        // A second call throws, because target was cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etDescription = null;
        target.etMerchant = null;
        target.dIBLocation = null;
        target.tvAddress = null;
        target.relativeLocation = null;
        target.acSpinnerCategory = null;

        // The listeners are removed after the fields are cleared. The stored view references are
        // then dropped, so this binding no longer holds the layout.
        dIBLocationView.setOnClickListener(null);
        dIBLocationView = null;
        relativeLocationView.setOnClickListener(null);
        relativeLocationView = null;
        addRecommendationButtonView.setOnClickListener(null);
        addRecommendationButtonView = null;
        backButtonView.setOnClickListener(null);
        backButtonView = null;
    }
}
