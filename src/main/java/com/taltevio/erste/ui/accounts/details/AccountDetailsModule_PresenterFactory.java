/*
 * Exposes an AccountDetailsPresenter through the AccountDetailsMvp.Presenter interface by passing
 * it through AccountDetailsModule.presenter. The provider it takes matches the type that
 * AccountDetailsPresenter_Factory produces.
 */
package com.taltevio.erste.ui.accounts.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountDetailsModule_PresenterFactory implements Factory<AccountDetailsMvp.Presenter> {
  private final AccountDetailsModule module;

  private final Provider<AccountDetailsPresenter> presenterProvider;

  public AccountDetailsModule_PresenterFactory(AccountDetailsModule module,
      Provider<AccountDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AccountDetailsMvp.Presenter get() {
    return presenter(module, presenterProvider.get());
  }

  public static AccountDetailsModule_PresenterFactory create(AccountDetailsModule module,
      Provider<AccountDetailsPresenter> presenterProvider) {
    return new AccountDetailsModule_PresenterFactory(module, presenterProvider);
  }

  public static AccountDetailsMvp.Presenter presenter(AccountDetailsModule instance,
      AccountDetailsPresenter presenter) {
    // Whatever the module returns is checked for null before it leaves. A module method that
    // returns null therefore fails here with a NullPointerException instead of leaving a null
    // presenter field on the activity.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
