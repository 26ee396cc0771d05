/*
 * Performs Dagger member injection for ClientAccountSelectionActivity. It keeps two raw Providers.
 * For each instance it first hands a DispatchingAndroidInjector to BaseActivity's injection
 * method, then sets the presenter field. Because the presenter is assigned directly,
 * mClientAccountPresenter has to stay non-private and in the same package.
 */
package com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.smartbanking.mvp.presenters.ClientAccountPresenter;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ClientAccountSelectionActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider mClientAccountPresenterProvider;

  public ClientAccountSelectionActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider mClientAccountPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mClientAccountPresenterProvider = mClientAccountPresenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider mClientAccountPresenterProvider) {
    return new ClientAccountSelectionActivity_MembersInjector(androidInjectorProvider, mClientAccountPresenterProvider);
  }

  /**
   * Untyped entry point: it casts the argument, so any other type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ClientAccountSelectionActivity) instance);
  }

  public void injectMembers(ClientAccountSelectionActivity instance) {
    // The base class is injected before the subclass field, which matches Dagger's
    // superclass-first order.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectMClientAccountPresenter(instance, (ClientAccountPresenter) mClientAccountPresenterProvider.get());
  }

  /**
   * The annotation names the field by its full path, so renaming the field or the class means
   * updating this string as well.
   */
  @InjectedFieldSignature("com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity.mClientAccountPresenter")
  public static void injectMClientAccountPresenter(ClientAccountSelectionActivity instance,
      ClientAccountPresenter mClientAccountPresenter) {
    instance.mClientAccountPresenter = mClientAccountPresenter;
  }
}
