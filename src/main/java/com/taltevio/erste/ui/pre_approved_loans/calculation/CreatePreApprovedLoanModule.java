/*
 * Binds this screen's MVP parts for injection: the activity serves as the View and the concrete
 * presenter as the Presenter.
 */
package com.taltevio.erste.ui.pre_approved_loans.calculation;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

import dagger.Module;
import dagger.Provides;

@Module
public class CreatePreApprovedLoanModule {

    @Provides
    public CreatePreApprovedLoanMvp.View view(CreatePreApprovedLoanActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(CreatePreApprovedLoanActivity activity) {
        // Errors go to a new ErrorHandlerDelegate wrapped around the same activity.
        return new ErrorHandlerDelegate(activity);
    }

    @Provides
    public CreatePreApprovedLoanMvp.Presenter presenter(CreatePreApprovedLoanPresenter presenter) {
        return presenter;
    }
}
