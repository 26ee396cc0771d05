/*
 * Dagger module that answers requests for the SEPA list view interface with
 * SepaPaymentOrdersListFragment and for the presenter interface with
 * SepaPaymentOrdersListPresenterImpl.
 */
package com.taltevio.erste.ui.payments.list.sepa;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SepaPaymentOrderListModule {

    @Binds
    abstract SepaPaymentOrdersListView view(SepaPaymentOrdersListFragment fragment);


    @Binds
    abstract SepaPaymentOrdersListPresenter presenter(SepaPaymentOrdersListPresenterImpl presenter);
}
