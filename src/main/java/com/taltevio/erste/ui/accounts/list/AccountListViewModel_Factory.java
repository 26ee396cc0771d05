package com.taltevio.erste.ui.accounts.list;

import ca.c_2;

import com.taltevio.erste.data.interactors.deposits.FetchSavingOptionsInteractor;
import com.taltevio.erste.data.interactors.marketplace.MarketplaceWidgetInteractor;
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveAnalyticsTokenInteractor;
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractor;
import com.taltevio.erste.data.managers.crm.banners.BannersManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.AccountsInteractor;

import ja.u_2;

import mb.a_2;

/**
 * Constructs AccountListViewModel from twelve providers. Unlike the AccountListModule factories,
 * it calls the constructor itself, with no module in between.
 */
public final class AccountListViewModel_Factory implements c_2<AccountListViewModel> {
  private final a_2<AccountListViewModel.Args> argsProvider;

  private final a_2<SessionHandler> sessionHandlerProvider;

  private final a_2<AccountsInteractor> accountsInteractorProvider;

  private final a_2<MarketplaceWidgetInteractor> marketplaceWidgetInteractorProvider;

  private final a_2<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider;

  private final a_2<AccountType> accountTypeProvider;

  private final a_2<BannersManager> bannersManagerProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider share the type u_2, so only their position
   * tells them apart. Swapping them in the constructor, create or newInstance still compiles.
   */
  private final a_2<u_2> ioSchedulerProvider;

  private final a_2<u_2> callbackSchedulerProvider;

  private final a_2<Preferences> preferencesProvider;

  private final a_2<FetchBankingProductsInteractor> fetchProductsInteractorProvider;

  private final a_2<FetchSavingOptionsInteractor> fetchSavingOptionsInteractorProvider;

  public AccountListViewModel_Factory(a_2<AccountListViewModel.Args> argsProvider,
      a_2<SessionHandler> sessionHandlerProvider,
      a_2<AccountsInteractor> accountsInteractorProvider,
      a_2<MarketplaceWidgetInteractor> marketplaceWidgetInteractorProvider,
      a_2<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider,
      a_2<AccountType> accountTypeProvider, a_2<BannersManager> bannersManagerProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider,
      a_2<Preferences> preferencesProvider,
      a_2<FetchBankingProductsInteractor> fetchProductsInteractorProvider,
      a_2<FetchSavingOptionsInteractor> fetchSavingOptionsInteractorProvider) {
    this.argsProvider = argsProvider;
    this.sessionHandlerProvider = sessionHandlerProvider;
    this.accountsInteractorProvider = accountsInteractorProvider;
    this.marketplaceWidgetInteractorProvider = marketplaceWidgetInteractorProvider;
    this.tokenInteractorProvider = tokenInteractorProvider;
    this.accountTypeProvider = accountTypeProvider;
    this.bannersManagerProvider = bannersManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.preferencesProvider = preferencesProvider;
    this.fetchProductsInteractorProvider = fetchProductsInteractorProvider;
    this.fetchSavingOptionsInteractorProvider = fetchSavingOptionsInteractorProvider;
  }

  @Override
  public AccountListViewModel get() {
    // Every get() asks all twelve providers, left to right, and returns a new
    // AccountListViewModel; nothing is cached here.
    return newInstance(argsProvider.get(), sessionHandlerProvider.get(), accountsInteractorProvider.get(), marketplaceWidgetInteractorProvider.get(), tokenInteractorProvider.get(), accountTypeProvider.get(), bannersManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), preferencesProvider.get(), fetchProductsInteractorProvider.get(), fetchSavingOptionsInteractorProvider.get());
  }

  /**
   * Takes the same parameter order as the constructor and only wraps it.
   */
  public static AccountListViewModel_Factory create(
      a_2<AccountListViewModel.Args> argsProvider,
      a_2<SessionHandler> sessionHandlerProvider,
      a_2<AccountsInteractor> accountsInteractorProvider,
      a_2<MarketplaceWidgetInteractor> marketplaceWidgetInteractorProvider,
      a_2<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider,
      a_2<AccountType> accountTypeProvider, a_2<BannersManager> bannersManagerProvider,
      a_2<u_2> ioSchedulerProvider, a_2<u_2> callbackSchedulerProvider,
      a_2<Preferences> preferencesProvider,
      a_2<FetchBankingProductsInteractor> fetchProductsInteractorProvider,
      a_2<FetchSavingOptionsInteractor> fetchSavingOptionsInteractorProvider) {
    return new AccountListViewModel_Factory(argsProvider, sessionHandlerProvider, accountsInteractorProvider, marketplaceWidgetInteractorProvider, tokenInteractorProvider, accountTypeProvider, bannersManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, preferencesProvider, fetchProductsInteractorProvider, fetchSavingOptionsInteractorProvider);
  }

  /**
   * Parameter order must match the AccountListViewModel constructor exactly. The two u_2 arguments
   * are the ones a mix-up would not catch at compile time.
   */
  public static AccountListViewModel newInstance(AccountListViewModel.Args args,
      SessionHandler sessionHandler, AccountsInteractor accountsInteractor,
      MarketplaceWidgetInteractor marketplaceWidgetInteractor,
      PredictiveAnalyticsTokenInteractor tokenInteractor, AccountType accountType,
      BannersManager bannersManager, u_2 ioScheduler, u_2 callbackScheduler,
      Preferences preferences, FetchBankingProductsInteractor fetchProductsInteractor,
      FetchSavingOptionsInteractor fetchSavingOptionsInteractor) {
    return new AccountListViewModel(args, sessionHandler, accountsInteractor, marketplaceWidgetInteractor, tokenInteractor, accountType, bannersManager, ioScheduler, callbackScheduler, preferences, fetchProductsInteractor, fetchSavingOptionsInteractor);
  }
}
