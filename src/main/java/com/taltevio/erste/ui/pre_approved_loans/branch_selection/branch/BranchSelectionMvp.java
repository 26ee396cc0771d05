/*
 * Contract for the branch screen. The presenter starts a fetch for one city and handles taps. The
 * view shows the fetched branches and hands a chosen branch back through navigateToHome.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch;

import com.taltevio.erste.data.models.preapprovedloans.branch_selection.branch.Branch;
import com.taltevio.erste.data.models.preapprovedloans.branch_selection.city.BranchCity;
import com.taltevio.erste.ui.BaseMvp;

import java.util.List;

public interface BranchSelectionMvp {

    interface View extends BaseMvp.View {
        void showBranchList(List<Branch> branchList);
        void navigateToHome(Branch branch);
    }

    interface Presenter extends BaseMvp.Presenter {
        void init(BranchCity branchCity);
        void onBranchSelected(Branch branch);
    }

}
