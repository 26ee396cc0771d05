/*
 * Binds BranchSelectionActivity as the branch screen's MVP view and BranchSelectionPresenter as
 * its presenter interface.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.branch;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class BranchSelectionModule {

    @Binds
    abstract BranchSelectionMvp.View view(BranchSelectionActivity activity);

    @Binds
    abstract BranchSelectionMvp.Presenter presenter(BranchSelectionPresenter presenter);

}
