/*
 * Dagger factory for BaseMvp.View: every get() takes an activity from its provider and passes it
 * through the module's baseView method, with a null check on the result. The static helpers allow
 * the same call without building a factory.
 */
package com.taltevio.erste.ui.files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorporateFileSigningModule_BaseViewFactory implements Factory<BaseMvp.View> {
  private final CorporateFileSigningModule module;

  private final Provider<CorporateFileSigningActivity> activityProvider;

  public CorporateFileSigningModule_BaseViewFactory(CorporateFileSigningModule module,
      Provider<CorporateFileSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.View get() {
    // The provider is asked again on every call, and this factory keeps no cached value.
    return baseView(module, activityProvider.get());
  }

  public static CorporateFileSigningModule_BaseViewFactory create(
      CorporateFileSigningModule module,
      Provider<CorporateFileSigningActivity> activityProvider) {
    return new CorporateFileSigningModule_BaseViewFactory(module, activityProvider);
  }

  public static BaseMvp.View baseView(CorporateFileSigningModule instance,
      CorporateFileSigningActivity activity) {
    // checkNotNullFromProvides throws if baseView returned null, so a missing activity fails at
    // injection time and not later when the view is used.
    return Preconditions.checkNotNullFromProvides(instance.baseView(activity));
  }
}
