/*
 * Dagger factory for SigningView: each get() fetches the activity from its provider and passes it
 * through provideSigningView. As a result, signing code that depends on SigningView talks to the
 * CorporateFileSigningActivity, checked for null.
 */
package com.taltevio.erste.ui.files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity;
import com.taltevio.smartbanking.mvp.views.SigningView;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorporateFileSigningModule_ProvideSigningViewFactory implements Factory<SigningView> {
  private final CorporateFileSigningModule module;

  private final Provider<CorporateFileSigningActivity> activityProvider;

  public CorporateFileSigningModule_ProvideSigningViewFactory(CorporateFileSigningModule module,
      Provider<CorporateFileSigningActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public SigningView get() {
    // The activity is looked up on every get(), not stored in a field.
    return provideSigningView(module, activityProvider.get());
  }

  public static CorporateFileSigningModule_ProvideSigningViewFactory create(
      CorporateFileSigningModule module,
      Provider<CorporateFileSigningActivity> activityProvider) {
    return new CorporateFileSigningModule_ProvideSigningViewFactory(module, activityProvider);
  }

  public static SigningView provideSigningView(CorporateFileSigningModule instance,
      CorporateFileSigningActivity activity) {
    // Throws if provideSigningView returned null, and otherwise returns the same object the
    // activity provider gave.
    return Preconditions.checkNotNullFromProvides(instance.provideSigningView(activity));
  }
}
