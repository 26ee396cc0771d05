/*
 * Gives a PaymentDeepLinkActivity its Android injector and its presenter, pulling each from a
 * provider when injectMembers runs. The base activity's injector is set through
 * BaseActivity_MembersInjector before the presenter field is written. The presenter is typed as
 * the PaymentDeepLinkMvp.Presenter interface, so the activity receives whatever implementation the
 * provider yields for that interface.
 */
package com.taltevio.erste.ui.deeplink.payment;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PaymentDeepLinkActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public PaymentDeepLinkActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider presenterProvider) {
    return new PaymentDeepLinkActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((PaymentDeepLinkActivity) instance);
  }

  public void injectMembers(PaymentDeepLinkActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    // The cast targets the interface, so any implementation passes.
    // SignDeepLinkActivity_MembersInjector, by contrast, casts to the concrete
    // SignDeepLinkPresenter.
    injectPresenter(instance, (PaymentDeepLinkMvp.Presenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.deeplink.payment.PaymentDeepLinkActivity.presenter")
  public static void injectPresenter(PaymentDeepLinkActivity instance,
      PaymentDeepLinkMvp.Presenter presenter) {
    // Direct field write, so the presenter field must stay accessible from this package.
    instance.presenter = presenter;
  }
}
