/*
 * Shows user search results as rows with an add button. Pressing add sends the row user's phone
 * number and the family code through AddMemberPresenter. On success the button shows a tick, and
 * 800 ms later the user is reported to the hosting Context and the row is removed. The Context
 * must implement IBase and IAddMemberInterface. addData replaces the whole list.
 */
package com.dorvevio.cube_hatmaak.family_creation.add_member;

import android.content.Context;
import android.os.Handler;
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
import com.dorvevio.cube_hatmaak.base.IBase;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class AddMemberRecyclerAdapter extends RecyclerView.Adapter<AddMemberRecyclerAdapter.ViewHolder> {

    /**
     * Static, so one list is shared by every adapter instance and outlives any activity.
     */
    public final static List<MeModel> usersAdded = new ArrayList<>();

    private LayoutInflater inflater;
    private Context context;
    private List<MeModel> users;
    private final String code;
    private final IBase baseListener;
    private final IAddMemberInterface viewAddedUser;
    private final String authToken;

    public AddMemberRecyclerAdapter(Context context, String authToken,String code) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        users = new ArrayList<>();
        baseListener = (IBase) context;
        this.authToken = authToken;
        this.code=code;
        // Both casts throw ClassCastException at construction if the Context lacks the interface.
        viewAddedUser = (IAddMemberInterface) context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.list_item_participants, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MeModel user = users.get(position);
        // A user with a null avatar skips Picasso entirely. A failed load shows register2pic.
        if (user.getAvatar() != null) {
            Picasso.with(context)
                    .load(user.getAvatar())
                    .error(R.drawable.register2pic)
                    .into(holder.cIvFamily);
        }
        holder.tvFamilyName.setText(user.getFirstName());
        // The delete button is hidden on every row of this list.
        holder.dIbDelete.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public void addData(List<MeModel> users) {
        // Clearing first makes each call a full replacement. For example, three old rows and two
        // new users leave two rows.
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements IAddMemberInterface {

        @BindView(R.id.dIbAdd)
        DarkenedImageButton dIbAdd;
        @BindView(R.id.cIvFamily)
        CircleImageView cIvFamily;
        @BindView(R.id.tvFamilyName)
        TextView tvFamilyName;
        @BindView(R.id.dIbDelete)
        DarkenedImageButton dIbDelete;

        /**
         * Blocks a second add request from this holder while one is pending or its tick is
         * showing.
         */
        boolean added = false;
        private AddMemberPresenter presenter;
        private MeModel user;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each holder has its own presenter and passes itself as the IAddMemberInterface, so
            // the add result comes back to this holder's success().
            presenter = new AddMemberPresenter(context, baseListener, this);
        }

        @OnClick({R.id.dIbAdd})
        void addMember() {
            // The row's user is read at the current adapter position and kept, so success removes
            // that user wherever the row is then. A row on its way out has no position.
            if (!added && getAdapterPosition() != RecyclerView.NO_POSITION) {
                user = users.get(getAdapterPosition());
                // The phone number is the only user field sent.
                presenter.addMember(authToken, code, user.getPhoneNumber());
            }
        }

        @Override
        public void success(MeModel model) {

        }

        @Override
        public void success() {
            // Setting the flag now keeps the add button inert until the delayed reset.
            added = true;
            dIbAdd.setImageResource(R.drawable.tick);
            // After 800 ms, reports the user, removes the user's row and restores the add icon. The
            // position is looked up inside run so scrolling or removals during the delay are taken
            // into account; a new search may have dropped the user already.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Calls the hosting activity's success(MeModel) with the user captured at
                    // click time.
                    viewAddedUser.success(user);
                    int position = users.indexOf(user);
                    if (position != -1) {
                        users.remove(position);
                        notifyItemRemoved(position);
                    }
                    // The flag and icon are reset so the recycled holder can add another user.
                    added =false;
                    dIbAdd.setImageResource(R.drawable.add);
                }
            }, 800);

        }
    }
}
