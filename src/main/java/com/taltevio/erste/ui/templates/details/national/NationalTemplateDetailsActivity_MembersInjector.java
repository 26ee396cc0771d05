/*
 * Injects the dependencies of a NationalTemplateDetailsActivity. It keeps one Provider per
 * dependency and, on each injectMembers call, fetches a value from every provider and writes it
 * into the activity. The base activity's Android injector is set first through
 * BaseActivity_MembersInjector, then the analytics logger, then the presenter. The module binds
 * that presenter to NationalTemplateDetailsPresenterImpl.
 */
package com.taltevio.erste.ui.templates.details.national;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NationalTemplateDetailsActivity_MembersInjector implements MembersInjector<NationalTemplateDetailsActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<NationalTemplateDetailsPresenter> presenterProvider;

  public NationalTemplateDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalTemplateDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that wraps the three providers; the result is typed as a raw
   * MembersInjector.
   */
  public static MembersInjector create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<NationalTemplateDetailsPresenter> presenterProvider) {
    return new NationalTemplateDetailsActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  /**
   * Each provider's get is called once per call, so the values are fetched when the activity is
   * injected, not when this injector is built.
   */
  @Override
  public void injectMembers(NationalTemplateDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so NationalTemplateDetailsActivity.analyticsLogger must be visible
   * from this package. The annotation names the field being set.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.templates.details.national.NationalTemplateDetailsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(NationalTemplateDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.templates.details.national.NationalTemplateDetailsActivity.presenter")
  public static void injectPresenter(NationalTemplateDetailsActivity instance,
      NationalTemplateDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
