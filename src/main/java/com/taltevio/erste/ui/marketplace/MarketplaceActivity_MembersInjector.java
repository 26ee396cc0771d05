/*
 * Fills the injectable fields of a MarketplaceActivity from two providers. The Android injector is
 * set first, through the shared base-activity injector, and the view model is then assigned
 * straight to the activity's field. Providers are only stored at construction and are queried when
 * injectMembers runs.
 */
package com.taltevio.erste.ui.marketplace;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

public final class MarketplaceActivity_MembersInjector implements MembersInjector<MarketplaceActivity> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final javax.inject.Provider<MarketplaceViewModel> viewModelProvider;

  public MarketplaceActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<MarketplaceViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<MarketplaceActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      javax.inject.Provider<MarketplaceViewModel> viewModelProvider) {
    return new MarketplaceActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Each call asks both providers again, so the base-class member is always set before the
   * activity's own viewModel field.
   */
  @Override
  public void injectMembers(MarketplaceActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * The field is written directly, so MarketplaceActivity.viewModel must stay non-private and
   * visible in this package. Being static, this can run without an injector instance.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.marketplace.MarketplaceActivity.viewModel")
  public static void injectViewModel(MarketplaceActivity instance, MarketplaceViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
