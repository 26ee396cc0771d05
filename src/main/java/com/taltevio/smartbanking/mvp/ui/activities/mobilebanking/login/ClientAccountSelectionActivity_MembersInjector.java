package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.smartbanking.mvp.presenters.ClientAccountPresenter;

import dagger.android.e_2;

import mb.a_2;

/**
 * Injects the Android injector through the base class helper first, then the presenter field.
 */
public final class ClientAccountSelectionActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 mClientAccountPresenterProvider;

  public ClientAccountSelectionActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 mClientAccountPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mClientAccountPresenterProvider = mClientAccountPresenterProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 mClientAccountPresenterProvider) {
    return new ClientAccountSelectionActivity_MembersInjector(androidInjectorProvider, mClientAccountPresenterProvider);
  }

  /**
   * The untyped entry point casts and delegates; passing any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ClientAccountSelectionActivity) instance);
  }

  public void injectMembers(ClientAccountSelectionActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectMClientAccountPresenter(instance, (ClientAccountPresenter) mClientAccountPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so that field cannot become private.
   */
  public static void injectMClientAccountPresenter(ClientAccountSelectionActivity instance,
      ClientAccountPresenter mClientAccountPresenter) {
    instance.mClientAccountPresenter = mClientAccountPresenter;
  }
}
