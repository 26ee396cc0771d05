/*
 * Fills a TokenActivationActivity's injected fields: the base activity's Android injector and the
 * mSigninPresenter that the activity calls for token login, fingerprint-activation results,
 * session start and cancel on stop. Both values are taken from their providers on every
 * injectMembers call. The presenter field is not private because injectMSigninPresenter assigns it
 * directly.
 */
package com.taltevio.erste.ui.token.activation;

import com.taltevio.erste.ui.login.BaseLoginMvp;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenActivationActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider mSigninPresenterProvider;

  public TokenActivationActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider mSigninPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mSigninPresenterProvider = mSigninPresenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider mSigninPresenterProvider) {
    return new TokenActivationActivity_MembersInjector(androidInjectorProvider, mSigninPresenterProvider);
  }

  /**
   * Casts and forwards to the typed overload, so passing any other object throws
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((TokenActivationActivity) instance);
  }

  /**
   * Runs the base-class injection before the presenter, with each value fetched from its provider
   * at this call.
   */
  public void injectMembers(TokenActivationActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectMSigninPresenter(instance, (BaseLoginMvp.Presenter) mSigninPresenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.token.activation.TokenActivationActivity.mSigninPresenter")
  public static void injectMSigninPresenter(TokenActivationActivity instance,
      BaseLoginMvp.Presenter mSigninPresenter) {
    instance.mSigninPresenter = mSigninPresenter;
  }
}
