/*
 * Builds AccountListViewModel instances for Dagger from twelve providers. The providers are stored
 * unchanged by the constructor or by create, and none is called until get. Each get asks every
 * provider once, in parameter order, and hands the twelve values to newInstance. newInstance calls
 * the view model constructor directly, so it can also build an instance from values already in
 * hand. No instance is cached, so each get yields a new view model.
 */
package com.taltevio.erste.ui.accounts.list;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.deposits.FetchSavingOptionsInteractor;
import com.taltevio.erste.data.interactors.marketplace.MarketplaceWidgetInteractor;
import com.taltevio.erste.data.interactors.predictiveanalytics.PredictiveAnalyticsTokenInteractor;
import com.taltevio.erste.data.interactors.products.FetchBankingProductsInteractor;
import com.taltevio.erste.data.managers.crm.banners.BannersManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.AccountsInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AccountListViewModel_Factory implements Factory<AccountListViewModel> {
  /**
   * Asked first on every get. If it throws, no other provider is called and no view model is
   * built.
   */
  private final Provider<AccountListViewModel.Args> argsProvider;

  private final Provider<SessionHandler> sessionHandlerProvider;

  private final Provider<AccountsInteractor> accountsInteractorProvider;

  private final Provider<MarketplaceWidgetInteractor> marketplaceWidgetInteractorProvider;

  private final Provider<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider;

  /**
   * Sits between the analytics token interactor and the banners manager in every parameter list
   * here. It has to stay in that slot to line up with the AccountListViewModel constructor.
   */
  private final Provider<AccountType> accountTypeProvider;

  private final Provider<BannersManager> bannersManagerProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider share the type Scheduler, so only their position
   * tells them apart. Swapping them in the constructor, create or newInstance still compiles.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<FetchBankingProductsInteractor> fetchProductsInteractorProvider;

  private final Provider<FetchSavingOptionsInteractor> fetchSavingOptionsInteractorProvider;

  /**
   * Only stores the providers. Calling none of them here keeps construction of the factory free of
   * side effects, and each dependency is resolved later, inside get.
   */
  public AccountListViewModel_Factory(Provider<AccountListViewModel.Args> argsProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<AccountsInteractor> accountsInteractorProvider,
      Provider<MarketplaceWidgetInteractor> marketplaceWidgetInteractorProvider,
      Provider<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider,
      Provider<AccountType> accountTypeProvider, Provider<BannersManager> bannersManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FetchBankingProductsInteractor> fetchProductsInteractorProvider,
      Provider<FetchSavingOptionsInteractor> fetchSavingOptionsInteractorProvider) {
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
    // Each provider is asked exactly once per call, left to right. An exception from any provider
    // stops the call after the earlier providers have already run. Nothing is reused between
    // calls, so two gets ask every provider twice.
    return newInstance(argsProvider.get(), sessionHandlerProvider.get(), accountsInteractorProvider.get(), marketplaceWidgetInteractorProvider.get(), tokenInteractorProvider.get(), accountTypeProvider.get(), bannersManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), preferencesProvider.get(), fetchProductsInteractorProvider.get(), fetchSavingOptionsInteractorProvider.get());
  }

  /**
   * Equivalent to the constructor. It keeps the same twelve-argument order, with the two Scheduler
   * providers still adjacent.
   */
  public static AccountListViewModel_Factory create(
      Provider<AccountListViewModel.Args> argsProvider,
      Provider<SessionHandler> sessionHandlerProvider,
      Provider<AccountsInteractor> accountsInteractorProvider,
      Provider<MarketplaceWidgetInteractor> marketplaceWidgetInteractorProvider,
      Provider<PredictiveAnalyticsTokenInteractor> tokenInteractorProvider,
      Provider<AccountType> accountTypeProvider, Provider<BannersManager> bannersManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<Preferences> preferencesProvider,
      Provider<FetchBankingProductsInteractor> fetchProductsInteractorProvider,
      Provider<FetchSavingOptionsInteractor> fetchSavingOptionsInteractorProvider) {
    return new AccountListViewModel_Factory(argsProvider, sessionHandlerProvider, accountsInteractorProvider, marketplaceWidgetInteractorProvider, tokenInteractorProvider, accountTypeProvider, bannersManagerProvider, ioSchedulerProvider, callbackSchedulerProvider, preferencesProvider, fetchProductsInteractorProvider, fetchSavingOptionsInteractorProvider);
  }

  /**
   * Parameter order must match the AccountListViewModel constructor exactly. The two Scheduler arguments
   * are the ones a mix-up would not catch at compile time.
   */
  public static AccountListViewModel newInstance(AccountListViewModel.Args args,
      SessionHandler sessionHandler, AccountsInteractor accountsInteractor,
      MarketplaceWidgetInteractor marketplaceWidgetInteractor,
      PredictiveAnalyticsTokenInteractor tokenInteractor, AccountType accountType,
      BannersManager bannersManager, Scheduler ioScheduler, Scheduler callbackScheduler,
      Preferences preferences, FetchBankingProductsInteractor fetchProductsInteractor,
      FetchSavingOptionsInteractor fetchSavingOptionsInteractor) {
    // Passes the arguments on unchanged and in the same order, with no null checks.
    return new AccountListViewModel(args, sessionHandler, accountsInteractor, marketplaceWidgetInteractor, tokenInteractor, accountType, bannersManager, ioScheduler, callbackScheduler, preferences, fetchProductsInteractor, fetchSavingOptionsInteractor);
  }
}
