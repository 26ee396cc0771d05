/*
 * Creates an InvestmentFundTransactionsPresenter from eight suppliers that are stored at
 * construction. get() reads every supplier, casts each value to the type of the matching
 * constructor parameter, and passes them all to the static newInstance. newInstance is the only
 * place in this class where the presenter constructor is called. A new presenter is therefore made
 * on every get(), while sharing of any dependency is decided by its supplier and not by this
 * class. The static create is equivalent to calling the constructor directly with the same eight
 * suppliers in the same order.
 */
package com.taltevio.erste.ui.funds.transactions.investment;

import android.content.Context;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.funds.investment.InvestmentFundTransactionsInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class InvestmentFundTransactionsPresenter_Factory implements Factory {
  private final Provider viewProvider;

  private final Provider errorListenerProvider;

  private final Provider contextProvider;

  private final Provider investmentFundTransactionsInteractorProvider;

  private final Provider preferencesProvider;

  /**
   * ioSchedulerProvider and callbackSchedulerProvider both supply a Scheduler, so the compiler
   * cannot catch these two being swapped in the constructor or in create.
   */
  private final Provider ioSchedulerProvider;

  private final Provider callbackSchedulerProvider;

  /**
   * If this supplier returns the same CompositeDisposable across calls, presenters built by
   * successive get() calls share it.
   */
  private final Provider compositeDisposableProvider;

  public InvestmentFundTransactionsPresenter_Factory(
      Provider viewProvider,
      Provider errorListenerProvider,
      Provider contextProvider,
      Provider investmentFundTransactionsInteractorProvider,
      Provider preferencesProvider,
      Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider) {
    // The stored fields must line up with the constructor parameters by name and position, because
    // get() reads them in that order.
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
    // The arguments must keep constructor order. ioScheduler and callbackScheduler are both Scheduler,
    // so swapping them would still compile but would pass each where the other is expected. Every
    // supplier is read again on each call.
    return newInstance((InvestmentFundTransactionsMvp.View) viewProvider.get(), (BaseMvp.ErrorListener) errorListenerProvider.get(), (Context) contextProvider.get(), (InvestmentFundTransactionsInteractor) investmentFundTransactionsInteractorProvider.get(), (Preferences) preferencesProvider.get(), (Scheduler) ioSchedulerProvider.get(), (Scheduler) callbackSchedulerProvider.get(), (CompositeDisposable) compositeDisposableProvider.get());
  }

  public static InvestmentFundTransactionsPresenter_Factory create(
      Provider viewProvider,
      Provider errorListenerProvider, Provider contextProvider,
      Provider investmentFundTransactionsInteractorProvider,
      Provider preferencesProvider, Provider ioSchedulerProvider,
      Provider callbackSchedulerProvider,
      Provider compositeDisposableProvider) {
    // create passes its arguments straight through in declaration order, so a caller that swaps
    // two suppliers of the same type produces a wrongly wired presenter without any error.
    return new InvestmentFundTransactionsPresenter_Factory(viewProvider, errorListenerProvider, contextProvider, investmentFundTransactionsInteractorProvider, preferencesProvider, ioSchedulerProvider, callbackSchedulerProvider, compositeDisposableProvider);
  }

  public static InvestmentFundTransactionsPresenter newInstance(
      InvestmentFundTransactionsMvp.View view, BaseMvp.ErrorListener errorListener, Context context,
      InvestmentFundTransactionsInteractor investmentFundTransactionsInteractor,
      Preferences preferences, Scheduler ioScheduler, Scheduler callbackScheduler,
      CompositeDisposable compositeDisposable) {
    // The arguments are forwarded unchanged, so any null that a supplier returns reaches the
    // presenter constructor unchecked.
    return new InvestmentFundTransactionsPresenter(view, errorListener, context, investmentFundTransactionsInteractor, preferences, ioScheduler, callbackScheduler, compositeDisposable);
  }
}
