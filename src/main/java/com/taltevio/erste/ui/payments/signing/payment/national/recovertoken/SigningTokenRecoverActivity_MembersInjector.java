/*
 * Fills the injectable fields of a SigningTokenRecoverActivity from two providers it keeps from
 * construction. injectMembers first hands the android injector to BaseActivity_MembersInjector for
 * the base activity's part and then sets the activity's own presenter field. Each call fetches one
 * value from each provider. The static injectPresenter can be called on its own to set just the
 * presenter.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SigningTokenRecoverActivity_MembersInjector implements MembersInjector<SigningTokenRecoverActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<SigningTokenRecoveryPresenter> presenterProvider;

  public SigningTokenRecoverActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<SigningTokenRecoveryPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SigningTokenRecoverActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<SigningTokenRecoveryPresenter> presenterProvider) {
    return new SigningTokenRecoverActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SigningTokenRecoverActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Every injectMembers call asks the presenter provider again, so injecting the same activity
    // twice overwrites its presenter field with whatever the provider supplies on that call.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.signing.payment.national.recovertoken.SigningTokenRecoverActivity.presenter")
  public static void injectPresenter(SigningTokenRecoverActivity instance,
      SigningTokenRecoveryPresenter presenter) {
    instance.presenter = presenter;
  }
}
