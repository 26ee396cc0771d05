/*
 * Sets the injected fields of a TokenLoginActivity. The Android injector declared by BaseActivity
 * is set first, through that class's own injector, and the presenter field second. Each
 * injectMembers call asks both providers for a value, so whether the activity gets a fresh or a
 * shared presenter depends on how the provider was bound.
 */
package com.taltevio.erste.ui.token.login;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenLoginActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public TokenLoginActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new TokenLoginActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  // Untyped entry point of the injector interface
  public void injectMembers(Object instance) {
    // Casts and delegates; an argument that is not a TokenLoginActivity throws ClassCastException.
    injectMembers((TokenLoginActivity) instance);
  }

  public void injectMembers(TokenLoginActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (TokenLoginMvp.Presenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.token.login.TokenLoginActivity.presenter")
  public static void injectPresenter(TokenLoginActivity instance, TokenLoginMvp.Presenter presenter) {
    // Assigns the field directly, which requires the field to stay non-private and in this
    // package.
    instance.presenter = presenter;
  }
}
