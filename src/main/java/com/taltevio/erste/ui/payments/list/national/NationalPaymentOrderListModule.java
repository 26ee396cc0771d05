/*
 * Maps the list's view interface to NationalPaymentOrdersListFragment and its presenter interface
 * to NationalPaymentOrdersListPresenterImpl.
 */
package com.taltevio.erste.ui.payments.list.national;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NationalPaymentOrderListModule {
    @Binds
    abstract NationalPaymentOrdersListView view(NationalPaymentOrdersListFragment fragment);

    @Binds
    abstract NationalPaymentOrdersListPresenter presenter(NationalPaymentOrdersListPresenterImpl presenter);
}
