package com.taltevio.erste.ui.login.selection;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * The base class injector is set first, then the presenter. Both must be in place before
 * onItemClick or onStop can run.
 */
public final class LoginMethodSelectionActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  public LoginMethodSelectionActivity_MembersInjector(
      a_2 androidInjectorProvider, a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider, a_2 presenterProvider) {
    return new LoginMethodSelectionActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((LoginMethodSelectionActivity) instance);
  }

  public void injectMembers(LoginMethodSelectionActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (LoginMethodSelectionMvp.Presenter) presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter in the activity must stay non-private.
   */
  public static void injectPresenter(LoginMethodSelectionActivity instance,
      LoginMethodSelectionMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
