/*
 * Supplies a NationalPaymentDetailsPdfViewModel by delegating to the module's viewModel method.
 * That method receives the current activity and an InjectionViewModelProvider, and both are pulled
 * from their providers on every get call. The static viewModel method does the actual work and can
 * be called without a factory instance; create only wraps the constructor.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class NationalPaymentDetailsPdfModule_ViewModelFactory implements Factory<NationalPaymentDetailsPdfViewModel> {
  private final NationalPaymentDetailsPdfModule module;

  private final Provider<NationalPaymentDetailsPdfActivity> activityProvider;

  private final Provider<InjectionViewModelProvider<NationalPaymentDetailsPdfViewModel>> providerProvider;

  public NationalPaymentDetailsPdfModule_ViewModelFactory(NationalPaymentDetailsPdfModule module,
      Provider<NationalPaymentDetailsPdfActivity> activityProvider,
      Provider<InjectionViewModelProvider<NationalPaymentDetailsPdfViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public NationalPaymentDetailsPdfViewModel get() {
    // Providers are read in the order activity, then provider, which matches the module method's
    // parameter order.
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static NationalPaymentDetailsPdfModule_ViewModelFactory create(
      NationalPaymentDetailsPdfModule module,
      Provider<NationalPaymentDetailsPdfActivity> activityProvider,
      Provider<InjectionViewModelProvider<NationalPaymentDetailsPdfViewModel>> providerProvider) {
    return new NationalPaymentDetailsPdfModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static NationalPaymentDetailsPdfViewModel viewModel(
      NationalPaymentDetailsPdfModule instance, NationalPaymentDetailsPdfActivity activity,
      InjectionViewModelProvider<NationalPaymentDetailsPdfViewModel> provider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a missing view model fails here at injection and not later in the activity.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
