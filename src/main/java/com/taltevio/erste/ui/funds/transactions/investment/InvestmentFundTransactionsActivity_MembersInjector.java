/*
 * Fills the injectable fields of an InvestmentFundTransactionsActivity from three suppliers stored
 * at construction. The untyped injectMembers casts its argument and forwards it to the typed
 * overload. The typed overload sets the base activity's Android injector through
 * BaseActivity_MembersInjector, then the MVP presenter, then the analytics logger, with each one
 * written by its own static method. Every injection calls get() on all three suppliers, so whether
 * instances are shared depends only on how those suppliers were built.
 */
package com.taltevio.erste.ui.funds.transactions.investment;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InvestmentFundTransactionsActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  /**
   * The value is held as the InvestmentFundTransactionsMvp.Presenter interface, so any
   * implementation bound to that type is accepted.
   */
  private final Provider presenterProvider;

  private final Provider analyticsLoggerProvider;

  public InvestmentFundTransactionsActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider,
      Provider analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider,
      Provider analyticsLoggerProvider) {
    return new InvestmentFundTransactionsActivity_MembersInjector(androidInjectorProvider, presenterProvider, analyticsLoggerProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // An argument of any other type fails here with ClassCastException before any field is
    // assigned.
    injectMembers((InvestmentFundTransactionsActivity) instance);
  }

  public void injectMembers(InvestmentFundTransactionsActivity instance) {
    // The base-class field is set first, then the subclass fields in declaration order.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (InvestmentFundTransactionsMvp.Presenter) presenterProvider.get());
    // The logger is written last, so code that runs after injection sees all three fields set.
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.transactions.investment.InvestmentFundTransactionsActivity.presenter")
  public static void injectPresenter(InvestmentFundTransactionsActivity instance,
      InvestmentFundTransactionsMvp.Presenter presenter) {
    // This is a direct field write with no null check; a second call replaces the current
    // presenter.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.funds.transactions.investment.InvestmentFundTransactionsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(InvestmentFundTransactionsActivity instance,
      AnalyticsLogger analyticsLogger) {
    // The static form lets the field be set without building an injector, and a later call
    // overwrites the earlier value.
    instance.analyticsLogger = analyticsLogger;
  }
}
