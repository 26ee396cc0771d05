package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.smartbanking.mvp.presenters.RetailPaymentOrderSigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.RetailPaymentOrderSigningPresenterImpl;
import com.taltevio.smartbanking.mvp.views.RetailPaymentOrderSigningView;

/**
 * The view is fixed when the module is built, and provideView returns that same instance every
 * time.
 */
public class RetailPaymentOrderSigningModule {

    private RetailPaymentOrderSigningView view;

    public RetailPaymentOrderSigningModule(RetailPaymentOrderSigningView view) {
        this.view = view;
    }

    public RetailPaymentOrderSigningView provideView() {
        return view;
    }

    /**
     * Returns the implementation unchanged, exposing it under the presenter interface.
     */
    public RetailPaymentOrderSigningPresenter providePresenter(RetailPaymentOrderSigningPresenterImpl presenter) {
        return presenter;
    }
}
