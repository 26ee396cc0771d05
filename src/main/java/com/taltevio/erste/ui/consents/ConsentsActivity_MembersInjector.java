/*
 * Fills the fields of a ConsentsActivity for Dagger. injectMembers first sets the base activity's
 * android injector and then the presenter, taking each from its provider at injection time. The
 * static injectPresenter writes the package-visible presenter field directly.
 */
package com.taltevio.erste.ui.consents;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ConsentsActivity_MembersInjector implements MembersInjector<ConsentsActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<ConsentsMvp.Presenter> presenterProvider;

  public ConsentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<ConsentsMvp.Presenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConsentsActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<ConsentsMvp.Presenter> presenterProvider) {
    return new ConsentsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConsentsActivity instance) {
    // The superclass field is filled before the subclass field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.consents.ConsentsActivity.presenter")
  public static void injectPresenter(ConsentsActivity instance, ConsentsMvp.Presenter presenter) {
    instance.presenter = presenter;
  }
}
