/*
 * Supplies a Context for injection. Each get takes the fragment from its provider, passes it to
 * SepaPaymentModule.context, and refuses a null result. The one module instance given at
 * construction is reused for every call.
 */
package com.taltevio.erste.ui.payments.corporate.create.sepa;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SepaPaymentModule_ContextFactory implements Factory<Context> {
  private final SepaPaymentModule module;

  private final Provider<SepaPaymentFragment> fragmentProvider;

  public SepaPaymentModule_ContextFactory(SepaPaymentModule module,
      Provider<SepaPaymentFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return context(module, fragmentProvider.get());
  }

  public static SepaPaymentModule_ContextFactory create(SepaPaymentModule module,
      Provider<SepaPaymentFragment> fragmentProvider) {
    return new SepaPaymentModule_ContextFactory(module, fragmentProvider);
  }

  public static Context context(SepaPaymentModule instance, SepaPaymentFragment fragment) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so the failure surfaces here instead of at the later use of the Context.
    return Preconditions.checkNotNullFromProvides(instance.context(fragment));
  }
}
