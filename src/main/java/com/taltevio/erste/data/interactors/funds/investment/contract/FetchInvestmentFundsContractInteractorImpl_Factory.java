/*
 * Assembles FetchInvestmentFundsContractInteractorImpl from three dependencies: the banking API
 * service, the session handler and the storage manager. All three stay as Providers until get()
 * runs. At that point each is resolved once and all three are passed to newInstance, which calls
 * the constructor. The factory holds no other state, so each get() builds a separate interactor.
 */
package com.taltevio.erste.data.interactors.funds.investment.contract;

import dagger.internal.Factory;

import com.taltevio.erste.data.managers.StorageManager;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class FetchInvestmentFundsContractInteractorImpl_Factory implements Factory<FetchInvestmentFundsContractInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<StorageManager> storageManagerProvider;

  public FetchInvestmentFundsContractInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<StorageManager> storageManagerProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.storageManagerProvider = storageManagerProvider;
  }

  @Override
  public FetchInvestmentFundsContractInteractorImpl get() {
    // The resolution order, API service then session handler then storage manager, follows the
    // constructor's parameter order.
    return newInstance(bankingApiServiceProvider.get(), sessionHandlerProvider.get(), storageManagerProvider.get());
  }

  public static FetchInvestmentFundsContractInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<StorageManager> storageManagerProvider) {
    // Wraps the providers in the same three-argument order the constructor expects; none is
    // resolved here.
    return new FetchInvestmentFundsContractInteractorImpl_Factory(bankingApiServiceProvider, sessionHandlerProvider, storageManagerProvider);
  }

  public static FetchInvestmentFundsContractInteractorImpl newInstance(
      BankingApiService bankingApiService, SessionHandler sessionHandler,
      StorageManager storageManager) {
    return new FetchInvestmentFundsContractInteractorImpl(bankingApiService, sessionHandler, storageManager);
  }
}
