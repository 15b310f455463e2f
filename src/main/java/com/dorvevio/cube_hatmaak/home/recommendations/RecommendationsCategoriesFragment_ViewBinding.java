/*
 * Finds the three views that the fragment declares with @BindView, assigns them to its fields, and
 * clears them again in unbind. findRequiredViewAsType fails when an id is missing from the layout
 * or the view has another type. The layout ids and the field types must therefore match.
 */
package com.dorvevio.cube_hatmaak.home.recommendations;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.google.android.gms.ads.AdView;

public class RecommendationsCategoriesFragment_ViewBinding implements Unbinder {
    private RecommendationsCategoriesFragment target;

    @UiThread
    public RecommendationsCategoriesFragment_ViewBinding(RecommendationsCategoriesFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendationsCategoriesFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call before the fields
        // are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvMessage = null;
        target.adView = null;
    }
}
