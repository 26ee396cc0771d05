/*
 * Provides the CorporateExchangeDetailsMvp.View interface by passing the
 * CorporateExchangeDetailsActivity to the module's view method. Each get call resolves the
 * activity again and applies a non-null check to the result.
 */
package com.taltevio.erste.ui.exchange.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CorporateExchangeDetailsModule_ViewFactory implements Factory<CorporateExchangeDetailsMvp.View> {
  private final CorporateExchangeDetailsModule module;

  private final Provider<CorporateExchangeDetailsActivity> activityProvider;

  public CorporateExchangeDetailsModule_ViewFactory(CorporateExchangeDetailsModule module,
      Provider<CorporateExchangeDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CorporateExchangeDetailsMvp.View get() {
    // The activity is pulled from its provider on every call, and nothing is cached.
    return view(module, activityProvider.get());
  }

  public static CorporateExchangeDetailsModule_ViewFactory create(
      CorporateExchangeDetailsModule module,
      Provider<CorporateExchangeDetailsActivity> activityProvider) {
    return new CorporateExchangeDetailsModule_ViewFactory(module, activityProvider);
  }

  public static CorporateExchangeDetailsMvp.View view(CorporateExchangeDetailsModule instance,
      CorporateExchangeDetailsActivity activity) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException
    // during injection.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
