/*
 * Builds an InvestmentFundsInfoViewModel from the screen params, the I/O and callback schedulers,
 * and two interactors: one for the investment funds contract and one for the available funds. Each
 * dependency is held as a Provider and resolved only when get runs. get then passes them in
 * constructor order to newInstance. The params are of type InvestmentFundsInfoParams, the type
 * that InvestmentFundsInfoModule_ParamsFactory derives from the activity.
 */
package com.taltevio.erste.ui.funds.list.investment.info;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.funds.investment.FetchAvailableInvestmentFundsInteractor;
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInteractor;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InvestmentFundsInfoViewModel_Factory implements Factory<InvestmentFundsInfoViewModel> {
  private final Provider<InvestmentFundsInfoActivity.InvestmentFundsInfoParams> contractParamsProvider;

  /**
   * Both schedulers share the type Provider<Scheduler>, so only position separates them. Swapping
   * the two in any argument list here would still compile.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  private final Provider<FetchInvestmentFundsContractInteractor> fetchInvestmentFundsContractInteractorProvider;

  private final Provider<FetchAvailableInvestmentFundsInteractor> fetchAvailableInvestmentFundsInteractorProvider;

  public InvestmentFundsInfoViewModel_Factory(
      Provider<InvestmentFundsInfoActivity.InvestmentFundsInfoParams> contractParamsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchInvestmentFundsContractInteractor> fetchInvestmentFundsContractInteractorProvider,
      Provider<FetchAvailableInvestmentFundsInteractor> fetchAvailableInvestmentFundsInteractorProvider) {
    this.contractParamsProvider = contractParamsProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.fetchInvestmentFundsContractInteractorProvider = fetchInvestmentFundsContractInteractorProvider;
    this.fetchAvailableInvestmentFundsInteractorProvider = fetchAvailableInvestmentFundsInteractorProvider;
  }

  public static InvestmentFundsInfoViewModel_Factory create(
      Provider<InvestmentFundsInfoActivity.InvestmentFundsInfoParams> contractParamsProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider,
      Provider<FetchInvestmentFundsContractInteractor> fetchInvestmentFundsContractInteractorProvider,
      Provider<FetchAvailableInvestmentFundsInteractor> fetchAvailableInvestmentFundsInteractorProvider) {
    return new InvestmentFundsInfoViewModel_Factory(contractParamsProvider, ioSchedulerProvider, callbackSchedulerProvider, fetchInvestmentFundsContractInteractorProvider, fetchAvailableInvestmentFundsInteractorProvider);
  }

  /**
   * newInstance is the single place where the constructor is called. It passes its five arguments
   * through unchanged and adds no null checks of its own.
   */
  public static InvestmentFundsInfoViewModel newInstance(
      InvestmentFundsInfoActivity.InvestmentFundsInfoParams contractParams, Scheduler ioScheduler,
      Scheduler callbackScheduler,
      FetchInvestmentFundsContractInteractor fetchInvestmentFundsContractInteractor,
      FetchAvailableInvestmentFundsInteractor fetchAvailableInvestmentFundsInteractor) {
    return new InvestmentFundsInfoViewModel(contractParams, ioScheduler, callbackScheduler, fetchInvestmentFundsContractInteractor, fetchAvailableInvestmentFundsInteractor);
  }

  @Override
  public InvestmentFundsInfoViewModel get() {
    // Each get resolves all five providers and constructs a new view model, and nothing is cached
    // in this factory.
    return newInstance(contractParamsProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get(), fetchInvestmentFundsContractInteractorProvider.get(), fetchAvailableInvestmentFundsInteractorProvider.get());
  }
}
