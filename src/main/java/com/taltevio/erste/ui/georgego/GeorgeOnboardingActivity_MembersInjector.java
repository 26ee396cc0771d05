package com.taltevio.erste.ui.georgego;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GeorgeOnboardingActivity_MembersInjector
    implements MembersInjector<GeorgeOnboardingActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<GeorgeOnboardingViewModel> viewModelProvider;

  public GeorgeOnboardingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GeorgeOnboardingViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GeorgeOnboardingActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<GeorgeOnboardingViewModel> viewModelProvider) {
    return new GeorgeOnboardingActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GeorgeOnboardingActivity instance) {
    // The base activity's member is set first, then the view model, the same order the other
    // activity injectors use.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the activity's viewModel field directly, so that field must stay visible from this
   * package. The ViewModelInjection mark is kept on the setter.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.georgego.GeorgeOnboardingActivity.viewModel")
  public static void injectViewModel(GeorgeOnboardingActivity instance,
      GeorgeOnboardingViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
