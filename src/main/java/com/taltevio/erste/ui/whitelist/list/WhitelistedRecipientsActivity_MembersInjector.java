/*
 * Fills three fields of a WhitelistedRecipientsActivity from providers stored at construction: the
 * android injector, the analytics logger and the view model. injectMembers reads one value from
 * each provider per call and writes them in that order. The analytics logger and view model are
 * assigned straight to the activity's fields, so those fields must stay non-private and visible
 * from this package.
 */
package com.taltevio.erste.ui.whitelist.list;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WhitelistedRecipientsActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider analyticsLoggerProvider;

  private final Provider viewModelProvider;

  public WhitelistedRecipientsActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider analyticsLoggerProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider analyticsLoggerProvider,
      Provider viewModelProvider) {
    return new WhitelistedRecipientsActivity_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, viewModelProvider);
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.whitelist.list.WhitelistedRecipientsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(WhitelistedRecipientsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.whitelist.list.WhitelistedRecipientsActivity.viewModel")
  public static void injectViewModel(WhitelistedRecipientsActivity instance,
      WhitelistRecipientsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(Object instance) {
    // Any object that is not a WhitelistedRecipientsActivity fails here with ClassCastException.
    injectMembers((WhitelistedRecipientsActivity) instance);
  }

  public void injectMembers(WhitelistedRecipientsActivity instance) {
    // The android injector is set through BaseActivity_MembersInjector rather than by a method in
    // this class.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
    // viewModelProvider.get runs during injection, so any work the provider does to obtain the
    // view model happens here, before the activity uses the field.
    injectViewModel(instance, (WhitelistRecipientsViewModel) viewModelProvider.get());
  }
}
