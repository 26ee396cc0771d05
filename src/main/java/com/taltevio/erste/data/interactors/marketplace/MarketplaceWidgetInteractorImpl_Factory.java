/*
 * Dagger factory for MarketplaceWidgetInteractorImpl, whose only dependency is a
 * NetBankingApiService rather than the BankingApiService used by the maestro interactors.
 */
package com.taltevio.erste.data.interactors.marketplace;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.NetBankingApiService;

import javax.inject.Provider;

public final class MarketplaceWidgetInteractorImpl_Factory implements Factory {
  private final Provider apiServiceProvider;

  public MarketplaceWidgetInteractorImpl_Factory(Provider apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MarketplaceWidgetInteractorImpl_Factory create(Provider apiServiceProvider) {
    return new MarketplaceWidgetInteractorImpl_Factory(apiServiceProvider);
  }

  public static MarketplaceWidgetInteractorImpl newInstance(NetBankingApiService apiService) {
    return new MarketplaceWidgetInteractorImpl(apiService);
  }

  /**
   * Resolves the service from the provider on each call and builds a new widget interactor through
   * newInstance.
   */
  @Override
  public MarketplaceWidgetInteractorImpl get() {
    return newInstance((NetBankingApiService) apiServiceProvider.get());
  }
}
