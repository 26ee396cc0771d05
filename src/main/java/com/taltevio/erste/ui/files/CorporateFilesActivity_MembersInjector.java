/*
 * Dagger members injector for CorporateFilesActivity that fills its @Inject fields from three
 * providers. injectMembers first sets the Android injector declared on BaseActivity, then the
 * analytics logger, then the presenter, and it writes the package-private fields directly. The
 * static inject methods allow a single field to be set without the injector.
 */
package com.taltevio.erste.ui.files;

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
public final class CorporateFilesActivity_MembersInjector implements MembersInjector<CorporateFilesActivity> {
  // Serves the field declared in BaseActivity, which is set through BaseActivity_MembersInjector
  // and not by this class.
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<CorporateFilesPresenter> mCorporateFilesPresenterProvider;

  public CorporateFilesActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CorporateFilesPresenter> mCorporateFilesPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.mCorporateFilesPresenterProvider = mCorporateFilesPresenterProvider;
  }

  public static MembersInjector<CorporateFilesActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider,
      Provider<CorporateFilesPresenter> mCorporateFilesPresenterProvider) {
    return new CorporateFilesActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, mCorporateFilesPresenterProvider);
  }

  // Each provider is asked once per call, so two injections may receive different instances unless
  // the providers are scoped.
  @Override
  public void injectMembers(CorporateFilesActivity instance) {
    // The base-class member is set first, before the fields declared on this activity.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectMCorporateFilesPresenter(instance, mCorporateFilesPresenterProvider.get());
  }

  // Writes the field directly, which is why the field in the activity cannot be private.
  @InjectedFieldSignature("com.taltevio.erste.ui.files.CorporateFilesActivity.analyticsLogger")
  public static void injectAnalyticsLogger(CorporateFilesActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  // Sets the presenter the activity calls from onCreate onward, so injection has to finish before
  // onCreate runs initUI.
  @InjectedFieldSignature("com.taltevio.erste.ui.files.CorporateFilesActivity.mCorporateFilesPresenter")
  public static void injectMCorporateFilesPresenter(CorporateFilesActivity instance,
      CorporateFilesPresenter mCorporateFilesPresenter) {
    instance.mCorporateFilesPresenter = mCorporateFilesPresenter;
  }
}
