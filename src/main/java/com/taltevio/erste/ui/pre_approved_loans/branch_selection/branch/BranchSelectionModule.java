package com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch;

/**
 * Binds the activity as the View and BranchSelectionPresenter as the Presenter interface.
 */
public abstract class BranchSelectionModule {

    abstract BranchSelectionMvp.View view(BranchSelectionActivity activity);

    abstract BranchSelectionMvp.Presenter presenter(BranchSelectionPresenter presenter);

}
