/*
 * Maps the tax transaction list screen's types. TaxTransactionView resolves to
 * TaxTransactionListActivity, and the presenter and interactor interfaces resolve to their Impl
 * classes.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.smartbanking.mvp.interactors.TaxTransactionInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.TaxTransactionInteractorImpl;
import com.taltevio.smartbanking.mvp.presenters.TaxTransactionPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.TaxTransactionPresenterImpl;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.common.TaxTransactionListActivity;
import com.taltevio.smartbanking.mvp.views.TaxTransactionView;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class TaxTransactionModule {

    @Binds
    abstract TaxTransactionView view(TaxTransactionListActivity activity);

    @Binds
    abstract TaxTransactionPresenter presenter(TaxTransactionPresenterImpl presenter);

    @Binds
    abstract TaxTransactionInteractor interactor(TaxTransactionInteractorImpl interactor);

}
