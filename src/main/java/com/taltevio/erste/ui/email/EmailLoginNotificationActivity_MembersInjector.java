/*
 * Sets the three injected fields of an existing EmailLoginNotificationActivity. injectMembers
 * takes one value from each stored provider per call and writes them with the static setters. It
 * starts with the android injector that BaseActivity_MembersInjector writes, then sets the view
 * model, then the analytics logger.
 */
package com.taltevio.erste.ui.email;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class EmailLoginNotificationActivity_MembersInjector
    implements MembersInjector<EmailLoginNotificationActivity> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<EmailLoginNotificationViewModel> viewModelProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  public EmailLoginNotificationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<EmailLoginNotificationViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    // The providers are kept unresolved here; their get methods run only inside injectMembers.
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector<EmailLoginNotificationActivity> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<EmailLoginNotificationViewModel> viewModelProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider) {
    return new EmailLoginNotificationActivity_MembersInjector(
        androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.email.EmailLoginNotificationActivity.analyticsLogger")
  public static void injectAnalyticsLogger(
      EmailLoginNotificationActivity instance, AnalyticsLogger analyticsLogger) {
    // The direct assignment needs EmailLoginNotificationActivity.analyticsLogger to be visible
    // within this package. The string in the annotation names that field.
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.email.EmailLoginNotificationActivity.viewModel")
  public static void injectViewModel(
      EmailLoginNotificationActivity instance, EmailLoginNotificationViewModel viewModel) {
    // Called on its own, this sets only the view model and leaves the other two fields as they
    // are.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(EmailLoginNotificationActivity instance) {
    // No value is checked for null before it is written, so a provider that returns null leaves
    // the matching field null.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
  }
}
