/*
 * Adapter that lists notifications and opens the approval dialog when a membership-request row is
 * tapped. addData swaps the whole backing list and redraws it, and onBindViewHolder fills each row
 * from the model's data payload. The inner ViewHolder is non-static, so its click handler reads
 * this adapter's list, context and dismiss listener directly.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.utils.GlobalPreferences;
import com.dorvevio.cube_hatmaak.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class NotificationsMemberRecyclerAdapter extends RecyclerView.Adapter<NotificationsMemberRecyclerAdapter.ViewHolder> {
    private final Context context;
    private final RequestJoinDismissListener dismissListener;
    /**
     * Owned by the adapter: addData copies entries into this list and never keeps the caller's
     * list.
     */
    private List<NotificationModel> notificationModels;
    private LayoutInflater inflater;

     NotificationsMemberRecyclerAdapter(Context context) {
         this.context = context;
         this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
         this.notificationModels = new ArrayList<>();
         // The context must implement RequestJoinDismissListener, or this cast throws
         // ClassCastException. The same listener is passed to every dialog opened from a row.
         this.dismissListener = (RequestJoinDismissListener)context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. Passing parent
        // still lets the row layout's own layout params apply.
        View view = inflater.inflate(R.layout.list_item_notifications, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotificationModel notification = notificationModels.get(position);
        Log.e("notification", GlobalPreferences.toJson(notification));
        holder.tvTitle.setText(notification.getDataPayload().getTitle());
        // The date text is cleared when there is no request time, so a recycled row never keeps
        // the date of the notification it showed before.
        if(notification.getDataPayload().getMembershipRequestTime() != null)holder.tvNotificationDate.setText(Util.parseDateToddMMyyyy("yyyy-MM-dd", notification.getDataPayload().getMembershipRequestTime()));
        else holder.tvNotificationDate.setText("");
        // Every occurrence of "+2" is removed from the content before display, the same as in the
        // request dialog.
        holder.tvNotificationMsg.setText(notification.getDataPayload().getContent().replace("+2",""));
    }

    @Override
    public int getItemCount() {
        return notificationModels.size();
    }

    public void addData(List<NotificationModel> notificationModels) {
        // Clearing and then calling addAll makes this a full replace of the rows. A null argument
        // makes addAll throw NullPointerException.
        this.notificationModels.clear();
        this.notificationModels.addAll(notificationModels);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.relativeId)
        RelativeLayout relativeId;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvNotificationDate)
        TextView tvNotificationDate;
        @BindView(R.id.tvNotificationMsg)
        TextView tvNotificationMsg;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding once per holder lets recycled holders reuse their views. It also installs
            // the row click handler that calls showDialog.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.relativeId)
        void showDialog(){
            // Only notifications whose title equals "Membership Request" exactly, with matching
            // case, open the approval dialog. Taps on other rows, or on a row with no position
            // yet, do nothing.
            if(getAdapterPosition() != RecyclerView.NO_POSITION && notificationModels.get(getAdapterPosition()).getTitle().equals("Membership Request"))
            new RequestJoinDialog(context, notificationModels.get(getAdapterPosition()),dismissListener).show();
        }
    }
}
