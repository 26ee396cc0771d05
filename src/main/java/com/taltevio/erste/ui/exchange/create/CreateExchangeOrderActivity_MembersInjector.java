/*
 * Fills the injected fields of a CreateExchangeOrderActivity from two providers. The Android
 * injector is set through the shared base-activity helper, and the view model is assigned
 * directly. Both providers are kept from construction and are asked for values only when
 * injectMembers runs, so each injection receives whatever they supply at that moment.
 */
package com.taltevio.erste.ui.exchange.create;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CreateExchangeOrderActivity_MembersInjector implements MembersInjector<CreateExchangeOrderActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<CreateExchangeOrderViewModel> viewModelProvider;

  public CreateExchangeOrderActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<CreateExchangeOrderViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<CreateExchangeOrderActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<CreateExchangeOrderViewModel> viewModelProvider) {
    return new CreateExchangeOrderActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(CreateExchangeOrderActivity instance) {
    // The base-class field is filled first and the activity's own view model second, so the two
    // providers are resolved in that order.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Static, so the assignment can be made without an injector instance. It writes the activity's
   * viewModel field directly, so that field must stay reachable from this package and the
   * annotation string must keep naming it.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.exchange.create.CreateExchangeOrderActivity.viewModel")
  public static void injectViewModel(CreateExchangeOrderActivity instance,
      CreateExchangeOrderViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
