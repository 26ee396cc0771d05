/*
 * Builds a RetailPaymentDetailsPresenter from seven providers, covering the view, session
 * handling, the retail and internal order adapters and interactors, and the details data renderer.
 * The factory holds the providers and requests nothing from them until get. get then pulls one
 * value from each provider, casts it to the matching type and passes the values to newInstance.
 * newInstance calls the presenter constructor with that same order.
 */
package com.taltevio.erste.ui.payments.retail.details;

import dagger.internal.Factory;

import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter;
import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter;
import com.taltevio.erste.ui.payments.retail.PaymentDetailsDataRenderer;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor;
import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor;

import javax.inject.Provider;

public final class RetailPaymentDetailsPresenter_Factory implements Factory {
  /**
   * The field order matches the constructor and newInstance parameters. Keep all three aligned,
   * because the raw types leave the compiler nothing to check in get.
   */
  private final Provider viewProvider;

  private final Provider sessionHandlerProvider;

  private final Provider orderAdapterProvider;

  private final Provider internalOrderAdapterProvider;

  private final Provider createRetailPaymentInteractorProvider;

  private final Provider createInternalPaymentInteractorProvider;

  private final Provider paymentDetailsDataRendererProvider;

  /**
   * Stores the providers only. A failing or mistyped provider surfaces at get, not here.
   */
  public RetailPaymentDetailsPresenter_Factory(Provider viewProvider,
      Provider sessionHandlerProvider,
      Provider orderAdapterProvider,
      Provider internalOrderAdapterProvider,
      Provider createRetailPaymentInteractorProvider,
      Provider createInternalPaymentInteractorProvider,
      Provider paymentDetailsDataRendererProvider) {
    this.viewProvider = viewProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.orderAdapterProvider = orderAdapterProvider;
    this.internalOrderAdapterProvider = internalOrderAdapterProvider;
    this.createRetailPaymentInteractorProvider = createRetailPaymentInteractorProvider;
    this.createInternalPaymentInteractorProvider = createInternalPaymentInteractorProvider;
    this.paymentDetailsDataRendererProvider = paymentDetailsDataRendererProvider;
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static RetailPaymentDetailsPresenter_Factory create(
      Provider viewProvider,
      Provider sessionHandlerProvider,
      Provider orderAdapterProvider,
      Provider internalOrderAdapterProvider,
      Provider createRetailPaymentInteractorProvider,
      Provider createInternalPaymentInteractorProvider,
      Provider paymentDetailsDataRendererProvider) {
    return new RetailPaymentDetailsPresenter_Factory(viewProvider, sessionHandlerProvider,
        orderAdapterProvider, internalOrderAdapterProvider,
        createRetailPaymentInteractorProvider, createInternalPaymentInteractorProvider,
        paymentDetailsDataRendererProvider);
  }

  /**
   * Each parameter has a distinct type, so a misordered call is a compile error. Null arguments
   * are passed to the presenter constructor without any check here.
   */
  public static RetailPaymentDetailsPresenter newInstance(RetailPaymentDetailsMvp.View view,
      SessionHandler sessionHandler, CreateRetailPaymentOrderAdapter orderAdapter,
      CreateInternalPaymentOrderAdapter internalOrderAdapter,
      CreateRetailPaymentInteractor createRetailPaymentInteractor,
      CreateInternalPaymentInteractor createInternalPaymentInteractor,
      PaymentDetailsDataRenderer paymentDetailsDataRender) {
    return new RetailPaymentDetailsPresenter(view, sessionHandler, orderAdapter,
        internalOrderAdapter, createRetailPaymentInteractor, createInternalPaymentInteractor, paymentDetailsDataRender);
  }

  /**
   * Each call builds a separate presenter and asks all seven providers again, in declaration
   * order. A provider yielding the wrong type fails at its cast with ClassCastException, and the
   * failure comes before any presenter is constructed. Providers earlier in the list have already
   * been asked by then.
   */
  @Override
  public RetailPaymentDetailsPresenter get() {
    return newInstance((RetailPaymentDetailsMvp.View) viewProvider.get(),
        (SessionHandler) sessionHandlerProvider.get(),
        (CreateRetailPaymentOrderAdapter) orderAdapterProvider.get(),
        (CreateInternalPaymentOrderAdapter) internalOrderAdapterProvider.get(),
        (CreateRetailPaymentInteractor) createRetailPaymentInteractorProvider.get(),
        (CreateInternalPaymentInteractor) createInternalPaymentInteractorProvider.get(),
        (PaymentDetailsDataRenderer) paymentDetailsDataRendererProvider.get());
  }
}
