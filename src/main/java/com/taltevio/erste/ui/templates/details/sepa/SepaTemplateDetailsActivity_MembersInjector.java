/*
 * Fills the injected fields of a SepaTemplateDetailsActivity from three providers. injectMembers
 * fetches each value at call time. It sets the base activity's Android injector first, then the
 * analytics logger, then the SepaTemplateDetailsPresenter. The static inject methods let other
 * code set a single field without the whole sequence.
 */
package com.taltevio.erste.ui.templates.details.sepa;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaTemplateDetailsActivity_MembersInjector implements MembersInjector<SepaTemplateDetailsActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<SepaTemplateDetailsPresenter> presenterProvider;

  public SepaTemplateDetailsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<SepaTemplateDetailsPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Builds the injector from its three providers; the return type is a raw MembersInjector.
   */
  public static MembersInjector create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<SepaTemplateDetailsPresenter> presenterProvider) {
    return new SepaTemplateDetailsActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  /**
   * The order is fixed: base-class injection comes before this class's own fields.
   */
  @Override
  public void injectMembers(SepaTemplateDetailsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.templates.details.sepa.SepaTemplateDetailsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(SepaTemplateDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  /**
   * Assigns the presenter field directly, so that field must be reachable from this package. The
   * annotation records which field is the target.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.templates.details.sepa.SepaTemplateDetailsActivity.presenter")
  public static void injectPresenter(SepaTemplateDetailsActivity instance,
      SepaTemplateDetailsPresenter presenter) {
    instance.presenter = presenter;
  }
}
