/*
 * Fills the @Inject fields of TokenOneTimePasswordActivity from Dagger providers: the base
 * activity's DispatchingAndroidInjector and the screen's presenter. The providers are fixed at
 * construction, and each injectMembers call takes a fresh value from each one.
 */
package com.taltevio.erste.ui.token.otp;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenOneTimePasswordActivity_MembersInjector implements MembersInjector<TokenOneTimePasswordActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<TokenOneTimePasswordMvp.Presenter> presenterProvider;

  public TokenOneTimePasswordActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TokenOneTimePasswordMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenOneTimePasswordActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TokenOneTimePasswordMvp.Presenter> presenterProvider) {
    return new TokenOneTimePasswordActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TokenOneTimePasswordActivity instance) {
    // Fills the base-class field first, then the activity's own presenter field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only works from inside the activity's
   * package. The annotation records which field this method fills.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.token.otp.TokenOneTimePasswordActivity.presenter")
  public static void injectPresenter(TokenOneTimePasswordActivity instance,
      TokenOneTimePasswordMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
