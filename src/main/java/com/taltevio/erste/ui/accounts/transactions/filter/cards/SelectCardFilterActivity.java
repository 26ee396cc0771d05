/*
 * Lets the user pick one card filter from a list, with an optional search box, and returns the
 * choice as an activity result. A caller builds the intent with buildIntent; onCreate inflates the
 * binding and init reads the extras, sets up the toolbar, search listener and list layout, then
 * gives the list and selected id to the presenter. The presenter calls back initFilterList to
 * create the adapter and later updateFilterList as the query changes. The EXTRA_FILTER string
 * chooses the result key, and isSearching makes back first close search before leaving the screen.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevio.erste.R;
import com.taltevio.erste.databinding.ActivitySelectCardFilterBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.KeyboardUtils;
import com.taltevio.smartbanking.custom.SimpleTextWatcher;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class SelectCardFilterActivity extends BaseActivity implements
        SelectCardFilterMvp.View,
        CardFilterListAdapter.OnFilterSelectedListener {

    private static final String EXTRA_FILTER_LIST = "extra_filter_list";
    private static final String EXTRA_SELECTED_FILTER_ID = "EXTRA_SELECTED_FILTER_ID";
    private static final String EXTRA_SHOW_SEARCH = "EXTRA_SHOW_SEARCH";
    /**
     * Serves both as a possible value of EXTRA_FILTER and as the result key under which the chosen
     * filter is returned.
     */
    public static final String EXTRA_TRANSACTIONS_FILTER = "extra_transactions_filter";
    public static final String EXTRA_AUTHORIZATIONS_FILTER = "extra_authorizations_filter";
    public static final String EXTRA_FILTER = "extra_filter";

    private ActivitySelectCardFilterBinding binding;
    private CardFilterListAdapter adapter;
    /**
     * True only while the search input is open; onBackPressed uses it to decide between closing
     * search and leaving the screen.
     */
    private boolean isSearching;
    /**
     * The mode string from EXTRA_FILTER; null when the caller passed none, which onFilterSelected
     * treats like the authorizations mode.
     */
    private String extra;

    @Inject
    SelectCardFilterMvp.Presenter presenter;

    public static Intent buildIntent(@NonNull Context context, @NonNull List<CardFilterModel> filters, long selectedFilterId, boolean showSearch, String filter) {
        Intent intent = new Intent(context, SelectCardFilterActivity.class);
        intent.putExtra(EXTRA_FILTER_LIST, new ArrayList<>(filters));
        intent.putExtra(EXTRA_SELECTED_FILTER_ID, selectedFilterId);
        intent.putExtra(EXTRA_SHOW_SEARCH, showSearch);
        intent.putExtra(EXTRA_FILTER, filter);
        return intent;
    }

    private void hideSearchInput() {
        // The presenter is told the search was canceled before the text is cleared; the setText
        // call below then fires the text watcher, so the presenter also gets an empty query.
        presenter.onSearchCanceled();
        isSearching = false;
        KeyboardUtils.hideKeyboard(getBinding().searchQuery);
        getBinding().searchQuery.setVisibility(View.GONE);
        getBinding().searchQuery.setText("");
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_close);
        // The menu is added again because showSearchInput cleared it.
        getBinding().toolbar.inflateMenu(R.menu.search_menu);
    }

    private void init() {
        extra = getIntent().getStringExtra(EXTRA_FILTER);
        // Search is offered when the caller did not pass the show-search extra.
        initToolbar(getIntent().getBooleanExtra(EXTRA_SHOW_SEARCH, true));
        initSearchQueryListener();
        initFilterList();
        // A missing selected id becomes 0, so a filter with id 0 would appear checked in that
        // case.
        presenter.init(getIntent().getParcelableArrayListExtra(EXTRA_FILTER_LIST), getIntent().getLongExtra(EXTRA_SELECTED_FILTER_ID, 0));
    }

    /**
     * Only sets the layout and dividers; the adapter is attached later in the presenter's
     * initFilterList callback.
     */
    private void initFilterList() {
        getBinding().filterList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_padded));
        getBinding().filterList.addItemDecoration(itemDecoration);
    }

    private void initSearchMenu() {
        getBinding().toolbar.inflateMenu(R.menu.search_menu);
        // The click listener stays on the toolbar after the menu is cleared, so the menu added
        // again by hideSearchInput still opens search.
        getBinding().toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.search) {
                showSearchInput();
                return true;
            }
            return false;
        });
    }

    private void initSearchQueryListener() {
        getBinding().searchQuery.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires on every edit, including the clearing done in hideSearchInput.
                presenter.onSearchQueryChanged(getBinding().searchQuery.getText().toString());
            }
        });
    }

    private void initToolbar(boolean showSearch) {
        getBinding().toolbar.setTitle(R.string.cards_filter_title);
        getBinding().toolbar.setNavigationIcon(R.drawable.ic_close);
        getBinding().toolbar.setNavigationOnClickListener(v -> onBackPressed());
        if (showSearch) {
            initSearchMenu();
        }
    }

    private void showSearchInput() {
        isSearching = true;
        getBinding().searchQuery.setVisibility(View.VISIBLE);
        KeyboardUtils.showKeyboard(getBinding().searchQuery);
        // The search icon is removed while the input is open, so search cannot be opened twice.
        getBinding().toolbar.getMenu().clear();
    }

    @Override
    public void onBackPressed() {
        // In either known mode, back marks the result canceled before deciding anything else; when
        // back only closes search, that canceled result stays set until the screen finishes. With
        // any other mode or null, no result is set here.
        if (Objects.equals(extra, EXTRA_TRANSACTIONS_FILTER) || Objects.equals(extra, EXTRA_AUTHORIZATIONS_FILTER)) {
            setResult(RESULT_CANCELED);
        }
        if (isSearching) {
            hideSearchInput();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so getBinding already returns it if the
        // base class uses it while creating the activity.
        binding = ActivitySelectCardFilterBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onFilterSelected(@NonNull CardFilterModel filter) {
        Intent intent = new Intent();
        // Any mode other than the transactions one, including null, returns the filter under the
        // authorizations key.
        if (Objects.equals(extra, EXTRA_TRANSACTIONS_FILTER)) {
            intent.putExtra(EXTRA_TRANSACTIONS_FILTER, filter);
        } else {
            intent.putExtra(EXTRA_AUTHORIZATIONS_FILTER, filter);
        }
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateFilterList(List<CardFilterModel> filterList) {
        // The adapter exists only after initFilterList, so the presenter must call that first or
        // this line throws a NullPointerException.
        adapter.setItems(filterList);
    }

    @Override
    protected ActivitySelectCardFilterBinding getBinding() {
        return binding;
    }

    @Override
    public void initFilterList(List<CardFilterModel> filterList, long selectedFilterId) {
        // Each call makes a new adapter and replaces the old one; the selected id given here stays
        // fixed for that adapter.
        adapter = new CardFilterListAdapter(filterList, selectedFilterId, this);
        getBinding().filterList.setAdapter(adapter);
    }
}
