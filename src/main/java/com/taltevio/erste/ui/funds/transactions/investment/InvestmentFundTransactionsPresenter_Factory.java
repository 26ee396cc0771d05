package com.taltevio.erste.ui.funds.transactions.investment;

import android.content.Context;

import ca.c_2;

import com.taltevio.erste.data.interactors.funds.investment.InvestmentFundTransactionsInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;

import ja.u_2;

import mb.a_2;

/**
 * Builds a new InvestmentFundTransactionsPresenter on every get() from eight suppliers, one per
 * constructor argument.
 */
public final class InvestmentFundTransactionsPresenter_Factory implements c_2 {
  private final a_2 viewProvider;

  private final a_2 errorListenerProvider;

  private final a_2 contextProvider;

  private final a_2 investmentFundTransactionsInteractorProvider;

  private final a_2 preferencesProvider;

  private final a_2 ioSchedulerProvider;

  private final a_2 callbackSchedulerProvider;

  private final a_2 compositeDisposableProvider;

  public InvestmentFundTransactionsPresenter_Factory(
      a_2 viewProvider,
      a_2 errorListenerProvider,
      a_2 contextProvider,
      a_2 investmentFundTransactionsInteractorProvider,
      a_2 preferencesProvider,
      a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider) {
    this.viewProvider = viewProvider;
    this.errorListenerProvider = errorListenerProvider;
    this.contextProvider = contextProvider;
    this.investmentFundTransactionsInteractorProvider = investmentFundTransactionsInteractorProvider;
    this.preferencesProvider = preferencesProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public InvestmentFundTransactionsPresenter get() {
    // The arguments must keep constructor order. ioScheduler and callbackScheduler are both u_2,
    // so swapping them would still compile but would pass each where the other is expected. Every
    // supplier is read again on each call.
    return newInstance((InvestmentFundTransactionsMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (Context) contextProvider.get(), (InvestmentFundTransactionsInteractor) investmentFundTransactionsInteractorProvider.get(), (Preferences) preferencesProvider.get(), (u_2) ioSchedulerProvider.get(), (u_2) callbackSchedulerProvider.get(), (ma.a_2) compositeDisposableProvider.get());
  }

  public static InvestmentFundTransactionsPresenter_Factory create(
      a_2 viewProvider,
      a_2 errorListenerProvider, a_2 contextProvider,
      a_2 investmentFundTransactionsInteractorProvider,
      a_2 preferencesProvider, a_2 ioSchedulerProvider,
      a_2 callbackSchedulerProvider,
      a_2 compositeDisposableProvider) {
    return new InvestmentFundTransactionsPresenter_Factory(viewProvider, errorListenerProvider, contextProvider, investmentFundTransactionsInteractorProvider, preferencesProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  /**
   * This is static, so a presenter can be built from explicit arguments. Each argument goes to the
   * constructor unchanged and in the same order.
   */
  public static InvestmentFundTransactionsPresenter newInstance(
      InvestmentFundTransactionsMvp.View view, BaseMvp.ErrorListener errorListener, Context context,
      InvestmentFundTransactionsInteractor investmentFundTransactionsInteractor,
      Preferences preferences, u_2 ioScheduler, u_2 callbackScheduler,
      ma.a_2 compositeDisposable) {
    return new InvestmentFundTransactionsPresenter(view, errorListener, context, investmentFundTransactionsInteractor, preferences, ioScheduler, callbackScheduler, compositeDisposable);
  }
}
