/*
 * Supplies the BaseMvp.ErrorListener that CreateSepaPaymentPresenter_Factory needs. Each get
 * passes the fragment from its provider to SepaPaymentModule.errorListener, and the same module
 * instance is reused every time.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class SepaPaymentModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final SepaPaymentModule module;

  private final Provider<SepaPaymentFragment> fragmentProvider;

  public SepaPaymentModule_ErrorListenerFactory(SepaPaymentModule module,
      Provider<SepaPaymentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, fragmentProvider.get());
  }

  public static SepaPaymentModule_ErrorListenerFactory create(SepaPaymentModule module,
      Provider<SepaPaymentFragment> fragmentProvider) {
    return new SepaPaymentModule_ErrorListenerFactory(module, fragmentProvider);
  }

  public static BaseMvp.ErrorListener errorListener(SepaPaymentModule instance,
      SepaPaymentFragment fragment) {
    // A null listener from the module method raises a NullPointerException here, so the presenter
    // is never handed a null error listener.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(fragment));
  }
}
