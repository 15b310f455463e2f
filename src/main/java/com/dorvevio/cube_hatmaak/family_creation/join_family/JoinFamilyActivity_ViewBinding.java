/*
 * Looks up the join screen's back, search and join buttons, code field, list and message text by
 * id and assigns them to the activity's fields. unbind clears those fields, and it can run only
 * once per binding.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;

public class JoinFamilyActivity_ViewBinding implements Unbinder {
    private JoinFamilyActivity target;

    public JoinFamilyActivity_ViewBinding(JoinFamilyActivity target) {
        // The lookup root is the activity window's decor view, so this must run after the content
        // view is set.
        this(target, target.getWindow().getDecorView());
    }

    public JoinFamilyActivity_ViewBinding(JoinFamilyActivity target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks the id or the view has another type, naming the
        // field in the message.
        target.aciBtnBack = Utils.findRequiredViewAsType(source, R.id.aciBtnBack, "field 'aciBtnBack'", AppCompatImageButton.class);
        target.etFamilyCode = Utils.findRequiredViewAsType(source, R.id.etFamilyCode, "field 'etFamilyCode'", EditText.class);
        target.dIBSearch = Utils.findRequiredViewAsType(source, R.id.dIBSearch, "field 'dIBSearch'", DarkenedImageButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        target.dBtnJoinFamily = Utils.findRequiredViewAsType(source, R.id.dBtnJoinFamily, "field 'dBtnJoinFamily'", DarkenedButton.class);
    }

    @Override
    public void unbind() {
        JoinFamilyActivity target = this.target;
        // Clearing target on the first unbind makes any later call throw IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views once bindings are
        // cleared.
        target.aciBtnBack = null;
        target.etFamilyCode = null;
        target.dIBSearch = null;
        target.recyclerView = null;
        target.tvMessage = null;
        target.dBtnJoinFamily = null;
    }
}
