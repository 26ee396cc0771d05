/*
 * Fills the activity's injected fields from two providers: first the Android injector field
 * declared on the base activity, then the presenter. Each injectMembers call asks both providers
 * for a value, so whether the same objects come back depends on how those providers are scoped.
 */
package com.taltevio.erste.ui.token.cr;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenChallengeResponseActivity_MembersInjector implements MembersInjector<TokenChallengeResponseActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<TokenChallengeResponseMvp.Presenter> presenterProvider;

  public TokenChallengeResponseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenChallengeResponseMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenChallengeResponseActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<TokenChallengeResponseMvp.Presenter> presenterProvider) {
    return new TokenChallengeResponseActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TokenChallengeResponseActivity instance) {
    // The base class field is set first, then the field declared on this activity.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which relies on presenter not being private.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.token.cr.TokenChallengeResponseActivity.presenter")
  public static void injectPresenter(TokenChallengeResponseActivity instance,
      TokenChallengeResponseMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
