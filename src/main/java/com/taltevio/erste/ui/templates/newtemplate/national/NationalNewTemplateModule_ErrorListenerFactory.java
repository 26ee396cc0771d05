/*
 * Dagger factory that produces the screen's error listener by calling the module's errorListener
 * with the activity from its provider. Each get reaches the provider and the module again, so a
 * fresh ErrorHandlerDelegate is built every time.
 */
package com.taltevio.erste.ui.templates.newtemplate.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class NationalNewTemplateModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
  private final NationalNewTemplateModule module;

  private final Provider<NationalNewTemplateActivity> activityProvider;

  public NationalNewTemplateModule_ErrorListenerFactory(NationalNewTemplateModule module,
      Provider<NationalNewTemplateActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public BaseMvp.ErrorListener get() {
    return errorListener(module, activityProvider.get());
  }

  public static NationalNewTemplateModule_ErrorListenerFactory create(
      NationalNewTemplateModule module, Provider<NationalNewTemplateActivity> activityProvider) {
    return new NationalNewTemplateModule_ErrorListenerFactory(module, activityProvider);
  }

  public static BaseMvp.ErrorListener errorListener(NationalNewTemplateModule instance,
      NationalNewTemplateActivity activity) {
    // Throws if the module method returns null, so consumers never receive a null listener.
    return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
  }
}
