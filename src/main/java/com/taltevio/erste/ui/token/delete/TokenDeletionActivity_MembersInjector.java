/*
 * Injects dependencies into a TokenDeletionActivity for Dagger. injectMembers first sets the base
 * activity's Android injector and then the presenter field, drawing each value from its provider
 * on every call. injectPresenter can also set the field directly.
 */
package com.taltevio.erste.ui.token.delete;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenDeletionActivity_MembersInjector implements MembersInjector<TokenDeletionActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<TokenDeletionMvp.Presenter> presenterProvider;

  public TokenDeletionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TokenDeletionMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenDeletionActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TokenDeletionMvp.Presenter> presenterProvider) {
    return new TokenDeletionActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TokenDeletionActivity instance) {
    // The base class member is injected before the presenter, following the class hierarchy.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, which is why the presenter field in the activity
   * cannot be private.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.token.delete.TokenDeletionActivity.presenter")
  public static void injectPresenter(TokenDeletionActivity instance,
      TokenDeletionMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
