/*
 * Screen that lists corporate SEPA file groups in pages and opens a group's details. onCreate
 * loads the first page through the presenter, which calls back onCorporateFilesReceived to install
 * a fresh adapter. The adapter triggers onLoadMore, and each later page comes back through
 * onCorporateFilesSetReceived and is appended. A details screen that finishes with RESULT_OK makes
 * the list reload from the first page.
 */
package com.taltevio.erste.ui.files;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivityCorporateFilesBinding;
import com.taltevio.erste.ui.analytics.AnalyticsEvents;
import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.analytics.AnalyticsScreens;
import com.taltevio.erste.ui.files.sepa.CorporateSepaGroupActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.smartbanking.helpers.ClientHelper;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mvp.listeners.LoadMoreListener;
import com.taltevio.smartbanking.mvp.views.CorporateFilesView;
import com.taltevio.smartbanking.retrofit.model.CorporateSepaFileGroup;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

public class CorporateFilesActivity extends BaseActivity implements CorporateFilesView, LoadMoreListener, AdapterView.OnItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tags the details launch in openFileDetails so that onActivityResult can tell its result
     * apart from others.
     */
    private static final int REFRESH_LIST_REQUEST_CODE = 45067;

    @Inject
    CorporateFilesPresenter mCorporateFilesPresenter;

    @Inject
    AnalyticsLogger analyticsLogger;

    /**
     * Set once in initUI and reused by onRefresh; it stays null when no client was available at
     * creation.
     */
    private Client client;

    private CorporateFilesAdapter mCorporateFilesAdapter;

    private ActivityCorporateFilesBinding _binding;

    public static Intent buildIntent(Context context) {
        return new Intent(context, CorporateFilesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is created before super.onCreate because getBinding() returns this field and
        // would give null to anything that calls it during the base class's onCreate.
        _binding = ActivityCorporateFilesBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);

        initToolbar();
        initUI();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pending interactor callbacks are dropped when the screen pauses, so responses do not
        // reach the view while it is paused.
        mCorporateFilesPresenter.cancelCallbacks();
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // A reload happens only when both the request code and RESULT_OK match; every other
        // result, including a cancelled details screen, goes to the base class unchanged.
        if (requestCode == REFRESH_LIST_REQUEST_CODE && resultCode == RESULT_OK) {
            final Client client = ClientHelper.getClient(CorporateFilesActivity.this);
            if (client != null) {
                mCorporateFilesPresenter.initialize(client);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void initToolbar() {
        getBinding().toolbar.setNavigationOnClickListener(v -> {
            finish();
        });
    }

    private void initUI() {
        // With no client, nothing is set up: no empty view, no refresh listener and no first
        // request, so the list stays blank.
        client = ClientHelper.getClient(CorporateFilesActivity.this);
        if (client != null) {
            getBinding().filesList.setEmptyView(getBinding().empty);
            getBinding().refreshLayout.setOnRefreshListener(CorporateFilesActivity.this);
            getBinding().refreshLayout.setEnabled(true);
            mCorporateFilesPresenter.initialize(client);
        }
    }

    @Override
    public void onLoadMore() {
        // Reads the client again instead of using the cached field, and skips paging if it is now
        // null.
        final Client client = ClientHelper.getClient(CorporateFilesActivity.this);
        if (client != null) {
            mCorporateFilesPresenter.loadMore(client);
        }
    }

    @Override
    public void onRefresh() {
        // Relies on the field set in initUI; the refresh listener is registered only when that
        // field was non-null.
        mCorporateFilesPresenter.initialize(client);
    }

    @Override
    public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
        analyticsLogger.logEvent(new AnalyticsEvents.MenuFilesDetailsEvent(), new AnalyticsScreens.FilesScreen());
        // The position indexes the adapter currently set on the list, which is the one from the
        // latest first-page response.
        final CorporateSepaFileGroup item = mCorporateFilesAdapter.getItem(position);
        mCorporateFilesPresenter.onItemClicked(item);
    }

    @Override
    protected ActivityCorporateFilesBinding getBinding() {
        return _binding;
    }

    @Override
    public void onCorporateFilesReceived(List<CorporateSepaFileGroup> corporateFiles, boolean hasNext) {
        // Stops the pull-to-refresh spinner, since this callback also answers requests started by
        // onRefresh.
        if (getBinding().refreshLayout.isRefreshing()) {
            getBinding().refreshLayout.setRefreshing(false);
        }
        // Every first-page result replaces the adapter, so any rows appended earlier are
        // discarded. The click listener is attached only when there is data.
        if (corporateFiles != null && !corporateFiles.isEmpty()) {
            // Set data
            mCorporateFilesAdapter = new CorporateFilesAdapter(CorporateFilesActivity.this, R.layout.list_item_file, corporateFiles, hasNext, CorporateFilesActivity.this);
            getBinding().filesList.setAdapter(mCorporateFilesAdapter);
            getBinding().filesList.setOnItemClickListener(CorporateFilesActivity.this);
        } else {
            // Set empty list
            mCorporateFilesAdapter = new CorporateFilesAdapter(CorporateFilesActivity.this, R.layout.list_item_file, new ArrayList<>(), false, CorporateFilesActivity.this);
            getBinding().filesList.setAdapter(mCorporateFilesAdapter);
        }
    }

    @Override
    public void onCorporateFilesSetReceived(List<CorporateSepaFileGroup> corporateFiles, boolean hasNext) {
        if (corporateFiles != null && !corporateFiles.isEmpty()) {
            // Depends on an adapter already created by onCorporateFilesReceived; later pages are
            // only appended to it.
            mCorporateFilesAdapter.appendData(corporateFiles, hasNext);
        } else {
            // A null or empty page is appended with hasNext false, which ends paging.
            mCorporateFilesAdapter.appendData(new ArrayList<>(), false);
        }
    }

    @Override
    public void openFileDetails(CorporateSepaFileGroup corporateSepaFileGroup) {
        final Intent fileDetailsIntent = new Intent(CorporateFilesActivity.this, CorporateSepaGroupActivity.class);
        // The group is passed under the key "group", which the details screen has to read with the
        // same key.
        fileDetailsIntent.putExtra("group", corporateSepaFileGroup);
        // Launched for a result so that a RESULT_OK return refreshes the list through
        // onActivityResult.
        startActivityForResult(fileDetailsIntent, REFRESH_LIST_REQUEST_CODE);
    }

}
