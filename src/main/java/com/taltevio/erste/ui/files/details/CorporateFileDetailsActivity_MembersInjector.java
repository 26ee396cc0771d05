/*
 * Fills the injectable fields of CorporateFileDetailsActivity from three Dagger providers: the
 * Android injector used by the base activity, the analytics logger and the presenter.
 * injectMembers pulls one value from each provider on every call and writes the fields in a fixed
 * order. The static inject methods let other code set a single field directly.
 */
package com.taltevio.erste.ui.files.details;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CorporateFileDetailsActivity_MembersInjector implements MembersInjector<CorporateFileDetailsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<CorporateFileDetailsActivityPresenter> presenterProvider;

  public CorporateFileDetailsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CorporateFileDetailsActivityPresenter> presenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CorporateFileDetailsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CorporateFileDetailsActivityPresenter> presenterProvider) {
    return new CorporateFileDetailsActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, presenterProvider);
  }

  /**
   * These setters assign the field directly, so the target field cannot be private. The annotation
   * names the field being set.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.files.details.CorporateFileDetailsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(CorporateFileDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.files.details.CorporateFileDetailsActivity.presenter")
  public static void injectPresenter(CorporateFileDetailsActivity instance,
      CorporateFileDetailsActivityPresenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(CorporateFileDetailsActivity instance) {
    // The field inherited from the base activity is set first, through that class's injector, and
    // the two fields declared on this activity follow. Every provider is queried again on each
    // call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
