package com.dorvevio.cube_hatmaak.home.more.about;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.home.more.terms.ContentModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Backed by a private list that addData replaces in full.
 */
public class AboutRecyclerAdapter extends RecyclerView.Adapter<AboutRecyclerAdapter.ViewHolder> {

    private final LayoutInflater inflater;
    private List<ContentModel>contentModelList;
    private final Context context;

    public AboutRecyclerAdapter(Context context){
        this.context = context;
        // The inflater is taken from the given context, so items inflate with that context's
        // theme.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentModelList = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        View view = inflater.inflate(R.layout.list_item_numbered_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

    }

    /**
     * Replaces rather than appends: old items are cleared, new ones copied in, and the whole list
     * rebinds. Later changes to the caller's list do not appear here.
     */
    public void addData(List<ContentModel> list) {
        contentModelList.clear();
        contentModelList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Stays 0 until addData is called.
        return contentModelList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
