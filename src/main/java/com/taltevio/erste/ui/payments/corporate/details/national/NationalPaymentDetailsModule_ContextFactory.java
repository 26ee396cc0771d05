/*
 * Supplies a Context for injection. Each get takes the activity from its provider, passes it to
 * NationalPaymentDetailsModule.context, and refuses a null result. The module instance given at
 * construction serves every call.
 */
package com.taltevio.erste.ui.payments.corporate.details.national;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalPaymentDetailsModule_ContextFactory implements Factory<Context> {
  private final NationalPaymentDetailsModule module;

  private final Provider<NationalPaymentDetailsActivity> activityProvider;

  public NationalPaymentDetailsModule_ContextFactory(NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    return context(module, activityProvider.get());
  }

  public static NationalPaymentDetailsModule_ContextFactory create(
      NationalPaymentDetailsModule module,
      Provider<NationalPaymentDetailsActivity> activityProvider) {
    return new NationalPaymentDetailsModule_ContextFactory(module, activityProvider);
  }

  public static Context context(NationalPaymentDetailsModule instance,
      NationalPaymentDetailsActivity activity) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so no injected Context is ever null.
    return Preconditions.checkNotNullFromProvides(instance.context(activity));
  }
}
