/*
 * Adapter that shows a list of ContentModel items as numbered title and body rows. It keeps its
 * own list, which starts empty. addData swaps in new items and redraws everything. Each row is
 * inflated from list_item_numbered_content, and its holder looks up the title and content
 * TextViews once. onBindViewHolder then fills them for each position.
 */
package com.dorvevio.cube_hatmaak.home.more.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.home.more.terms.ContentModel;

import java.util.ArrayList;
import java.util.List;

public class AboutRecyclerAdapter extends RecyclerView.Adapter<AboutRecyclerAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private List<ContentModel>contentModelList;
    private final Context context;

    public AboutRecyclerAdapter(Context context){
        this.context = context;
        // The inflater comes from the context's system service, so rows use that context's theme
        // and resources.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentModelList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_numbered_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ContentModel content = contentModelList.get(position);
        // The number counts from one; for example, position 0 with title "Intro" shows "1. Intro".
        holder.tvTitle.setText((position + 1) + ". " + content.getTitle());
        holder.tvContent.setText(content.getContent());
    }

    public void addData(List<ContentModel> list) {
        // Clearing first makes addData replace the contents instead of appending to them.
        contentModelList.clear();
        contentModelList.addAll(list);
        // Tells RecyclerView that the whole data set changed, so every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return contentModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvContent = itemView.findViewById(R.id.tvContent);
        }
    }
}
