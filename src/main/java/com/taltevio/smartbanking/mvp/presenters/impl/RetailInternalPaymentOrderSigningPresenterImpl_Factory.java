/*
 * Builds RetailInternalPaymentOrderSigningPresenterImpl instances for injection through the
 * dagger.internal.Factory interface. It holds one javax.inject.Provider per constructor argument,
 * and get resolves each provider afresh and passes the values to newInstance in constructor order.
 * create is a static route to a factory built from the same four providers. newInstance skips
 * providers and calls the constructor directly with values that are already resolved.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import dagger.internal.Factory;

import com.taltevio.erste.data.adapters.CreateInternalPaymentOrderAdapter;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.smartbanking.mvp.interactors.CreateInternalPaymentInteractor;
import com.taltevio.smartbanking.mvp.views.RetailPaymentOrderSigningView;

import javax.inject.Provider;

public final class RetailInternalPaymentOrderSigningPresenterImpl_Factory implements Factory<RetailInternalPaymentOrderSigningPresenterImpl> {
  private final Provider<RetailPaymentOrderSigningView> viewProvider;

  private final Provider<CreateInternalPaymentInteractor> interactorProvider;

  private final Provider<CreateInternalPaymentOrderAdapter> adapterProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  public RetailInternalPaymentOrderSigningPresenterImpl_Factory(
      Provider<RetailPaymentOrderSigningView> viewProvider,
      Provider<CreateInternalPaymentInteractor> interactorProvider,
      Provider<CreateInternalPaymentOrderAdapter> adapterProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.adapterProvider = adapterProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
  }

  @Override
  public RetailInternalPaymentOrderSigningPresenterImpl get() {
    // Each call asks every provider again, so whether the view, interactor, adapter and token
    // handler are shared between presenters depends on how those providers are bound, not on this
    // factory.
    return newInstance(viewProvider.get(), interactorProvider.get(), adapterProvider.get(), tokenSigningHandlerProvider.get());
  }

  public static RetailInternalPaymentOrderSigningPresenterImpl_Factory create(
      Provider<RetailPaymentOrderSigningView> viewProvider,
      Provider<CreateInternalPaymentInteractor> interactorProvider,
      Provider<CreateInternalPaymentOrderAdapter> adapterProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider) {
    return new RetailInternalPaymentOrderSigningPresenterImpl_Factory(viewProvider, interactorProvider, adapterProvider, tokenSigningHandlerProvider);
  }

  /**
   * The argument order here must match the presenter constructor: view, interactor, adapter, token
   * handler.
   */
  public static RetailInternalPaymentOrderSigningPresenterImpl newInstance(
      RetailPaymentOrderSigningView view, CreateInternalPaymentInteractor interactor,
      CreateInternalPaymentOrderAdapter adapter, TokenSigningHandler tokenSigningHandler) {
    return new RetailInternalPaymentOrderSigningPresenterImpl(view, interactor, adapter, tokenSigningHandler);
  }
}
