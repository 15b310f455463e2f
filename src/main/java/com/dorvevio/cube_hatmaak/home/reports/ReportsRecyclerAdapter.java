/*
 * Lists report rows built from ReportPeriodModel objects in one of two layouts, chosen by the
 * adapter-wide type. A type of 1 or 2 gives a category row with name, order count and total price;
 * any other value gives a period row with amount, category and price. addData or setType changes
 * the type and rebinds everything. getItemViewType returns that type, so holders are created and
 * recycled per type, and the casts in onBindViewHolder match the holder that onCreateViewHolder
 * built. Numbers pass through Util.returnCorrectNumberDisplayFormat and get a unit string from
 * resources.
 */
package com.dorvevio.cube_hatmaak.home.reports;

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

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ReportsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private List<ReportPeriodModel> ordersPeriodList;
    private LayoutInflater inflater;
    /**
     * 0 selects the period layout until addData or setType sets another value.
     */
    private int type = 0;

    public ReportsRecyclerAdapter(Context context) {
        this.context = context;
        this.ordersPeriodList = new ArrayList<>();
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Checks the field rather than viewType; the two are equal because getItemViewType returns
        // type.
        if (type == 1 || type == 2)
        {
            View view = inflater.inflate(R.layout.list_item_report_by_category, parent, false);
             holder = new CategoryViewHolder(view);
        }else {
            View view = inflater.inflate(R.layout.list_item_report_period, parent, false);
             holder = new PeriodViewHolder(view);

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holderRV, int position) {
        ReportPeriodModel report = ordersPeriodList.get(position);
        Log.e("position", position+"");


        switch (type){
            default:

                PeriodViewHolder holder = (ReportsRecyclerAdapter.PeriodViewHolder) holderRV;
                // The text is the formatted units, the unit name and the product name joined by
                // spaces: with units formatted as 2, unit kg and product Rice, it reads 2 kg Rice.
                holder.tvUnitsAmount.setText(Util.returnCorrectNumberDisplayFormat(report.getUnits())
                        + " " + report.getFamilyProductUnitName() + " " + report.getFamilyProductName());
                holder.tvCategory.setText(report.getFamilyProductCategoryName());
                holder.tvPrice.setText(Util.returnCorrectNumberDisplayFormat(report.getPrices()) +" " + context.getString(R.string.egp));

                break;
            case 1:

                CategoryViewHolder holderCategory = (ReportsRecyclerAdapter.CategoryViewHolder) holderRV;
                // Concatenating with an empty string turns a null category name into the text
                // null.
                holderCategory.tvName.setText(""+report.getFamilyProductCategoryName());
                holderCategory.tvOrderCount.setText(Util.returnCorrectNumberDisplayFormat(report.getCount())+" "+context.getString(R.string.text_orders));
                holderCategory.tvTotalPrice.setText(Util.returnCorrectNumberDisplayFormat(report.getPrices())+" "+context.getString(R.string.egp));

                break;
            case 2:
                CategoryViewHolder holderCategory2 = (ReportsRecyclerAdapter.CategoryViewHolder) holderRV;
                // Type 2 shows the product name where type 1 shows the category name; the count
                // and price lines are the same.
                holderCategory2.tvName.setText(report.getFamilyProductName());
                holderCategory2.tvOrderCount.setText(Util.returnCorrectNumberDisplayFormat(report.getCount())+" "+context.getString(R.string.text_orders));
                holderCategory2.tvTotalPrice.setText(Util.returnCorrectNumberDisplayFormat(report.getPrices())+" "+context.getString(R.string.egp));

         }


    }

    /**
     * The type is set before notifyDataSetChanged so the rebind uses the new layout. The rows are
     * copied into the adapter's own list. A null list makes addAll throw after the old rows have
     * already been cleared.
     */
    public void addData(List<ReportPeriodModel> ordersPeriodList, int type) {
        this.type = type;
        this.ordersPeriodList.clear();
        this.ordersPeriodList.addAll(ordersPeriodList);
        notifyDataSetChanged();
    }
    /**
     * Switches the layout of the rows already held without replacing them.
     */
    public void setType(int type){
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return type;
    }

    @Override
    public int getItemCount() {
        return ordersPeriodList.size();
    }

    class PeriodViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvUnitsAmount)
        TextView tvUnitsAmount;
        @BindView(R.id.tvCategory)
        TextView tvCategory;
        @BindView(R.id.tvPrice)
        TextView tvPrice;

        PeriodViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.tvOrderCount)
        TextView tvOrderCount;
        @BindView(R.id.tvTotalPrice)
        TextView tvTotalPrice;

        CategoryViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }
}
