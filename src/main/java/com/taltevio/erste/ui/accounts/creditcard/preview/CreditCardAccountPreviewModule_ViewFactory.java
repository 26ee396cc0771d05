/*
 * Supplies the View interface by passing the activity from activityProvider through the module's
 * view method, which returns that same activity. The screen's View is therefore the activity
 * object itself, resolved again on each get() call.
 */
package com.taltevio.erste.ui.accounts.creditcard.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardAccountPreviewModule_ViewFactory implements Factory<CreditCardAccountPreviewMvp.View> {
  private final CreditCardAccountPreviewModule module;

  private final Provider<CreditCardAccountPreviewActivity> activityProvider;

  public CreditCardAccountPreviewModule_ViewFactory(
      CreditCardAccountPreviewModule module,
      Provider<CreditCardAccountPreviewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public CreditCardAccountPreviewMvp.View get() {
    // Nothing is cached here, so repeated calls return whatever activityProvider gives each time.
    return view(module, activityProvider.get());}

  public static CreditCardAccountPreviewModule_ViewFactory create(
      CreditCardAccountPreviewModule module,
      Provider<CreditCardAccountPreviewActivity> activityProvider) {
    return new CreditCardAccountPreviewModule_ViewFactory(module, activityProvider);
  }

  /**
   * Static form for callers that already hold the module and the activity.
   */
  public static CreditCardAccountPreviewMvp.View view(
      CreditCardAccountPreviewModule instance, CreditCardAccountPreviewActivity activity) {
    // rejects a null result from the module
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
