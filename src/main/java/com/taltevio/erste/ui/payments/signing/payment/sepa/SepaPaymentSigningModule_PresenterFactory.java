package com.taltevio.erste.ui.payments.signing.payment.sepa;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Binds the SepaPaymentSigningPresenter type by passing the SepaPaymentSigningPresenterImpl from
 * the provider to the module's presenter method.
 */
public final class SepaPaymentSigningModule_PresenterFactory implements c_2 {
  private final SepaPaymentSigningModule module;

  private final a_2 presenterProvider;

  public SepaPaymentSigningModule_PresenterFactory(SepaPaymentSigningModule module,
      a_2 presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SepaPaymentSigningPresenter get() {
    // The provider must yield a SepaPaymentSigningPresenterImpl. The cast fails for any other
    // type.
    return presenter(module, (SepaPaymentSigningPresenterImpl) presenterProvider.get());
  }

  public static SepaPaymentSigningModule_PresenterFactory create(
      SepaPaymentSigningModule module,
      a_2 presenterProvider) {
    return new SepaPaymentSigningModule_PresenterFactory(module, presenterProvider);
  }

  public static SepaPaymentSigningPresenter presenter(SepaPaymentSigningModule instance,
      SepaPaymentSigningPresenterImpl impl) {
    return (SepaPaymentSigningPresenter) e_2.e(instance.presenter(impl));
  }
}
