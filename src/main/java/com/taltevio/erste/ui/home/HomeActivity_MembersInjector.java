/*
 * Fills HomeActivity's injected members. The Android injector is set through BaseActivity's own
 * injector helper, and the viewModel field is written directly. Each injectMembers call takes one
 * fresh value from each of the two providers.
 */
package com.taltevio.erste.ui.home;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<HomeViewModel> viewModelProvider;

  public HomeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<HomeViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<HomeViewModel> viewModelProvider) {
    return new HomeActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The base-class member is set first and then the activity's own field. The injector is stored
    // by BaseActivity_MembersInjector, not by a field write in this class.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.home.HomeActivity.viewModel")
  public static void injectViewModel(HomeActivity instance, HomeViewModel viewModel) {
    // This is a direct assignment, so viewModel must stay reachable from this package, and a null
    // value would be stored without a check.
    instance.viewModel = viewModel;
  }
}
