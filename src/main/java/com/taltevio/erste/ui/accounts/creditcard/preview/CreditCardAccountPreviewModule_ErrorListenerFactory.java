/*
 * Supplies a BaseMvp.ErrorListener by passing the activity from activityProvider into the module's
 * errorListener method. Because that method builds a new ErrorHandlerDelegate, each get() returns
 * a fresh listener bound to whatever activity the provider yields.
 */
package com.taltevio.erste.ui.accounts.creditcard.preview;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class CreditCardAccountPreviewModule_ErrorListenerFactory
    implements Factory<BaseMvp.ErrorListener> {
  private final CreditCardAccountPreviewModule module;

  private final Provider<CreditCardAccountPreviewActivity> activityProvider;

  public CreditCardAccountPreviewModule_ErrorListenerFactory(
      CreditCardAccountPreviewModule module,
      Provider<CreditCardAccountPreviewActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    // Resolves the activity when get() is called, not at construction, so the factory can be built
    // before the activity is available.
    return errorListener(module, activityProvider.get());}

  public static CreditCardAccountPreviewModule_ErrorListenerFactory create(
      CreditCardAccountPreviewModule module,
      Provider<CreditCardAccountPreviewActivity> activityProvider) {
    return new CreditCardAccountPreviewModule_ErrorListenerFactory(module, activityProvider);}

  /**
   * Static entry point for callers that already hold both the module and the activity.
   */
  public static BaseMvp.ErrorListener errorListener(
      CreditCardAccountPreviewModule instance, CreditCardAccountPreviewActivity activity) {
    // rejects a null result from the module
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));}
}
