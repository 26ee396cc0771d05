/*
 * Binds the BankingTokenLoginMvp.Presenter interface to a concrete BankingTokenLoginPresenter. The
 * presenter comes from its own provider, and the module's presenter method returns it as the
 * interface type.
 */
package com.taltevio.erste.ui.login.token;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankingTokenLoginModule_PresenterFactory implements Factory<BankingTokenLoginMvp.Presenter> {
  private final BankingTokenLoginModule module;

  private final Provider<BankingTokenLoginPresenter> presenterProvider;

  public BankingTokenLoginModule_PresenterFactory(BankingTokenLoginModule module,
      Provider<BankingTokenLoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BankingTokenLoginMvp.Presenter get() {
    // The concrete presenter is requested anew on each get; whether that yields a new object
    // depends on that provider.
    return presenter(module, presenterProvider.get());
  }

  public static BankingTokenLoginModule_PresenterFactory create(BankingTokenLoginModule module,
      Provider<BankingTokenLoginPresenter> presenterProvider) {
    return new BankingTokenLoginModule_PresenterFactory(module, presenterProvider);
  }

  public static BankingTokenLoginMvp.Presenter presenter(BankingTokenLoginModule instance,
      BankingTokenLoginPresenter presenter) {
    // Null from the module fails fast with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
