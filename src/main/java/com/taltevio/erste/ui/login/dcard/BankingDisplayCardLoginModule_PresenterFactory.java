/*
 * Exposes BankingDisplayCardLoginPresenter as the BankingDisplayCardLoginMvp.Presenter interface.
 * get() obtains a concrete presenter from its provider and passes it through
 * BankingDisplayCardLoginModule.presenter, which returns the presenter unchanged.
 */
package com.taltevio.erste.ui.login.dcard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankingDisplayCardLoginModule_PresenterFactory implements Factory<BankingDisplayCardLoginMvp.Presenter> {
  private final BankingDisplayCardLoginModule module;

  private final Provider<BankingDisplayCardLoginPresenter> presenterProvider;

  public BankingDisplayCardLoginModule_PresenterFactory(BankingDisplayCardLoginModule module,
      Provider<BankingDisplayCardLoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BankingDisplayCardLoginMvp.Presenter get() {
    // Whether each call yields a new presenter depends only on presenterProvider, because the
    // module method adds no caching.
    return presenter(module, presenterProvider.get());
  }

  public static BankingDisplayCardLoginModule_PresenterFactory create(
      BankingDisplayCardLoginModule module,
      Provider<BankingDisplayCardLoginPresenter> presenterProvider) {
    return new BankingDisplayCardLoginModule_PresenterFactory(module, presenterProvider);
  }

  public static BankingDisplayCardLoginMvp.Presenter presenter(
      BankingDisplayCardLoginModule module, BankingDisplayCardLoginPresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, instead of passing null
    // on to the activity's presenter field.
    return Preconditions.checkNotNullFromProvides(module.presenter(presenter));
  }
}
