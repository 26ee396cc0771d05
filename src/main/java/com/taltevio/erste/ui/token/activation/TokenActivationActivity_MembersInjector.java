package com.taltevio.erste.ui.token.activation;

import com.taltevio.erste.ui.login.BaseLoginMvp;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import ba.b_2;

import mb.a_2;

/**
 * Sets the injected members of TokenActivationActivity and writes mSigninPresenter directly into
 * the field.
 */
public final class TokenActivationActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 mSigninPresenterProvider;

  public TokenActivationActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 mSigninPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mSigninPresenterProvider = mSigninPresenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 mSigninPresenterProvider) {
    return new TokenActivationActivity_MembersInjector(androidInjectorProvider, mSigninPresenterProvider);
  }

  /**
   * Untyped entry point. Any other type fails with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TokenActivationActivity) instance);
  }

  public void injectMembers(TokenActivationActivity instance) {
    // The base-class Android injector is set before the sign-in presenter. Both are fetched from
    // their providers on each injectMembers call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectMSigninPresenter(instance, (BaseLoginMvp.Presenter) mSigninPresenterProvider.get());
  }

  public static void injectMSigninPresenter(TokenActivationActivity instance,
      BaseLoginMvp.Presenter mSigninPresenter) {
    instance.mSigninPresenter = mSigninPresenter;
  }
}
