/*
 * Fills the injectable fields of a NotificationGroupPaymentActivity from two providers.
 * injectMembers first passes a DispatchingAndroidInjector to the shared BaseActivity injector and
 * then sets the activity's presenter field. Every call asks both providers for new values, so
 * whether objects are reused depends only on how those providers are bound.
 */
package com.taltevio.erste.ui.token.signing.group;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NotificationGroupPaymentActivity_MembersInjector implements MembersInjector {
  /**
   * Supplies the DispatchingAndroidInjector that BaseActivity_MembersInjector stores on the
   * activity's base-class field.
   */
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public NotificationGroupPaymentActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new NotificationGroupPaymentActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * Untyped entry point required by the MembersInjector interface; any argument that is not a
   * NotificationGroupPaymentActivity fails here with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((NotificationGroupPaymentActivity) instance);
  }

  public void injectMembers(NotificationGroupPaymentActivity instance) {
    // The base-class field is filled before the presenter, so the activity's own field is written
    // last.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (NotificationGroupPaymentMvp.Presenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.token.signing.group.NotificationGroupPaymentActivity.presenter")
  public static void injectPresenter(NotificationGroupPaymentActivity instance,
      NotificationGroupPaymentMvp.Presenter presenter) {
    // Plain field assignment, so the presenter field cannot be private to the activity.
    instance.presenter = presenter;
  }
}
