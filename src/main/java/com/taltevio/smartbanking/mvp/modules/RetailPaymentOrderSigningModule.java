/*
 * Serves the view given at construction as RetailPaymentOrderSigningView, and serves
 * RetailPaymentOrderSigningPresenterImpl wherever RetailPaymentOrderSigningPresenter is requested.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.smartbanking.mvp.presenters.RetailPaymentOrderSigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.RetailPaymentOrderSigningPresenterImpl;
import com.taltevio.smartbanking.mvp.views.RetailPaymentOrderSigningView;
import dagger.Provides;
import dagger.Module;

@Module
public class RetailPaymentOrderSigningModule {

    /**
     * Stored once in the constructor, so provideView returns this same instance on every call. If
     * it is null, the view factory throws NullPointerException.
     */
    private RetailPaymentOrderSigningView view;

    public RetailPaymentOrderSigningModule(RetailPaymentOrderSigningView view) {
        this.view = view;
    }

    @Provides
    public RetailPaymentOrderSigningView provideView() {
        return view;
    }

    @Provides
    public RetailPaymentOrderSigningPresenter providePresenter(RetailPaymentOrderSigningPresenterImpl presenter) {
        return presenter;
    }
}
