/*
 * Fills the injected fields of a LoginMethodSelectionActivity: first the base class's Android
 * injector, then the presenter, each taken from its Provider at injection time. The raw Providers
 * are cast to the expected types, so a provider of the wrong type fails with a ClassCastException
 * during injection.
 */
package com.taltevio.erste.ui.login.selection;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoginMethodSelectionActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public LoginMethodSelectionActivity_MembersInjector(
      Provider androidInjectorProvider, Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider, Provider presenterProvider) {
    return new LoginMethodSelectionActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((LoginMethodSelectionActivity) instance);
  }

  public void injectMembers(LoginMethodSelectionActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (LoginMethodSelectionMvp.Presenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.login.selection.LoginMethodSelectionActivity.presenter")
  public static void injectPresenter(LoginMethodSelectionActivity instance,
      LoginMethodSelectionMvp.Presenter presenter) {
    // This direct write only compiles because presenter is package-private and this class shares
    // its package; making that field private would break this call.
    instance.presenter = presenter;
  }
}
