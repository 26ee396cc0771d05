/*
 * Fills the injected fields of a ClientContactDetailsActivity from three providers. injectMembers
 * sets the android injector through the base activity's injector class, then sets the view model
 * and the analytics logger through this class's static setters, pulling a fresh value from each
 * provider. The static setters write the fields directly, so those fields must be visible within
 * the package.
 */
package com.taltevio.erste.ui.contact.client;

import dagger.MembersInjector;

import com.taltevio.erste.ui.analytics.AnalyticsLogger;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * A members injector for {@link ClientContactDetailsActivity}.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ClientContactDetailsActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  private final Provider analyticsLoggerProvider;

  public ClientContactDetailsActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider,
      Provider analyticsLoggerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider,
      Provider analyticsLoggerProvider) {
    return new ClientContactDetailsActivity_MembersInjector(androidInjectorProvider, viewModelProvider, analyticsLoggerProvider);
  }

  // Entry point used through the raw MembersInjector interface; any argument that is not a
  // ClientContactDetailsActivity fails the cast with ClassCastException.
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ClientContactDetailsActivity) instance);
  }

  public void injectMembers(ClientContactDetailsActivity instance) {
    // The base activity's field is set through its own injector class, so this class needs no
    // access to it.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (ClientContactDetailsViewModel) viewModelProvider.get());
    injectAnalyticsLogger(instance, (AnalyticsLogger) analyticsLoggerProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.contact.client.ClientContactDetailsActivity.viewModel")
  public static void injectViewModel(ClientContactDetailsActivity instance,
      ClientContactDetailsViewModel viewModel) {
    // Plain field write; nothing here checks for null.
    instance.viewModel = viewModel;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.contact.client.ClientContactDetailsActivity.analyticsLogger")
  public static void injectAnalyticsLogger(ClientContactDetailsActivity instance,
      AnalyticsLogger analyticsLogger) {
    instance.analyticsLogger = analyticsLogger;
  }
}
