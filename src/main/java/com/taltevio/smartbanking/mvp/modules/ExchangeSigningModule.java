/*
 * Dagger module for the exchange signing screen, in which one ExchangeSigningActivity is exposed
 * as both ExchangeSigningView and SigningView. The exchange presenter interface resolves to
 * ExchangeSigningPresenterImpl.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.smartbanking.mvp.presenters.ExchangeSigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.ExchangeSigningPresenterImpl;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.ExchangeSigningActivity;
import com.taltevio.smartbanking.mvp.views.ExchangeSigningView;
import com.taltevio.smartbanking.mvp.views.SigningView;
import dagger.Provides;
import dagger.Module;

@Module
public class ExchangeSigningModule extends BaseSingleSigningModule {

    @Provides
    public ExchangeSigningView view(ExchangeSigningActivity activity) {
        return activity;
    }

    @Provides
    public ExchangeSigningPresenter presenter(ExchangeSigningPresenterImpl presenter) {
        return presenter;
    }

    /**
     * This binding feeds the inherited errorListener, which takes a SigningView, and without it
     * that provider could not be satisfied.
     */
    @Provides
    public SigningView provideSigningView(ExchangeSigningActivity activity) {
        return activity;
    }
}
