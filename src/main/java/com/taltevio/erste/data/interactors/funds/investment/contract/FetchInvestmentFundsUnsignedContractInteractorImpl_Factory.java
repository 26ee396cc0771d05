/*
 * Builds FetchInvestmentFundsUnsignedContractInteractorImpl from a banking API service, a session
 * handler and a storage manager, each held as a Provider. Calling get() resolves the three
 * providers in constructor order and routes them through newInstance, so the injected path and the
 * direct path share one constructor call. No instance is kept, so every get() returns a new
 * interactor.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.StorageManager;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchInvestmentFundsUnsignedContractInteractorImpl_Factory implements Factory<FetchInvestmentFundsUnsignedContractInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  /**
   * Resolved last in get(), after the API service and the session handler.
   */
  private final Provider<StorageManager> storageManagerProvider;

  public FetchInvestmentFundsUnsignedContractInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FetchInvestmentFundsUnsignedContractInteractorImpl get() {
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), storageManagerProvider.get());
  }

  public static FetchInvestmentFundsUnsignedContractInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<StorageManager> storageManagerProvider) {
    // Stores the three providers unresolved; callers must pass them in this order.
    return new FetchInvestmentFundsUnsignedContractInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, storageManagerProvider);
  }

  /**
   * Lets callers whose dependencies are already resolved skip the providers.
   */
  public static FetchInvestmentFundsUnsignedContractInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      StorageManager storageManager) {
    return new FetchInvestmentFundsUnsignedContractInteractorImpl(bankingApiService, sessionHandler, storageManager);
  }
}
