/*
 * Exposes the SepaPaymentSigningPresenter binding by handing the SepaPaymentSigningPresenterImpl
 * from its provider to the module's presenter method, which returns it under the interface type.
 * Every get call asks the provider again.
 */
package com.taltevio.erste.ui.payments.signing.payment.sepa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SepaPaymentSigningModule_PresenterFactory implements Factory {
  private final SepaPaymentSigningModule module;

  private final Provider presenterProvider;

  public SepaPaymentSigningModule_PresenterFactory(SepaPaymentSigningModule module,
      Provider presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SepaPaymentSigningPresenter get() {
    return presenter(module, (SepaPaymentSigningPresenterImpl) presenterProvider.get());
  }

  public static SepaPaymentSigningModule_PresenterFactory create(
      SepaPaymentSigningModule module,
      Provider presenterProvider) {
    return new SepaPaymentSigningModule_PresenterFactory(module, presenterProvider);
  }

  public static SepaPaymentSigningPresenter presenter(SepaPaymentSigningModule instance,
      SepaPaymentSigningPresenterImpl impl) {
    // The module must not return null; checkNotNullFromProvides throws NullPointerException in
    // that case.
    return Preconditions.checkNotNullFromProvides(instance.presenter(impl));
  }
}
