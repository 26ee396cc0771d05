package com.taltevio.erste.ui.token.otp;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Sets the base activity's injector first, then the presenter field; both must be in place before
 * onCreate calls presenter.init().
 */
public final class TokenOneTimePasswordActivity_MembersInjector implements b_2<TokenOneTimePasswordActivity> {
  private final a_2<e_2> androidInjectorProvider;

  private final a_2<TokenOneTimePasswordMvp.Presenter> presenterProvider;

  public TokenOneTimePasswordActivity_MembersInjector(
      a_2<e_2> androidInjectorProvider,
      a_2<TokenOneTimePasswordMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2<TokenOneTimePasswordActivity> create(
      a_2<e_2> androidInjectorProvider,
      a_2<TokenOneTimePasswordMvp.Presenter> presenterProvider) {
    return new TokenOneTimePasswordActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TokenOneTimePasswordActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each call asks the provider again, so the instance gets whatever the presenter provider
    // yields at that moment.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TokenOneTimePasswordActivity instance,
      TokenOneTimePasswordMvp.Presenter presenter) {
    // Works only because the presenter field is package-private and this class shares its package.
    instance.presenter = presenter;
  }
}
