/*
 * Shows a numbered list of content items loaded from the server, or a message when the list comes
 * back empty. init sets the title and back button and creates the presenter and adapter. It then
 * shows the progress dialog and asks the presenter for content in the device's language. The
 * presenter answers asynchronously through success. success closes the dialog and shows either the
 * filled RecyclerView or tvMessage, never both.
 */
package com.dorvevio.cube_hatmaak.home.more.about;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dorvevio.cube_hatmaak.R;
import com.dorvevio.cube_hatmaak.base.ParentActivity;
import com.dorvevio.cube_hatmaak.home.more.terms.ContentModel;
import com.dorvevio.cube_hatmaak.language.LanguageHelper;

import java.util.List;
import java.util.Locale;

public class AboutActivity extends ParentActivity implements IAboutInterface{

    private AboutRecyclerAdapter adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_about;
    }

    @BindView(R.id.aciBtnBack)
    AppCompatImageButton aciBtnBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    private AboutPresenter presenter;


    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEnableBack() {
        return false;
    }

    @Override
    protected boolean hideInputeType() {
        return false;
    }

    @Override
    protected void init() {
        LanguageHelper.applyArabicLanguage(this);
        tvTitle.setText(R.string.tv_who_us);
        aciBtnBack.setOnClickListener(this);
        // The presenter casts the context it receives to both IBase and IAboutInterface, so this
        // activity must keep implementing both.
        presenter = new AboutPresenter(this);
        adapter = new AboutRecyclerAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Shown before the request starts; success is where it gets dismissed.
        showProgressDialog();
        // Sends the default locale's language code, such as "en", as the lang parameter of the
        // about request.
        presenter.getAbout(Locale.getDefault().getLanguage());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.aciBtnBack) finish();

    }

    @Override
    public void success(List<ContentModel> list) {
        dismissProgressDialog();
        // On an empty list the adapter is not touched, so rows from an earlier call would stay in
        // it while the view is hidden.
        if (list.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.GONE);
            adapter.addData(list);
        } else {
            recyclerView.setVisibility(View.GONE);
            tvMessage.setVisibility(View.VISIBLE);
        }
    }
}
