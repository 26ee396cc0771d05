package com.taltevio.erste.ui.accounts.details.old.creditcards.detail;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Sets the Android injector through the base-class injector first, then the presenter, on each
 * activity it is given.
 */
public final class CreditCardDetailsActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 presenterProvider;

  public CreditCardDetailsActivity_MembersInjector(a_2 androidInjectorProvider, a_2 presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static b_2 create(a_2 androidInjectorProvider, a_2 presenterProvider) {
    return new CreditCardDetailsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
  }

  public void injectMembers(Object instance) {
    // Any other instance type fails the cast with ClassCastException.
    injectMembers((CreditCardDetailsActivity) instance);
  }

  public void injectMembers(CreditCardDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectPresenter(instance, (CreditCardDetailsMvp.Presenter) presenterProvider.get());
  }

  public static void injectPresenter(CreditCardDetailsActivity instance,
      CreditCardDetailsMvp.Presenter presenter) {
    // Writes the field directly, which is why presenter in the activity is not private.
    instance.presenter = presenter;
  }
}
