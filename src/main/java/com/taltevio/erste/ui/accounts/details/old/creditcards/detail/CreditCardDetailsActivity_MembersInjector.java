/*
 * Dagger members injector for CreditCardDetailsActivity. It holds two providers and, on
 * injectMembers, fills the base class's Android injector and then this screen's presenter. The
 * untyped injectMembers(Object) casts its argument and delegates to the typed overload, so any
 * other type throws ClassCastException.
 */
package com.taltevio.erste.ui.accounts.details.old.creditcards.detail;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreditCardDetailsActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider presenterProvider;

  public CreditCardDetailsActivity_MembersInjector(Provider androidInjectorProvider, Provider presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector create(Provider androidInjectorProvider, Provider presenterProvider) {
    return new CreditCardDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  public void injectMembers(Object instance) {
    injectMembers((CreditCardDetailsActivity) instance);
  }

  public void injectMembers(CreditCardDetailsActivity instance) {
    // Each injection calls get on both providers; whether that yields new objects depends on how
    // the providers are bound.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectPresenter(instance, (CreditCardDetailsMvp.Presenter) presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.details.old.creditcards.detail.CreditCardDetailsActivity.presenter")
  public static void injectPresenter(CreditCardDetailsActivity instance,
      CreditCardDetailsMvp.Presenter presenter) {
    // Writes the field directly, which works because presenter has package access and this class
    // is in the same package.
    instance.presenter = presenter;
  }
}
