/*
 * Supplies RetailPaymentOrderSigningPresenterImpl instances through dagger.internal.Factory,
 * keeping a javax.inject.Provider for each of the view, interactor, adapter and token handler. get
 * draws one value from every provider and forwards them to newInstance. create is a static
 * shortcut for constructing the factory, and newInstance calls the presenter constructor with
 * values that are already resolved.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import dagger.internal.Factory;

import com.taltevio.erste.data.adapters.CreateRetailPaymentOrderAdapter;
import com.taltevio.erste.data.managers.token.signing.TokenSigningHandler;
import com.taltevio.smartbanking.mvp.interactors.CreateRetailPaymentInteractor;
import com.taltevio.smartbanking.mvp.views.RetailPaymentOrderSigningView;

import javax.inject.Provider;

public final class RetailPaymentOrderSigningPresenterImpl_Factory implements Factory<RetailPaymentOrderSigningPresenterImpl> {
  /**
   * The provider fields are final and set once in the constructor; nothing here caches the values
   * they return.
   */
  private final Provider<RetailPaymentOrderSigningView> viewProvider;

  private final Provider<CreateRetailPaymentInteractor> interactorProvider;

  private final Provider<CreateRetailPaymentOrderAdapter> adapterProvider;

  private final Provider<TokenSigningHandler> tokenSigningHandlerProvider;

  public RetailPaymentOrderSigningPresenterImpl_Factory(
      Provider<RetailPaymentOrderSigningView> viewProvider,
      Provider<CreateRetailPaymentInteractor> interactorProvider,
      Provider<CreateRetailPaymentOrderAdapter> adapterProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.adapterProvider = adapterProvider;
    this.tokenSigningHandlerProvider = tokenSigningHandlerProvider;
  }

  @Override
  public RetailPaymentOrderSigningPresenterImpl get() {
    // Providers are resolved on each call, in constructor-argument order, so a new presenter is
    // built every time get is invoked.
    return newInstance(viewProvider.get(), interactorProvider.get(), adapterProvider.get(), tokenSigningHandlerProvider.get());
  }

  public static RetailPaymentOrderSigningPresenterImpl_Factory create(
      Provider<RetailPaymentOrderSigningView> viewProvider,
      Provider<CreateRetailPaymentInteractor> interactorProvider,
      Provider<CreateRetailPaymentOrderAdapter> adapterProvider,
      Provider<TokenSigningHandler> tokenSigningHandlerProvider) {
    return new RetailPaymentOrderSigningPresenterImpl_Factory(viewProvider, interactorProvider, adapterProvider, tokenSigningHandlerProvider);
  }

  /**
   * Usable without providers, when the caller already holds all four collaborators.
   */
  public static RetailPaymentOrderSigningPresenterImpl newInstance(
      RetailPaymentOrderSigningView view, CreateRetailPaymentInteractor interactor,
      CreateRetailPaymentOrderAdapter adapter, TokenSigningHandler tokenSigningHandler) {
    return new RetailPaymentOrderSigningPresenterImpl(view, interactor, adapter, tokenSigningHandler);
  }
}
