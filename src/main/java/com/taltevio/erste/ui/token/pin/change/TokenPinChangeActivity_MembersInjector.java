/*
 * Fills the injectable fields of the PIN change activity from two providers: the base activity's
 * Android injector and the screen's presenter. injectMembers sets the base field first through the
 * base class's injector and then sets the presenter, calling get() on each provider once per
 * injection.
 */
package com.taltevio.erste.ui.token.pin.change;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TokenPinChangeActivity_MembersInjector implements MembersInjector<TokenPinChangeActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TokenPinChangeMvp.Presenter> presenterProvider;

  public TokenPinChangeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenPinChangeMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenPinChangeActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenPinChangeMvp.Presenter> presenterProvider) {
    return new TokenPinChangeActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TokenPinChangeActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The presenter comes from presenterProvider on every injection, so reusing an instance
    // depends on that provider's own scope.
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so the same assignment works without an injector instance. It writes the
  // package-private presenter field directly.
  @InjectedFieldSignature("com.taltevio.erste.ui.token.pin.change.TokenPinChangeActivity.presenter")
  public static void injectPresenter(TokenPinChangeActivity instance,
      TokenPinChangeMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
