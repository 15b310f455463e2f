/*
 * Lists the families found by a search, one row each showing its title and an add or tick icon. A
 * tap on a row's add button stores that family in the static field family, which
 * JoinFamilyActivity reads when joining. addData swaps in a new list and redraws every row.
 */
package com.dorvevio.cube_hatmaak.family_creation.join_family;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;
import com.dorvevio.cube_hatmaak.home.family_account.ResultModel;

import java.util.ArrayList;
import java.util.List;

public class JoinFamilyRecyclerAdapter extends RecyclerView.Adapter<JoinFamilyRecyclerAdapter.ViewHolder> {

    private final Context context;

    // Family currently picked in the list, read by the activity when joining
    public static ResultModel family;
    private LayoutInflater inflater;
    private List<ResultModel> families;


    public JoinFamilyRecyclerAdapter(Context context) {
        this.context = context;
        // The inflater comes from the system service of the context given, here the activity.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        families = new ArrayList<>();
    }


    @Override
    public JoinFamilyRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_participants, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(JoinFamilyRecyclerAdapter.ViewHolder holder, final int position) {
        // The row layout has a delete button that this list doesn't use, so it is hidden on each
        // bind.
        holder.dIbDelete.setVisibility(View.GONE);
        ResultModel family = families.get(position);
        holder.tvFamilyName.setText(family.getTitle());
        // Rows are reused, so only the picked family's row shows the tick.
        holder.dIbAdd.setImageResource(family == JoinFamilyRecyclerAdapter.family ? R.drawable.tick : R.drawable.add);
    }




    /**
     * Clears the list before adding, so each call replaces the rows; an empty list leaves the list
     * showing nothing.
     */
    public void addData(List<ResultModel> members) {
        families.clear();
        this.families.addAll(members);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return families.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements IRequestMembershipInterface{

        @BindView(R.id.tvFamilyName)
        TextView tvFamilyName;
        @BindView(R.id.dIbDelete)
        DarkenedImageButton dIbDelete;
        @BindView(R.id.dIbAdd)
        DarkenedImageButton dIbAdd;

        @OnClick(R.id.dIbAdd)
        void joinFamily() {
            // The row changes only while added is false; added becomes true only through success.
            if(!added) {
                dIbAdd.setImageResource(R.drawable.tick);
                // getAdapterPosition gives the row's current index, so the pick matches the bound
                // family even if the list moved.
                family = families.get(getAdapterPosition());
            }
        }



        /**
         * Per-holder flag; once true, taps on this row's add button do nothing.
         */
        boolean added=false;
        private RequestMembershipPresenter presenter;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Marks the row as added, which turns off further taps in joinFamily.
         */
        @Override
        public void success() {
            added=true;
        }
    }
}
