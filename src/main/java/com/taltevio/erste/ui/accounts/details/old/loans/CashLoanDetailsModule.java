/*
 * Binds CashLoanDetailsFragment to the View interface and CashLoanDetailsPresenter to the
 * Presenter interface for injection.
 */
package com.taltevio.erste.ui.accounts.details.old.loans;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class CashLoanDetailsModule {

    @Binds
    abstract CashLoanDetailsMvp.View view(CashLoanDetailsFragment fragment);

    @Binds
    abstract CashLoanDetailsMvp.Presenter presenter(CashLoanDetailsPresenter presenter);

}
