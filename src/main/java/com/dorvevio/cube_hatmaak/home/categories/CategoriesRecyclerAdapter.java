/*
 * Grid adapter for category cards, working in one of two modes chosen by setCategories. With 1,
 * each card shows its order count and a tap opens CategoryCartFragment. With any other value, it
 * shows the recommendation count and a tap opens RecommendationsListFragment. addData replaces the
 * whole list. The inner ViewHolder reads the adapter's list and mode to build the fragment
 * transaction when its card is tapped.
 */
package com.dorvevio.cube_hatmaak.home.categories;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.home.HomeActivity;
import com.dorvevio.cube_hatmaak.home.orders.CategoryCartFragment;
import com.dorvevio.cube_hatmaak.home.recommendations.list.RecommendationsListFragment;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class CategoriesRecyclerAdapter extends RecyclerView.Adapter<CategoriesRecyclerAdapter.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<CategoryModel> categoryModelList;
    private FragmentManager manager;
    /**
     * Display mode; it stays 0 until setCategories is called, which selects the recommendations
     * branch.
     */
    private int categories;

    public CategoriesRecyclerAdapter(Context context) {
        this.context = context;
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        categoryModelList = new ArrayList<>();
    }

    @Override
    public CategoriesRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoriesRecyclerAdapter.ViewHolder holder, int position) {
        CategoryModel categoryModel = categoryModelList.get(position);
        holder.tvCategoryName.setText(categoryModel.getName());
        // A null icon shows the logo directly; an icon that fails to load falls back to the logo
        // as Picasso's error image.
        if (categoryModel.getIcon() != null) {
            Picasso.with(context)
                    .load(categoryModel.getIcon())
                    .error(R.drawable.logo)
                    .into(holder.ivCategory);
            Log.e("categori icon", categoryModel.getIcon());
        } else
            holder.ivCategory.setImageResource(R.drawable.logo);
        // Example: in mode 1 with an orders count of 3, the text is "3 " followed by the orders
        // string.
        if(categories==1){
            holder.tvCategoryCount.setText(categoryModel.getOrdersCount()+" "+context.getString(R.string.orders));
        }else{
            holder.tvCategoryCount.setText(categoryModel.getRecommendationsCount()+" "+context.getString(R.string.recommendations));

        }
    }

    @Override
    public int getItemCount() {
        return categoryModelList.size();
    }

    public void setFragmentManager(FragmentManager manager) {
        this.manager = manager;
    }

    public void setCategories(int categories) {
        this.categories = categories;
    }

    /**
     * Clearing before addAll means repeated fetches replace rows instead of duplicating them;
     * notifyDataSetChanged then redraws every item.
     */
    public void addData(List<CategoryModel> data) {
        categoryModelList.clear();
        categoryModelList.addAll(data);
        notifyDataSetChanged();

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cvCategory)
        CardView cvCategory;

        @BindView(R.id.ivCategory)
        ImageView ivCategory;

        @BindView(R.id.tvCategoryName)
        TextView tvCategoryName;

        @BindView(R.id.tvCategoryCount)
        TextView tvCategoryCount;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cvCategory)
        void goToCategoryOrders() {
            // The context passed to the constructor must be a HomeActivity, or this cast fails.
            FragmentTransaction transaction = ((HomeActivity) context).getSupportFragmentManager().beginTransaction();
            Bundle bundle = new Bundle();
            // The target fragment gets the tapped category's id under "category" and its name
            // under "category_name".
            bundle.putInt("category", categoryModelList.get(getAdapterPosition()).getId());
            bundle.putString("category_name", categoryModelList.get(getAdapterPosition()).getName());
            // Mode 1 replaces the categoriesLayout container and any other mode replaces
            // recommendationLayout; addToBackStack(null) lets Back return to the grid.
            if(categories==1) {
                CategoryCartFragment fragment = new CategoryCartFragment();
                fragment.setArguments(bundle);
                transaction.replace(R.id.categoriesLayout, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }else {
                RecommendationsListFragment fragment = new RecommendationsListFragment();
                fragment.setArguments(bundle);
                transaction.replace(R.id.recommendationLayout, fragment);
                transaction.addToBackStack(null);
                transaction.commit();
            }
        }

    }
}
