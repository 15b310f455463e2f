/*
 * Builds the screen of extra options from the fragment_more layout and sends each tap on its four
 * rows to a destination. onCreateView inflates the layout, lets ButterKnife fill the four
 * LinearLayout fields, then init registers the fragment itself as the click listener of every row.
 * onClick picks the destination by view id. One row calls Util.openPrivacy with the fragment's
 * context, and the other three start the complaint, contact and about activities through the host
 * activity. Binding has to finish before init runs, because init uses the bound fields.
 */
package com.dorvevio.cube_hatmaak.home.more;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.home.more.about.AboutActivity;
import com.dorvevio.cube_hatmaak.home.more.complaint.ComplaintActivity;
import com.dorvevio.cube_hatmaak.home.more.contact.ContactActivity;
import com.dorvevio.cube_hatmaak.utils.Util;

public class MoreFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.linearComplain)
    LinearLayout linearComplain;
    @BindView(R.id.linearRules)
    LinearLayout linearRules;
    @BindView(R.id.linearContact)
    LinearLayout linearContact;
    @BindView(R.id.linearLogo)
    LinearLayout linearLogo;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_more, container, false);
        // Must come before init(), since the four row fields stay null until binding assigns them
        // and setOnClickListener would then throw.
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        linearComplain.setOnClickListener(this);
        linearContact.setOnClickListener(this);
        linearLogo.setOnClickListener(this);
        linearRules.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the four rows registered in init send clicks here; an id that matches no case is
        // ignored.
        switch (v.getId()) {
            case R.id.linearRules:
                Util.openPrivacy(getContext());
                break;
            case R.id.linearComplain:
                getActivity().startActivity(new Intent(getContext(), ComplaintActivity.class));
                break;
            case R.id.linearContact:
                getActivity().startActivity(new Intent(getContext(), ContactActivity.class));
                break;
            case R.id.linearLogo:
                getActivity().startActivity(new Intent(getContext(), AboutActivity.class));
                break;
        }
    }
}
