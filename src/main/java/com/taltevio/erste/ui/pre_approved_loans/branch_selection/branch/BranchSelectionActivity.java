/*
 * Lists the branches of one city and returns the chosen branch to whoever started it. buildIntent
 * carries a BranchCity, and onCreate hands it to the injected presenter, which fetches the
 * branches. The fetched list arrives through showBranchList. A tap goes to the presenter, which
 * calls navigateToHome; that sets RESULT_OK with the branch under EXTRA_BRANCH and finishes.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.taltevio.erste.R;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.Branch;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCity;
import com.taltevio.erste.databinding.ActivityBranchSelectionBinding;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.erste.ui.shared.utils.ActivityUtils;
import com.taltevio.erste.ui.shared.utils.RecyclerViewUtils;

import java.util.List;
import javax.inject.Inject;

public class BranchSelectionActivity extends BaseActivity implements BranchSelectionMvp.View {

    /**
     * Key under which the selected Branch is placed in the result Intent; public so the calling
     * screen can read it back.
     */
    public static final String EXTRA_BRANCH = "co.taltevio.erste:BRANCH";
    private static final String EXTRA_BRANCH_CITY = "co.taltevio.erste:BRANCH_CITY";

    private ActivityBranchSelectionBinding _binding;

    @Inject
    BranchSelectionMvp.Presenter presenter;

    public static Intent buildIntent(Context context, BranchCity branchCity) {
        Intent intent = new Intent(context, BranchSelectionActivity.class);
        // The city is read back in onCreate and passed to presenter.init, which reads its city id,
        // so launching without this extra fails there.
        intent.putExtra(EXTRA_BRANCH_CITY, branchCity);

        return intent;
    }

    private void initBranchList() {
        getBinding().branchList.setLayoutManager(new LinearLayoutManager(this));
        RecyclerViewUtils.setupCellDivider(getBinding().branchList);
    }

    private void initToolbar() {
        setSupportActionBar(getBinding().toolbarLayout.toolbar);
        ActivityUtils.setupHomeButton(this, R.string.branch_selection);
    }

    private void initUi() {
        initToolbar();
        initBranchList();
    }

    @Override
    public void navigateToHome(Branch branch) {
        Intent intent = new Intent();
        // The result Intent carries only the branch; the city screen forwards it unchanged once it
        // sees RESULT_OK.
        intent.putExtra(EXTRA_BRANCH, branch);
        setResult(RESULT_OK, intent);
        finish();
    }

    // ==========================      ACTIVITY LIFECYCLE      ========================== //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // getBinding() just returns this field, so it must be set before super.onCreate and
        // initUi, or they would see null.
        _binding = ActivityBranchSelectionBinding.inflate(getLayoutInflater());

        super.onCreate(savedInstanceState);

        initUi();

        // No adapter is set until the presenter's fetch succeeds and calls showBranchList.
        presenter.init(getIntent().getParcelableExtra(EXTRA_BRANCH_CITY));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a branch fetch that is still running when the screen is destroyed.
        presenter.cancel();
    }

    // ==========================      MVP VIEW      ========================== //

    @Override
    public void showBranchList(List<Branch> branchList) {
        // Each call builds a new adapter, and taps go to the presenter rather than finishing here,
        // so the presenter decides what a selection does.
        getBinding().branchList.setAdapter(new BranchListAdapter(branchList, branch -> presenter.onBranchSelected(branch)));
    }

    @Override
    protected ActivityBranchSelectionBinding getBinding() {
        return _binding;
    }

}
