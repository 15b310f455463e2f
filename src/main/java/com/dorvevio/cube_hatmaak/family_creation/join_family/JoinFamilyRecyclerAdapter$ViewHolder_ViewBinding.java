/*
 * Binds one family row of the join list: the delete button, the add button and the name text. The
 * add button's click listener calls the holder's joinFamily method. unbind clears the fields and
 * detaches that listener.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;

public class JoinFamilyRecyclerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private JoinFamilyRecyclerAdapter.ViewHolder target;

    /**
     * Kept apart from the holder field so unbind can still remove the click listener after
     * target's fields are nulled.
     */
    private View dIbAddView;

    public JoinFamilyRecyclerAdapter$ViewHolder_ViewBinding(final JoinFamilyRecyclerAdapter.ViewHolder target,
                                                            View source) {
        this.target = target;

        target.dIbDelete = Utils.findRequiredViewAsType(source, R.id.dIbDelete, "field 'dIbDelete'", DarkenedImageButton.class);
        View view;
        // The add view is fetched as a plain View first, so it can both be cast into the field and
        // get a listener.
        view = Utils.findRequiredView(source, R.id.dIbAdd, "field 'dIbAdd' and method 'joinFamily'");
        target.dIbAdd = Utils.castView(view, R.id.dIbAdd, "field 'dIbAdd'", DarkenedImageButton.class);
        dIbAddView = view;
        // The debouncing listener drops rapid repeat taps, so one burst of taps calls joinFamily
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.joinFamily();
            }
        });
        target.tvFamilyName = Utils.findRequiredViewAsType(source, R.id.tvFamilyName, "field 'tvFamilyName'", TextView.class);
    }

    @Override
    public void unbind() {
        JoinFamilyRecyclerAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dIbDelete = null;
        target.dIbAdd = null;
        target.tvFamilyName = null;

        // Removing the listener stops later taps on a recycled row from reaching the unbound
        // holder.
        dIbAddView.setOnClickListener(null);
        dIbAddView = null;
    }
}
