package com.taltevio.erste.ui.email;

import dagger.internal.Factory;

import com.taltevio.erste.data.settings.UserSettingsManager;

import ja.u_2;

import javax.inject.Provider;

/**
 * Makes a new view model on each get(), using a settings manager and two schedulers.
 */
public final class EmailLoginNotificationViewModel_Factory implements Factory<EmailLoginNotificationViewModel> {
  private final Provider<UserSettingsManager> userSettingsManagerProvider;

  /**
   * The io and callback schedulers share the type u_2. Swapping them anywhere in this class still
   * compiles but hands each scheduler to the other's role.
   */
  private final Provider<u_2> ioSchedulerProvider;

  private final Provider<u_2> callbackSchedulerProvider;

  public EmailLoginNotificationViewModel_Factory(
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<u_2> ioSchedulerProvider, Provider<u_2> callbackSchedulerProvider) {
    this.userSettingsManagerProvider = userSettingsManagerProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.callbackSchedulerProvider = callbackSchedulerProvider;
  }

  public static EmailLoginNotificationViewModel_Factory create(
      Provider<UserSettingsManager> userSettingsManagerProvider,
      Provider<u_2> ioSchedulerProvider, Provider<u_2> callbackSchedulerProvider) {
    return new EmailLoginNotificationViewModel_Factory(userSettingsManagerProvider, ioSchedulerProvider, callbackSchedulerProvider);
  }

  public static EmailLoginNotificationViewModel newInstance(UserSettingsManager userSettingsManager,
      u_2 ioScheduler, u_2 callbackScheduler) {
    return new EmailLoginNotificationViewModel(userSettingsManager, ioScheduler, callbackScheduler);
  }

  @Override
  public EmailLoginNotificationViewModel get() {
    // Providers are asked in constructor order each time, so nothing here is reused between calls.
    return newInstance(userSettingsManagerProvider.get(), ioSchedulerProvider.get(), callbackSchedulerProvider.get());
  }
}
