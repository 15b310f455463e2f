/*
 * Lists the members of one family, and each row shows a photo, a name and a delete button that
 * admins do not get. addData() replaces the whole list, and setFamilyCode() supplies the code that
 * delete requests send. Each row owns a DeleteMembershipPresenter. Tapping delete sends the row's
 * phone number with that code, and the server's success removes that member from the shared list
 * and animates the row out.
 */
package com.dorvevio.cube_hatmaak.home.family_account.setting_account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class SettingAccountRecyclerAdapter extends RecyclerView.Adapter<SettingAccountRecyclerAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with every row's holder, which reads it on click and removes from it on success.
     */
    private List<MeModel> members;
    /**
     * Null until setFamilyCode() runs.
     */
    private String code;
    private final String authToken;

    public SettingAccountRecyclerAdapter(Context context, String authToken) {
        this.context = context;
        this.authToken = authToken;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        members = new ArrayList<>();
    }

    @Override
    public SettingAccountRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves attaching the row to the RecyclerView.
        View view = inflater.inflate(R.layout.list_item_participants, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SettingAccountRecyclerAdapter.ViewHolder holder, int position) {
        MeModel model = members.get(position);
        // The image is loaded only when an avatar is set, and a failed load or no avatar shows
        // register2pic.
        if (model.getAvatar() != null)
            Picasso.with(context).load(model.getAvatar()).error(R.drawable.register2pic).into(holder.cIvMember);
        else
            holder.cIvMember.setImageResource(R.drawable.register2pic);
        holder.tvMemberName.setText(model.getUserName());
        // A family admin gets no delete button, so admins cannot be removed through this list.
        if (model.isFamilyAdmin())
            holder.dIbDelete.setVisibility(View.GONE);
        else
            holder.dIbDelete.setVisibility(View.VISIBLE);
        // The add button from the row layout is hidden on every row.
        holder.dIbAdd.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return members.size();
    }

    public void addData(List<MeModel> members) {
        this.members.clear();
        // Copying into the existing list keeps the holders' reference to it valid, and
        // notifyDataSetChanged rebinds every row.
        this.members.addAll(members);
        notifyDataSetChanged();
    }

    /**
     * The holder is non-static so it can read the adapter's members, code, token and context.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements IDeleteMembershipInterface {

        @BindView(R.id.cIvFamily)
        ImageView cIvMember;
        @BindView(R.id.tvFamilyName)
        TextView tvMemberName;
        @BindView(R.id.dIbAdd)
        DarkenedImageButton dIbAdd;
        @BindView(R.id.dIbDelete)
        DarkenedImageButton dIbDelete;
        private DeleteMembershipPresenter presenter;
        private MeModel member;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            // Each holder builds its own presenter once and reuses it for every member the row
            // shows. The context must be an IBase because the presenter casts it.
            presenter = new DeleteMembershipPresenter(context, this);
        }

        @OnClick(R.id.dIbDelete)
        void delete() {
            // The member is identified by phone number plus the family code passed in through
            // setFamilyCode(). It is kept, so success removes that member wherever the row is then.
            member = members.get(getAdapterPosition());
            presenter.deleteMember(authToken, member.getPhoneNumber(),
                    code);
        }

        @Override
        public void success() {
            // The row is removed only after the server confirms the deletion; a reload may have
            // dropped it already.
            int position = members.indexOf(member);
            // indexOf compares with equals(), so the member is found only while that object, or
            // one equal to it, is still in the list.
            if (position != -1) {
                members.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    public void setFamilyCode(String code) {
        this.code = code;
    }
}
