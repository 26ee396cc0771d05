/*
 * Fills the injectable fields of a DisplayCardSepaGroupSignTransactionActivity from two providers.
 * The base activity's Android injector is set through BaseActivity_MembersInjector, and the SEPA
 * group signing presenter is then assigned directly. Each injectMembers call asks both providers
 * for a value, so whether instances are shared depends on how the providers are scoped.
 */
package com.taltevio.erste.ui.payments.signing.displaycard;

import dagger.MembersInjector;

import com.taltevio.erste.ui.payments.signing.group.sepa.SepaGroupSigningPresenter;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DisplayCardSepaGroupSignTransactionActivity_MembersInjector implements MembersInjector<DisplayCardSepaGroupSignTransactionActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<SepaGroupSigningPresenter> presenterProvider;

  public DisplayCardSepaGroupSignTransactionActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<SepaGroupSigningPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DisplayCardSepaGroupSignTransactionActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<SepaGroupSigningPresenter> presenterProvider) {
    return new DisplayCardSepaGroupSignTransactionActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DisplayCardSepaGroupSignTransactionActivity instance) {
    // The base-class field is filled before the subclass field, so the superclass part is complete
    // before the presenter is set.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must be accessible from this package; being
   * static, it can be called without an injector instance.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.signing.displaycard.DisplayCardSepaGroupSignTransactionActivity.presenter")
  public static void injectPresenter(DisplayCardSepaGroupSignTransactionActivity instance,
      SepaGroupSigningPresenter presenter) {
    instance.presenter = presenter;
  }
}
