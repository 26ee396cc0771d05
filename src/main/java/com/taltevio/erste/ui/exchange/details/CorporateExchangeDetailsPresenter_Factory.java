/*
 * Creates CorporateExchangeDetailsPresenter from four dependencies: the details view interface, a
 * data renderer, the session handler and the exchange-office interactor. get resolves all four
 * from their providers on each call and hands them to newInstance, the one place that calls the
 * constructor. As a result, every request to this factory produces a new presenter.
 */
package com.taltevio.erste.ui.exchange.details;

import dagger.internal.Factory;

import com.taltevio.erste.ui.exchange.CorporateExchangeDetailsDataRenderer;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.ExchangeOfficeInteractor;

import javax.inject.Provider;

public final class CorporateExchangeDetailsPresenter_Factory implements Factory<CorporateExchangeDetailsPresenter> {
  /**
   * The view arrives as the CorporateExchangeDetailsMvp.View interface, the same type that
   * CorporateExchangeDetailsModule_ViewFactory produces from the activity. The presenter therefore
   * depends only on the interface and not on the activity class.
   */
  private final Provider<CorporateExchangeDetailsMvp.View> viewProvider;

  private final Provider<CorporateExchangeDetailsDataRenderer> dataRendererProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<ExchangeOfficeInteractor> interactorProvider;

  public CorporateExchangeDetailsPresenter_Factory(Provider<CorporateExchangeDetailsMvp.View> viewProvider,
      Provider<CorporateExchangeDetailsDataRenderer> dataRendererProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ExchangeOfficeInteractor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.dataRendererProvider = dataRendererProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CorporateExchangeDetailsPresenter get() {
    // Providers are resolved in constructor-argument order: view, renderer, session handler,
    // interactor.
    return newInstance(viewProvider.get(), dataRendererProvider.get(), sessionHandlerProvider.get(), interactorProvider.get());
  }

  public static CorporateExchangeDetailsPresenter_Factory create(Provider<CorporateExchangeDetailsMvp.View> viewProvider,
      Provider<CorporateExchangeDetailsDataRenderer> dataRendererProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<ExchangeOfficeInteractor> interactorProvider) {
    return new CorporateExchangeDetailsPresenter_Factory(viewProvider, dataRendererProvider, sessionHandlerProvider, interactorProvider);
  }

  /**
   * Static builder for callers that already hold resolved dependencies. The argument order mirrors
   * the presenter's constructor.
   */
  public static CorporateExchangeDetailsPresenter newInstance(CorporateExchangeDetailsMvp.View view,
      CorporateExchangeDetailsDataRenderer dataRenderer, SessionHandler sessionHandler,
      ExchangeOfficeInteractor interactor) {
    return new CorporateExchangeDetailsPresenter(view, dataRenderer, sessionHandler, interactor);
  }
}
