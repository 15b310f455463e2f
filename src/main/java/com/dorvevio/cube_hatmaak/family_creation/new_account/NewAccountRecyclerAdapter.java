/*
 * Supplies a vertical list of participant rows, each inflated from the participant layout with its
 * add button hidden. The adapter holds no data source, so every row is bound the same way whatever
 * its position.
 */
package com.dorvevio.cube_hatmaak.family_creation.new_account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.components.DarkenedImageButton;

public class NewAccountRecyclerAdapter extends RecyclerView.Adapter<NewAccountRecyclerAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;

    public NewAccountRecyclerAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_participants, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every bind hides the add button, so recycled rows never show it either.
        holder.dIbAdd.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // Returns a constant five rows; nothing in this adapter changes the count.
        return 5;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.dIbAdd)
        DarkenedImageButton dIbAdd;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills dIbAdd through the matching binding class; this must run before
            // onBindViewHolder touches the field.
            ButterKnife.bind(this, itemView);
        }
    }
}
