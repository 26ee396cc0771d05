/*
 * Creates an EmailLoginNotificationViewModel from a UserSettingsManager and two schedulers. get
 * resolves the three providers and hands their values to newInstance, which calls the view model's
 * constructor.
 */
package com.taltevio.erste.ui.email;

import dagger.internal.Factory;

import com.taltevio.erste.data.settings.UserSettingsManager;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class EmailLoginNotificationViewModel_Factory implements Factory<EmailLoginNotificationViewModel> {
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The io and callback schedulers share the type Scheduler. Swapping them anywhere in this class still
   * compiles but hands each scheduler to the other's role.
   */
  private final Provider<Scheduler> ioSchedulerProvider;

  private final Provider<Scheduler> callbackSchedulerProvider;

  public EmailLoginNotificationViewModel_Factory(
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    // The constructor only stores the providers; nothing is resolved until get.
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static EmailLoginNotificationViewModel_Factory create(
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<Scheduler> ioSchedulerProvider, Provider<Scheduler> callbackSchedulerProvider) {
    return new EmailLoginNotificationViewModel_Factory(userSettingsManagerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static EmailLoginNotificationViewModel newInstance(UserSettingsManager userSettingsManager,
      Scheduler ioScheduler, Scheduler callbackScheduler) {
    // Each call builds a new view model, and this class keeps no reference to it afterwards.
    return new EmailLoginNotificationViewModel(userSettingsManager, ioScheduler, callbackScheduler);
  }

  @Override
  public EmailLoginNotificationViewModel get() {
    // The providers are read in declaration order, once per call. Each get therefore yields a
    // separate view model built from whatever values the providers return at that moment.
    return newInstance(userSettingsManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
