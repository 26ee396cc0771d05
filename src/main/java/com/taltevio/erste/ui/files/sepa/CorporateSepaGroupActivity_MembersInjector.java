/*
 * Fills the injected fields of a CorporateSepaGroupActivity from three providers: the Android
 * injector goes through BaseActivity_MembersInjector, and the analytics logger and presenter are
 * assigned directly. create wraps the providers in an injector, and injectMembers calls get on
 * each provider only when an activity is injected. Each activity therefore receives whatever the
 * providers return at that moment.
 */
package com.taltevio.erste.ui.files.sepa;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorporateSepaGroupActivity_MembersInjector implements MembersInjector<CorporateSepaGroupActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<CorporateSepaGroupPresenter> presenterProvider;

  public CorporateSepaGroupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CorporateSepaGroupPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CorporateSepaGroupActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CorporateSepaGroupPresenter> presenterProvider) {
    return new CorporateSepaGroupActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  // Assigns one field with no provider involved, so a caller that already holds a logger can set
  // it alone.
  @InjectedFieldSignature("com.taltevio.erste.ui.files.sepa.CorporateSepaGroupActivity.analyticsLogger")
  public static void injectAnalyticsLogger(CorporateSepaGroupActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.files.sepa.CorporateSepaGroupActivity.presenter")
  public static void injectPresenter(CorporateSepaGroupActivity instance,
      CorporateSepaGroupPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CorporateSepaGroupActivity instance) {
    // The base-class field is set first, then the logger, then the presenter; each provider's get
    // runs once per injected activity.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
