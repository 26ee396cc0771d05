/*
 * Fills the injectable fields of a DsiPersonalDataActivity that already exists. injectMembers
 * reads one value from each of the three stored providers and writes it through a static setter,
 * starting with the android injector that BaseActivity_MembersInjector sets. Each static setter
 * can also be called on its own to set one field without building an injector.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DsiPersonalDataActivity_MembersInjector
    implements MembersInjector<DsiPersonalDataActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<DsiPersonalDataViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public DsiPersonalDataActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<DsiPersonalDataViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // The constructor only stores the providers and resolves nothing. A null provider therefore
    // fails with a NullPointerException later, inside injectMembers, not here.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<DsiPersonalDataActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<DsiPersonalDataViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new DsiPersonalDataActivity_MembersInjector(
        androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.signings.personaldata.DsiPersonalDataActivity.analyticsLogger")
  public static void injectAnalyticsLogger(
      DsiPersonalDataActivity instance, AnalyticsLogger analyticsLogger) {
    // Because this class assigns the field directly, DsiPersonalDataActivity.analyticsLogger must
    // not be private, and both classes must stay in the same package.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.signings.personaldata.DsiPersonalDataActivity.viewModel")
  public static void injectViewModel(
      DsiPersonalDataActivity instance, DsiPersonalDataViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(DsiPersonalDataActivity instance) {
    // The base-class field is written first, then viewModel, then analyticsLogger. Every call asks
    // each provider again, so a second injection can replace the fields with other objects if the
    // providers return new ones.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }
}
