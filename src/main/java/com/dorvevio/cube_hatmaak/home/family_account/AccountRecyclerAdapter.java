/*
 * Shows the members of one family as a vertical list of rows, each with an avatar and first name.
 * The owning screen pushes the member list in through addData and supplies a
 * RefreshFamilyListener. Each ViewHolder has its own DeleteMembershipPresenter. When the signed-in
 * user taps Leave on their own row, the holder asks the presenter to leave using the stored auth
 * token, and on success it calls refreshFamily so the screen reloads the list.
 */
package com.dorvevio.cube_hatmaak.home.family_account;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.auth.profile.MeModel;
import com.dorvevio.cube_hatmaak.components.DarkenedButton;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;
import com.dorvevio.cube_hatmaak.home.family_account.setting_account.DeleteMembershipPresenter;
import com.dorvevio.cube_hatmaak.home.family_account.setting_account.IDeleteMembershipInterface;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AccountRecyclerAdapter extends RecyclerView.Adapter<AccountRecyclerAdapter.ViewHolder> {
    private List<MeModel> memberModels;
    private Context context;
    private LayoutInflater inflater;
    private final String authToken;
    private final Integer myId;
    private final RefreshFamilyListener refreshListener;
    private String code;

    /**
     * myId is compared with each member's id to find the signed-in user's row, and authToken is
     * sent later when that user leaves.
     */
    AccountRecyclerAdapter(Context context, RefreshFamilyListener refreshListener, String authToken, Integer myId) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        memberModels = new ArrayList<>();
        this.myId = myId;
        this.authToken = authToken;
        this.refreshListener = refreshListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_participants, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MeModel memberModel = memberModels.get(position);
        // The avatar is loaded only when the member has one; Picasso fits it to the view and shows
        // register2pic if the load fails.
        if (memberModel.getAvatar() != null)
            Picasso.with(context).load(memberModel.getAvatar()).fit().error(R.drawable.register2pic).into(holder.cIvFamily);
        holder.tvFamilyName.setText(memberModel.getFirstName());
        Log.e("member", memberModel.getFirstName() + " " + memberModel.getLastName());

        // Leave is shown only on the signed-in user's own row, and only when that user is not the
        // family admin. Rows are reused, so every other row hides it again.
        if (!memberModel.isFamilyAdmin() && memberModel.getId().equals(myId)) {
            holder.dBtnLeave.setVisibility(View.VISIBLE);
        } else
            holder.dBtnLeave.setVisibility(View.GONE);
        // The add and delete buttons are hidden on every row of this list.
        holder.dIbAdd.setVisibility(View.GONE);
        holder.dIbDelete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return memberModels.size();
    }

    /**
     * Replaces the current members with a copy of the given list and redraws every row; an empty
     * list leaves the adapter with zero items.
     */
    public void addData(List<MeModel> memberModels) {
        this.memberModels.clear();
        this.memberModels.addAll(memberModels);
        notifyDataSetChanged();
    }

    void setFamilyCode(String code) {
        this.code = code;
    }

    /**
     * Non-static so it can use the adapter's context, authToken and refreshListener. It implements
     * IDeleteMembershipInterface so its own presenter can report a successful leave back to it.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements IDeleteMembershipInterface {
        @BindView(R.id.cIvFamily)
        CircleImageView cIvFamily;
        @BindView(R.id.tvFamilyName)
        TextView tvFamilyName;
        @BindView(R.id.dBtnLeave)
        DarkenedButton dBtnLeave;
        @BindView(R.id.dIbAdd)
        DarkenedImageButton dIbAdd;
        @BindView(R.id.dIbDelete)
        DarkenedImageButton dIbDelete;

        private DeleteMembershipPresenter presenter;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            presenter = new DeleteMembershipPresenter(context, this);
        }

        @OnClick(R.id.dBtnLeave)
        void leave() {
            presenter.leaveFamily(authToken);
        }

        /**
         * Called back by the presenter once leaving has succeeded. The row is not removed here;
         * the reload triggered through refreshListener supplies the new member list.
         */
        @Override
        public void success() {
            refreshListener.refreshFamily();
        }
    }
}
