package com.taltevio.erste.ui.payments.signing.payment.response;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import mb.a_2;

/**
 * Each get() passes the module, a view-model provider and the activity to the module's viewModel
 * method. No result is kept between calls.
 */
public final class PaymentSigningResponseModule_ViewModelFactory implements c_2 {
  private final PaymentSigningResponseModule module;

  private final a_2 providerProvider;

  private final a_2 activityProvider;

  public PaymentSigningResponseModule_ViewModelFactory(PaymentSigningResponseModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public PaymentSigningResponseViewModel get() {
    return viewModel(module, (InjectionViewModelProvider) providerProvider.get(),
        (PaymentSigningResponseActivity) activityProvider.get());
  }

  public static PaymentSigningResponseModule_ViewModelFactory create(
      PaymentSigningResponseModule module,
      a_2 providerProvider,
      a_2 activityProvider) {
    return new PaymentSigningResponseModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static PaymentSigningResponseViewModel viewModel(PaymentSigningResponseModule instance,
      InjectionViewModelProvider<PaymentSigningResponseViewModel> provider,
      PaymentSigningResponseActivity activity) {
    // The module's result goes through e_2.e and is then cast. Whatever it returns must be a
    // PaymentSigningResponseViewModel, or a ClassCastException follows.
    return (PaymentSigningResponseViewModel) e_2.e(instance.viewModel(provider, activity));
  }
}
