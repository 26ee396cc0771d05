/*
 * Exposes a BaseCorporateExchangeDetailsView by passing the CorporateExchangeDetailsActivity to
 * the module's baseView method. Together with CorporateExchangeDetailsModule_ViewFactory, this
 * lets the module derive two separate view types from the same activity input.
 */
package com.taltevio.erste.ui.exchange.details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.exchange.BaseCorporateExchangeDetailsView;

import javax.inject.Provider;

public final class CorporateExchangeDetailsModule_BaseViewFactory implements Factory<BaseCorporateExchangeDetailsView> {
  private final CorporateExchangeDetailsModule module;

  private final Provider<CorporateExchangeDetailsActivity> activityProvider;

  public CorporateExchangeDetailsModule_BaseViewFactory(CorporateExchangeDetailsModule module,
      Provider<CorporateExchangeDetailsActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseCorporateExchangeDetailsView get() {
    // Resolves the activity on every call and delegates to the static baseView helper.
    return baseView(module, activityProvider.get());
  }

  public static CorporateExchangeDetailsModule_BaseViewFactory create(
      CorporateExchangeDetailsModule module,
      Provider<CorporateExchangeDetailsActivity> activityProvider) {
    return new CorporateExchangeDetailsModule_BaseViewFactory(module, activityProvider);
  }

  public static BaseCorporateExchangeDetailsView baseView(CorporateExchangeDetailsModule instance,
      CorporateExchangeDetailsActivity activity) {
    // A null result from the module method throws a NullPointerException instead of being handed
    // out.
    return Preconditions.checkNotNullFromProvides(instance.baseView(activity));
  }
}
