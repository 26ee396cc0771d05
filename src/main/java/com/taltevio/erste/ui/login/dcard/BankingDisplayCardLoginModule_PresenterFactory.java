package com.taltevio.erste.ui.login.dcard;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Exposes the concrete BankingDisplayCardLoginPresenter under the
 * BankingDisplayCardLoginMvp.Presenter interface.
 */
public final class BankingDisplayCardLoginModule_PresenterFactory implements c_2<BankingDisplayCardLoginMvp.Presenter> {
  private final BankingDisplayCardLoginModule module;

  private final a_2<BankingDisplayCardLoginPresenter> presenterProvider;

  public BankingDisplayCardLoginModule_PresenterFactory(BankingDisplayCardLoginModule module,
      a_2<BankingDisplayCardLoginPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BankingDisplayCardLoginMvp.Presenter get() {
    // The module returns whatever it is given. Whether repeated get() calls share one presenter
    // depends only on presenterProvider.
    return presenter(module, presenterProvider.get());
  }

  public static BankingDisplayCardLoginModule_PresenterFactory create(
      BankingDisplayCardLoginModule module,
      a_2<BankingDisplayCardLoginPresenter> presenterProvider) {
    return new BankingDisplayCardLoginModule_PresenterFactory(module, presenterProvider);
  }

  public static BankingDisplayCardLoginMvp.Presenter presenter(
      BankingDisplayCardLoginModule module, BankingDisplayCardLoginPresenter presenter) {
    return e_2.e(module.presenter(presenter));
  }
}
