/*
 * First step of branch picking: lists cities, filters them as the user types, and opens
 * BranchSelectionActivity for the tapped city. The presenter loads cities in init and drives the
 * view through showBranchCities, updateBranchCities and showEmptyPlaceholder, and every text
 * change is sent to it as a query. When the branch screen returns RESULT_OK, its Intent, holding
 * the chosen branch, becomes this screen's result unchanged, and both screens close.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCity;
import com.taltevio.erste.databinding.ActivityBranchCitySelectionBinding;
import com.taltevio.erste.extensions.ViewExtensions;
import com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch.BranchSelectionActivity;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.KeyboardUtils;
import com.taltevio.erste.ui.shared.utils.RecyclerViewUtils;
import com.taltevio.smartbanking.custom.SimpleTextWatcher;

import java.util.List;

import kotlin.Unit;
import javax.inject.Inject;

public class BranchCitySelectionActivity extends BaseActivity implements BranchCitySelectionMvp.View {

    /**
     * Request code that onActivityResult matches to pick out the branch screen's result.
     */
    private static final int RC_BRANCH_SELECTION = 420;

    private ActivityBranchCitySelectionBinding _binding;
    /**
     * Set only by showBranchCities and reused by updateBranchCities, so an update before the first
     * show meets a null adapter.
     */
    private BranchCitiesAdapter adapter;

    @Inject
    BranchCitySelectionMvp.Presenter presenter;

    public static Intent buildIntent(Context context) {
        return new Intent(context, BranchCitySelectionActivity.class);
    }

    private void clearInput() {
        // Setting empty text fires afterTextChanged, so clearing also sends an empty query to the
        // presenter.
        getBinding().searchInput.setText("");
    }

    private void initBranchCities() {
        getBinding().cityList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtils.setupCellDivider(getBinding().cityList);
    }

    private void initUi() {
        initBranchCities();

        getBinding().searchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Each edit sends the whole current text, not a delta, and the presenter does the
                // filtering.
                presenter.onSearchQueryChanged(getBinding().searchInput.getText().toString());
            }
        });

        // The lambda returns Unit.INSTANCE because the Kotlin function type it implements expects
        // a Unit result.
        ViewExtensions.setThrottlingClickListener(getBinding().back, () -> {
            navigateBack();
            return Unit.INSTANCE;
        });

        ViewExtensions.setThrottlingClickListener(getBinding().clearInput, () -> {
            clearInput();
            return Unit.INSTANCE;
        });
    }

    private void navigateBack() {
        // The keyboard is hidden for the focused view before the screen closes.
        KeyboardUtils.hideKeyboard(getCurrentFocus());
        finish();
    }

    @Override
    public void navigateToBranchSelection(BranchCity branchCity) {
        startActivityForResult(BranchSelectionActivity.buildIntent(this, branchCity), RC_BRANCH_SELECTION);
    }

    // ===================         ACTIVITY LIFECYCLE          =================== //

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Backing out of the branch screen gives RESULT_CANCELED, so this screen stays open and
        // another city can be picked.
        if (requestCode == RC_BRANCH_SELECTION && resultCode == RESULT_OK) {
            // interested in this result only when we've finished the whole flow (activity returns result OK)
            setResult(resultCode, data);
            finish();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // _binding must be set before super.onCreate and initUi, since getBinding() only returns
        // this field.
        _binding = ActivityBranchCitySelectionBinding.inflate(getLayoutInflater());
        super.onCreate(savedInstanceState);
        initUi();
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any request still running when the screen is destroyed.
        presenter.cancel();
    }

    // ===================         MVP VIEW         =================== //

    @Override
    public void showBranchCities(List<BranchCity> branchCities) {
        // The adapter is kept so later filter results can reuse it through update instead of being
        // replaced.
        adapter = new BranchCitiesAdapter(branchCities, branchCity -> presenter.onBranchCitySelected(branchCity));
        getBinding().cityList.setAdapter(adapter);
    }

    @Override
    public void showEmptyPlaceholder() {
        // The list and the placeholder are toggled as a pair; updateBranchCities reverses both.
        getBinding().cityList.setVisibility(View.GONE);
        getBinding().emptyPlaceholder.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateBranchCities(List<BranchCity> filteredCities) {
        getBinding().cityList.setVisibility(View.VISIBLE);
        getBinding().emptyPlaceholder.setVisibility(View.GONE);
        adapter.update(filteredCities);
    }

    @Override
    protected ActivityBranchCitySelectionBinding getBinding() {
        return _binding;
    }

}
