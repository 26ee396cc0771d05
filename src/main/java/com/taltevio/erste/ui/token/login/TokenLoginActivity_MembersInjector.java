package com.taltevio.erste.ui.token.login;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the activity's injected fields: the base class's android injector first, then the
 * presenter.
 */
public final class TokenLoginActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  public TokenLoginActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    return new TokenLoginActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  // Untyped entry point of the injector interface
  public void injectMembers(Object instance) {
    injectMembers((TokenLoginActivity) instance);
  }

  /**
   * Each call takes fresh values from the providers, so a re-injected activity gets whatever they
   * return at that moment.
   */
  public void injectMembers(TokenLoginActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (TokenLoginMvp.Presenter) presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in TokenLoginActivity must not become private.
   */
  public static void injectPresenter(TokenLoginActivity instance, TokenLoginMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
