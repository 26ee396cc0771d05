/*
 * Supplies an Android Context by passing the NationalPaymentFragment from its provider to
 * NationalPaymentModule.context. The module instance is held directly, while the fragment is
 * fetched on every get().
 */
package com.taltevio.erste.ui.payments.corporate.create.national;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalPaymentModule_ContextFactory implements Factory<Context> {
  private final NationalPaymentModule module;

  private final Provider<NationalPaymentFragment> fragmentProvider;

  public NationalPaymentModule_ContextFactory(NationalPaymentModule module,
      Provider<NationalPaymentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return context(module, fragmentProvider.get());
  }

  public static NationalPaymentModule_ContextFactory create(NationalPaymentModule module,
      Provider<NationalPaymentFragment> fragmentProvider) {
    return new NationalPaymentModule_ContextFactory(module, fragmentProvider);
  }

  public static Context context(NationalPaymentModule instance, NationalPaymentFragment fragment) {
    // The module method decides which context is returned.
    return Preconditions.checkNotNullFromProvides(instance.context(fragment));
  }
}
