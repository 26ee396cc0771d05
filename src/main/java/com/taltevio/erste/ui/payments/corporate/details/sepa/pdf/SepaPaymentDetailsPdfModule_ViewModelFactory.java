/*
 * Supplies SepaPaymentDetailsPdfViewModel by delegating to SepaPaymentDetailsPdfModule.viewModel,
 * passing the activity and an InjectionViewModelProvider taken from the two providers. The module
 * is held directly rather than through a provider, so every get() calls the same module object.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class SepaPaymentDetailsPdfModule_ViewModelFactory implements Factory {
  private final SepaPaymentDetailsPdfModule module;

  private final Provider activityProvider;

  private final Provider providerProvider;

  public SepaPaymentDetailsPdfModule_ViewModelFactory(SepaPaymentDetailsPdfModule module,
      Provider activityProvider,
      Provider providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SepaPaymentDetailsPdfViewModel get() {
    // Raw provider values are cast here. The InjectionViewModelProvider type argument is not
    // checked at runtime, only the raw class.
    return viewModel(module, (SepaPaymentDetailsPdfActivity) activityProvider.get(), (InjectionViewModelProvider) providerProvider.get());
  }

  public static SepaPaymentDetailsPdfModule_ViewModelFactory create(
      SepaPaymentDetailsPdfModule module,
      Provider activityProvider,
      Provider providerProvider) {
    return new SepaPaymentDetailsPdfModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static SepaPaymentDetailsPdfViewModel viewModel(SepaPaymentDetailsPdfModule instance,
      SepaPaymentDetailsPdfActivity activity,
      InjectionViewModelProvider<SepaPaymentDetailsPdfViewModel> provider) {
    // checkNotNullFromProvides throws if the module method returns null, so a null view model is
    // never handed on for injection.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(activity, provider));
  }
}
