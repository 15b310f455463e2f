/*
 * Screen that shows the member's notifications and lets them answer membership requests. init
 * binds the adapter, creates the presenters and requests the list with the stored auth token.
 * success(NotificationsResponse) then replaces the adapter content. A tapped request row opens a
 * dialog that calls confirmMembership, which hands the decision and membership id to the approval
 * presenter. The no-argument success() fetches the whole list again, so the shown rows reflect the
 * answered request.
 */
package com.dorvevio.cube_hatmaak.home.categories.notifications_member;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;

public class NotificationsMemberActivity extends ParentActivity implements INotificationsListInterface, RequestJoinDismissListener, IMemberApproveInterface {
    @BindView(R.id.aciBtnBack)
    AppCompatImageButton aciBtnBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private NotificationsMemberRecyclerAdapter adapter;
    private NotificationsListPresenter presenter;
    private MemberApprovePresenter approvePresenter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_notifications_member;
    }

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);
        tvTitle.setText(R.string.title_notifications);
        // The adapter casts this activity to RequestJoinDismissListener, so the activity must keep
        // implementing that interface.
        adapter = new NotificationsMemberRecyclerAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The presenters are created before getNotifications is called, because its reply reaches
        // this activity through the list presenter.
        presenter = new NotificationsListPresenter(this);
        approvePresenter = new MemberApprovePresenter(this);
        aciBtnBack.setOnClickListener(this);
        presenter.getNotifications(globalPreferences.getAuthToken());
    }

    @Override
    protected boolean hideInputeType() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.aciBtnBack) finish();
    }

    @Override
    public void success(NotificationsResponse body) {
        // Replaces the shown rows rather than appending to them, so a reload after an approval
        // does not duplicate entries.
        adapter.addData(body.getResults());
    }

    @Override
    public void confirmMembership(int membershipId, boolean confirm) {
        approvePresenter.approveMembership(globalPreferences.getAuthToken(), membershipId, confirm);
    }

    @Override
    public void success() {
        presenter.getNotifications(globalPreferences.getAuthToken());
    }
}
