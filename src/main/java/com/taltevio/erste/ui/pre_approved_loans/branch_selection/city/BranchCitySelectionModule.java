/*
 * Supplies the city screen's dependencies: the activity as its MVP view, an ErrorHandlerDelegate
 * wrapping the activity as the error listener, and the concrete presenter under its interface.
 */
package com.taltevio.erste.ui.pre_approved_loans.branch_selection.city;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module
public class BranchCitySelectionModule {

    @Provides
    public BranchCitySelectionMvp.View view(BranchCitySelectionActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(BranchCitySelectionActivity activity) {
        // A new delegate is built for each request of the listener.
        return new ErrorHandlerDelegate(activity);
    }

    @Provides
    public BranchCitySelectionMvp.Presenter presenter(BranchCitySelectionPresenter presenter) {
        return presenter;
    }

}
