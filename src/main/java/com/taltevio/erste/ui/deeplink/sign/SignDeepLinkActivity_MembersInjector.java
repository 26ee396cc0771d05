/*
 * Gives a SignDeepLinkActivity its Android injector and its presenter. injectMembers sets the base
 * activity's injector through BaseActivity_MembersInjector first, then writes the presenter field.
 * Both values are pulled from their providers at injection time, and the casts on the raw
 * providers are the only type checks.
 */
package com.taltevio.erste.ui.deeplink.sign;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SignDeepLinkActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public SignDeepLinkActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new SignDeepLinkActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((SignDeepLinkActivity) instance);
  }

  public void injectMembers(SignDeepLinkActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    // The cast is to the concrete SignDeepLinkPresenter, not to the SignDeepLinkMvp.Presenter
    // interface. A provider that yields any other implementation fails here with
    // ClassCastException.
    injectPresenter(instance, (SignDeepLinkPresenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.deeplink.sign.SignDeepLinkActivity.presenter")
  public static void injectPresenter(SignDeepLinkActivity instance,
      SignDeepLinkPresenter presenter) {
    // Direct field write, so SignDeepLinkActivity.presenter must stay visible to this package.
    instance.presenter = presenter;
  }
}
