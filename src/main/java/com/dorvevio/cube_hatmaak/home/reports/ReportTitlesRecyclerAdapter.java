/*
 * Shows a fixed list of three report titles and highlights the one tapped last. onBindViewHolder
 * takes the title text from the row position. It colours that text black when the position equals
 * selectedPosition, and mainSubTextColor otherwise. A tap goes to the holder's showReport, which
 * stores the new position, passes it to the CallBack so the matching report is shown, and rebinds
 * every row so only the tapped title stays highlighted.
 */
package com.dorvevio.cube_hatmaak.home.reports;

import android.content.Context;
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
import com.dorvevio.cube_hatmaak.base.CallBack;

public class ReportTitlesRecyclerAdapter extends RecyclerView.Adapter<ReportTitlesRecyclerAdapter.ViewHolder> {
    Context context;
    private LayoutInflater inflater;
    private final CallBack callBack;
    private int index;
    /**
     * Starts at 0, so the first title is highlighted before any tap.
     */
    private int selectedPosition = 0;

    public ReportTitlesRecyclerAdapter(Context context, CallBack callBack) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.callBack = callBack;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_item_report_title, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        switch (position){
            case 0:
                holder.tvTitle.setText(R.string.period_report);
                break;
            case 1:
                holder.tvTitle.setText(R.string.report_all_categoris);
                break;
            case 2:
                holder.tvTitle.setText(R.string.report_one_category);
                break;
        }

        if (position == selectedPosition){
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.black));
        }else {
            holder.tvTitle.setTextColor(context.getResources().getColor(R.color.mainSubTextColor));

        }
    }

    @Override
    public int getItemCount() {
        // Fixed at 3 to match the three title cases in onBindViewHolder.
        return 3;
    }




    /**
     * An inner (non-static) class, so showReport can write the adapter's selectedPosition and call
     * its callBack and notifyDataSetChanged directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @OnClick(R.id.tvTitle)
        void showReport(){
            // getAdapterPosition returns NO_POSITION (-1) while the holder's position is
            // unresolved; in that case no row matches selectedPosition.
            selectedPosition = getAdapterPosition();

            callBack.showLayout(getAdapterPosition());
            // Rebinds all three rows because both the old and the new highlighted title must
            // change colour.
            notifyDataSetChanged();

        }

    }



}
