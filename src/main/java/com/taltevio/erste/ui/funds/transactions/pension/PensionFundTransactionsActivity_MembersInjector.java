package com.taltevio.erste.ui.funds.transactions.pension;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PensionFundTransactionsActivity_MembersInjector
    implements MembersInjector<PensionFundTransactionsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PensionFundTransactionsMvp.Presenter> presenterProvider;

  public PensionFundTransactionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PensionFundTransactionsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PensionFundTransactionsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PensionFundTransactionsMvp.Presenter> presenterProvider) {
    return new PensionFundTransactionsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * Static so the presenter can be set without an injector instance. It writes the activity's
   * field directly, so presenter must not become private there.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.transactions.pension.PensionFundTransactionsActivity.presenter")
  public static void injectPresenter(
      PensionFundTransactionsActivity instance,
      PensionFundTransactionsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PensionFundTransactionsActivity instance) {
    // The base activity's member is set before the presenter. Each call asks both providers again
    // rather than reusing earlier values.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
