/*
 * Fills the injected fields of a NationalNewTemplateActivity from three Dagger providers. It sets
 * the Android injector through the base activity's injector, then the analytics logger and the
 * presenter. Each injectMembers call asks every provider for a value again, so the providers'
 * scoping decides whether instances are shared.
 */
package com.taltevio.erste.ui.templates.newtemplate.national;


import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NationalNewTemplateActivity_MembersInjector implements MembersInjector<NationalNewTemplateActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<NationalNewTemplateDetailsPresenter> presenterProvider;

  public NationalNewTemplateActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalNewTemplateDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NationalNewTemplateActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalNewTemplateDetailsPresenter> presenterProvider) {
    return new NationalNewTemplateActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NationalNewTemplateActivity instance) {
    // The superclass field is set before this class's own fields, following Dagger's
    // superclass-first injection order.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, so analyticsLogger and presenter on the activity must not be
   * private. The annotation records which field each helper targets.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.templates.newtemplate.national.NationalNewTemplateActivity.analyticsLogger")
  public static void injectAnalyticsLogger(NationalNewTemplateActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.templates.newtemplate.national.NationalNewTemplateActivity.presenter")
  public static void injectPresenter(NationalNewTemplateActivity instance,
      NationalNewTemplateDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
