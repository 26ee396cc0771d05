/*
 * Dagger factory that supplies the screen's view. It passes the activity from its provider through
 * the module, which returns that same activity typed as the view interface. The provider is asked
 * again on every get.
 */
package com.taltevio.erste.ui.templates.newtemplate.national;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NationalNewTemplateModule_ViewFactory implements Factory<NationalNewTemplateActivityView> {
  private final NationalNewTemplateModule module;

  private final Provider<NationalNewTemplateActivity> activityProvider;

  public NationalNewTemplateModule_ViewFactory(NationalNewTemplateModule module,
      Provider<NationalNewTemplateActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public NationalNewTemplateActivityView get() {
    return view(module, activityProvider.get());
  }

  public static NationalNewTemplateModule_ViewFactory create(NationalNewTemplateModule module,
      Provider<NationalNewTemplateActivity> activityProvider) {
    return new NationalNewTemplateModule_ViewFactory(module, activityProvider);
  }

  public static NationalNewTemplateActivityView view(NationalNewTemplateModule instance,
      NationalNewTemplateActivity activity) {
    // Rejects a null from the module with an exception, so consumers never receive a null view.
    return Preconditions.checkNotNullFromProvides(instance.view(activity));
  }
}
