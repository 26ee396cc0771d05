/*
 * Dagger factory for CorporateFileSigningView: get() takes the activity from its provider and
 * routes it through the module's view method, with a null check. It mirrors the other signing
 * factories and differs only in the interface type it exposes.
 */
package com.taltevio.erste.ui.files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity;
import com.taltevio.smartbanking.mvp.views.CorporateFileSigningView;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorporateFileSigningModule_ViewFactory implements Factory<CorporateFileSigningView> {
  private final CorporateFileSigningModule module;

  private final Provider<CorporateFileSigningActivity> activityProvider;

  public CorporateFileSigningModule_ViewFactory(CorporateFileSigningModule module,
      Provider<CorporateFileSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CorporateFileSigningView get() {
    // The activity is fetched again on every get(); this factory holds no instance of its own.
    return view(module, activityProvider.get());
  }

  public static CorporateFileSigningModule_ViewFactory create(CorporateFileSigningModule module,
      Provider<CorporateFileSigningActivity> activityProvider) {
    return new CorporateFileSigningModule_ViewFactory(module, activityProvider);
  }

  public static CorporateFileSigningView view(CorporateFileSigningModule instance,
      CorporateFileSigningActivity activity) {
    // A null return from the module's view method raises an exception here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
