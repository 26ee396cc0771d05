/*
 * Supplies a BaseMvp.ErrorListener by handing the fragment from its provider to
 * NationalPaymentModule.errorListener on each get(). The module object itself is fixed at
 * construction.
 */
package com.taltevio.erste.ui.payments.corporate.create.national;

import com.taltevio.erste.ui.BaseMvp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalPaymentModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final NationalPaymentModule module;

  private final Provider<NationalPaymentFragment> fragmentProvider;

  public NationalPaymentModule_ErrorListenerFactory(NationalPaymentModule module,
      Provider<NationalPaymentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, fragmentProvider.get());
  }

  public static NationalPaymentModule_ErrorListenerFactory create(NationalPaymentModule module,
      Provider<NationalPaymentFragment> fragmentProvider) {
    return new NationalPaymentModule_ErrorListenerFactory(module, fragmentProvider);
  }

  public static BaseMvp.ErrorListener errorListener(NationalPaymentModule instance,
      NationalPaymentFragment fragment) {
    // A null result from the module method is rejected here with a NullPointerException, so it
    // never reaches consumers of the listener.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(fragment));
  }
}
