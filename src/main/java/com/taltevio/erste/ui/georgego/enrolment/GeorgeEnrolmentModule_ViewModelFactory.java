package com.taltevio.erste.ui.georgego.enrolment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class GeorgeEnrolmentModule_ViewModelFactory
    implements Factory<GeorgeEnrolmentViewModel> {
  private final GeorgeEnrolmentModule module;

  private final Provider<GeorgeEnrolmentActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<GeorgeEnrolmentViewModel>> providerProvider;

  public GeorgeEnrolmentModule_ViewModelFactory(GeorgeEnrolmentModule module,
      Provider<GeorgeEnrolmentActivity> activityProvider,
      Provider<InjectionViewModelProvider<GeorgeEnrolmentViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  /**
   * Each get() reads the activity and the provider again and lets the module build the view model.
   */
  @Override
  public GeorgeEnrolmentViewModel get() {
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static GeorgeEnrolmentModule_ViewModelFactory create(GeorgeEnrolmentModule module,
      Provider<GeorgeEnrolmentActivity> activityProvider,
      Provider<InjectionViewModelProvider<GeorgeEnrolmentViewModel>> providerProvider) {
    return new GeorgeEnrolmentModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  /**
   * The module produces the view model from the activity and the provider. Its result is passed
   * through Preconditions.e before it is returned.
   */
  public static GeorgeEnrolmentViewModel viewModel(GeorgeEnrolmentModule instance,
      GeorgeEnrolmentActivity activity,
      InjectionViewModelProvider<GeorgeEnrolmentViewModel> provider) {
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
