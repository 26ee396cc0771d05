/*
 * Fills the injected fields of a TokenRenameActivity for Dagger. The constructor or create stores
 * two providers, and injectMembers takes a value from each and writes it into the activity. The
 * base class's android injector is set first, through BaseActivity_MembersInjector, and the
 * presenter field second.
 */
package com.taltevio.erste.ui.token.rename;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TokenRenameActivity_MembersInjector implements MembersInjector<TokenRenameActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<TokenRenameMvp.Presenter> presenterProvider;

  public TokenRenameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TokenRenameMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TokenRenameActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<TokenRenameMvp.Presenter> presenterProvider) {
    return new TokenRenameActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TokenRenameActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.token.rename.TokenRenameActivity.presenter")
  public static void injectPresenter(
      TokenRenameActivity instance, TokenRenameMvp.Presenter presenter) {
    // Writes the package-private field directly, which works only because this class is in the
    // same package as the activity.
    instance.presenter = presenter;
  }
}
