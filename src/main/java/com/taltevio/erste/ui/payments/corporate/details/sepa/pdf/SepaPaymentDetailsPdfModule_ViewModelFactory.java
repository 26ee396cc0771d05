package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Supplies SepaPaymentDetailsPdfViewModel by delegating to the module's viewModel method, passing
 * it the activity and an InjectionViewModelProvider.
 */
public final class SepaPaymentDetailsPdfModule_ViewModelFactory implements c_2 {
  private final SepaPaymentDetailsPdfModule module;

  private final a_2 activityProvider;

  private final a_2 providerProvider;

  public SepaPaymentDetailsPdfModule_ViewModelFactory(SepaPaymentDetailsPdfModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public SepaPaymentDetailsPdfViewModel get() {
    return viewModel(module, (SepaPaymentDetailsPdfActivity) activityProvider.get(), (InjectionViewModelProvider) providerProvider.get());
  }

  public static SepaPaymentDetailsPdfModule_ViewModelFactory create(
      SepaPaymentDetailsPdfModule module,
      a_2 activityProvider,
      a_2 providerProvider) {
    return new SepaPaymentDetailsPdfModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  /**
   * The provider is typed for SepaPaymentDetailsPdfViewModel here. get() passes it through a raw
   * cast, so its type argument is not checked at runtime.
   */
  public static SepaPaymentDetailsPdfViewModel viewModel(SepaPaymentDetailsPdfModule instance,
      SepaPaymentDetailsPdfActivity activity,
      InjectionViewModelProvider<SepaPaymentDetailsPdfViewModel> provider) {
    return (SepaPaymentDetailsPdfViewModel) e_2.e(instance.viewModel(activity, provider));
  }
}
