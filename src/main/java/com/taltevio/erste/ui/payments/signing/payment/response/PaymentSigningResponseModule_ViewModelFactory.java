/*
 * Supplies a PaymentSigningResponseViewModel by passing an InjectionViewModelProvider and the
 * current activity, both resolved from providers on every get call, to the module's viewModel
 * method. The static viewModel method is the path that both get and direct callers use, and it
 * turns a null result from the module into an error instead of returning it.
 */
package com.taltevio.erste.ui.payments.signing.payment.response;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class PaymentSigningResponseModule_ViewModelFactory implements Factory {
  private final PaymentSigningResponseModule module;

  private final Provider providerProvider;

  private final Provider activityProvider;

  public PaymentSigningResponseModule_ViewModelFactory(PaymentSigningResponseModule module,
      Provider providerProvider,
      Provider activityProvider) {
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
      Provider providerProvider,
      Provider activityProvider) {
    return new PaymentSigningResponseModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static PaymentSigningResponseViewModel viewModel(PaymentSigningResponseModule instance,
      InjectionViewModelProvider<PaymentSigningResponseViewModel> provider,
      PaymentSigningResponseActivity activity) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so the
    // module's viewModel method must always return an instance.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }
}
