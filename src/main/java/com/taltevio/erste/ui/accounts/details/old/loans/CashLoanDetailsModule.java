package com.taltevio.erste.ui.accounts.details.old.loans;

/**
 * Binds the fragment as the contract's view and CashLoanDetailsPresenter as its presenter.
 */
public abstract class CashLoanDetailsModule {

    abstract CashLoanDetailsMvp.View view(CashLoanDetailsFragment fragment);

    abstract CashLoanDetailsMvp.Presenter presenter(CashLoanDetailsPresenter presenter);

}
