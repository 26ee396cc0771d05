package com.taltevio.erste.ui.token.management;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Injects the base-activity members first, then the presenter. The presenter is written straight
 * into the activity's package-level field, so that field must stay non-private.
 */
public final class TokenManagementActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  public TokenManagementActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 presenterProvider) {
    return new TokenManagementActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    // The untyped entry point casts to TokenManagementActivity. Any other instance throws
    // ClassCastException.
    injectMembers((TokenManagementActivity) instance);
  }

  public void injectMembers(TokenManagementActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (TokenManagementMvp.Presenter) presenterProvider.get());
  }

  public static void injectPresenter(TokenManagementActivity instance, TokenManagementMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
