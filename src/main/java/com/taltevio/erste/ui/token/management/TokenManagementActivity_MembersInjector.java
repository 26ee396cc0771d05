/*
 * Fills the activity's injected fields from two providers: first the base activity's Android
 * injector, then the presenter. The providers are untyped, so each value is cast when it is
 * retrieved. The presenter is written directly into the activity's package-visible field.
 */
package com.taltevio.erste.ui.token.management;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenManagementActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public TokenManagementActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new TokenManagementActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // Untyped entry point: it casts to the activity, so any other object fails with a
    // ClassCastException.
    injectMembers((TokenManagementActivity) instance);
  }

  public void injectMembers(TokenManagementActivity instance) {
    // The base class member is injected before this class's own field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (TokenManagementMvp.Presenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.token.management.TokenManagementActivity.presenter")
  public static void injectPresenter(TokenManagementActivity instance, TokenManagementMvp.Presenter presenter) {
    // Direct field assignment; this works only because presenter is not private in the activity.
    instance.presenter = presenter;
  }
}
