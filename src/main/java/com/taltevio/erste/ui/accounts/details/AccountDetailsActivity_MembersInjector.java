/*
 * Fills the injectable fields of an AccountDetailsActivity that already exists. injectMembers
 * first hands the Android injector to the base activity's injector, then assigns the details
 * presenter through injectPresenter, drawing each value from its provider on every call.
 */
package com.taltevio.erste.ui.accounts.details;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AccountDetailsActivity_MembersInjector implements MembersInjector<AccountDetailsActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AccountDetailsMvp.Presenter> presenterProvider;

  public AccountDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AccountDetailsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccountDetailsActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AccountDetailsMvp.Presenter> presenterProvider) {
    return new AccountDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccountDetailsActivity instance) {
    // The base class field is set before the subclass field. Each injection asks the provider
    // again, so whether two activities share a DispatchingAndroidInjector depends on that
    // provider's binding.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.details.AccountDetailsActivity.presenter")
  public static void injectPresenter(AccountDetailsActivity instance,
      AccountDetailsMvp.Presenter presenter) {
    // This is a direct field write, so presenter must stay visible within this package. Renaming
    // the field would break this line and leave the InjectedFieldSignature string above naming a
    // field that no longer exists.
    instance.presenter = presenter;
  }
}
