/*
 * Injects a SepaPaymentSigningActivity's fields from three providers, moving down its class
 * hierarchy. The Android injector goes into the BaseActivity layer, a SigningPresenter into the
 * AbstractSigningActivity layer, and a SepaPaymentSigningPresenter into the activity's own
 * presenter field. Two levels each have a field named presenter, so presenterProvider and
 * presenterProvider2 must stay paired with their own setters.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.AbstractSigningActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaPaymentSigningActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  private final Provider presenterProvider2;

  public SepaPaymentSigningActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider,
      Provider presenterProvider2) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider,
      Provider presenterProvider2) {
    return new SepaPaymentSigningActivity_MembersInjector(androidInjectorProvider, presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(Object instance) {
    injectMembers((SepaPaymentSigningActivity) instance);
  }

  public void injectMembers(SepaPaymentSigningActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    // presenterProvider fills the superclass field typed SigningPresenter, and presenterProvider2
    // on the next line fills this class's field; the casts tie each provider to its field.
    AbstractSigningActivity_MembersInjector.injectPresenter(instance, (SigningPresenter) presenterProvider.get());
    injectPresenter(instance, (SepaPaymentSigningPresenter) presenterProvider2.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.payments.signing.payment.sepa.SepaPaymentSigningActivity.presenter")
  public static void injectPresenter(SepaPaymentSigningActivity instance,
      SepaPaymentSigningPresenter presenter) {
    // A direct field write, so the presenter field must remain accessible from this package.
    instance.presenter = presenter;
  }
}
