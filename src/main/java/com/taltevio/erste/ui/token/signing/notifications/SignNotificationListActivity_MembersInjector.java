/*
 * Fills the injectable fields of a SignNotificationListActivity from two providers. injectMembers
 * first passes a DispatchingAndroidInjector to the shared BaseActivity injector and then sets the
 * activity's presenter field. Every call asks both providers for new values, so whether objects
 * are reused depends only on the providers' bindings.
 */
package com.taltevio.erste.ui.token.signing.notifications;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SignNotificationListActivity_MembersInjector implements MembersInjector {
  /**
   * Supplies the DispatchingAndroidInjector that BaseActivity_MembersInjector stores on the
   * activity's base-class field.
   */
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public SignNotificationListActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new SignNotificationListActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  /**
   * Untyped entry point required by the MembersInjector interface; an argument that is not a
   * SignNotificationListActivity fails with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((SignNotificationListActivity) instance);
  }

  public void injectMembers(SignNotificationListActivity instance) {
    // The base-class field is filled first, then the presenter, so the subclass field is written
    // last.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (SignNotificationListMvp.Presenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.token.signing.notifications.SignNotificationListActivity.presenter")
  public static void injectPresenter(SignNotificationListActivity instance,
      SignNotificationListMvp.Presenter presenter) {
    // Plain field assignment, so the presenter field cannot be private to the activity.
    instance.presenter = presenter;
  }
}
