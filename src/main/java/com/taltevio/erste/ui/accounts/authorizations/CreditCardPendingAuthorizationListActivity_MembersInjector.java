/*
 * Fills the dependency fields of a CreditCardPendingAuthorizationListActivity after the activity
 * already exists. The two providers are fixed at construction, and each injectMembers call pulls
 * one value from each. It first writes the Android injector through the shared base-activity
 * helper, then writes the view model into the activity's viewModel field.
 */
package com.taltevio.erste.ui.accounts.authorizations;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreditCardPendingAuthorizationListActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public CreditCardPendingAuthorizationListActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    return new CreditCardPendingAuthorizationListActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  public void injectMembers(Object instance) {
    // Casts and delegates to the typed overload, so passing an object of any other class throws
    // ClassCastException.
    injectMembers((CreditCardPendingAuthorizationListActivity) instance);
  }

  public void injectMembers(CreditCardPendingAuthorizationListActivity instance) {
    // get() runs on both providers for every injection; whether the activity receives a shared or
    // a new object depends on how each provider is bound.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (CreditCardPendingAuthorizationListViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.authorizations.CreditCardPendingAuthorizationListActivity.viewModel")
  public static void injectViewModel(CreditCardPendingAuthorizationListActivity instance,
      CreditCardPendingAuthorizationListViewModel viewModel) {
    // Assigns the field directly, so viewModel must stay visible from this package; making it
    // private breaks this line.
    instance.viewModel = viewModel;
  }
}
