package com.taltevio.erste.ui.payments.list.national;

/**
 * Declares the fragment as the list view and the Impl as the presenter.
 */
public abstract class NationalPaymentOrderListModule {
    abstract NationalPaymentOrdersListView view(NationalPaymentOrdersListFragment fragment);

    abstract NationalPaymentOrdersListPresenter presenter(NationalPaymentOrdersListPresenterImpl presenter);
}
