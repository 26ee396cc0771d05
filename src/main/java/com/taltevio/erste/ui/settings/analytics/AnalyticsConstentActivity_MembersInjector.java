/*
 * Fills the injected fields of AnalyticsConstentActivity. It first sets the androidInjector
 * inherited from BaseActivity through the base injector's static helper, then sets the activity's
 * own viewModel. Each injectMembers call fetches fresh values from both providers.
 */
package com.taltevio.erste.ui.settings.analytics;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AnalyticsConstentActivity_MembersInjector implements MembersInjector<AnalyticsConstentActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsConsentViewModel> viewModelProvider;

  public AnalyticsConstentActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsConsentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<AnalyticsConstentActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsConsentViewModel> viewModelProvider) {
    return new AnalyticsConstentActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(AnalyticsConstentActivity instance) {
    // The superclass field is injected before the subclass field. Reusing
    // BaseActivity_MembersInjector keeps the write to the inherited field in one place.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.settings.analytics.AnalyticsConstentActivity.viewModel")
  public static void injectViewModel(AnalyticsConstentActivity instance,
      AnalyticsConsentViewModel viewModel) {
    // A static method in another class assigns the field directly, so viewModel must stay visible
    // within this package; making it private breaks this line.
    instance.viewModel = viewModel;
  }
}
