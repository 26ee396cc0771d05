/*
 * Obtains an EmailLoginNotificationViewModel from EmailLoginNotificationModule.viewModel, giving
 * it the InjectionViewModelProvider and the activity, and refuses a null result.
 */
package com.taltevio.erste.ui.email;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class EmailLoginNotificationModule_ViewModelFactory implements Factory<EmailLoginNotificationViewModel> {
  private final EmailLoginNotificationModule module;

  private final Provider<InjectionViewModelProvider<EmailLoginNotificationViewModel>> providerProvider;

  private final Provider<EmailLoginNotificationActivity> activityProvider;

  /**
   * The parameters run module, provider, activity, matching the module method. The DSI personal
   * data factory takes the activity before the provider, so the two factories differ in argument
   * order.
   */
  public EmailLoginNotificationModule_ViewModelFactory(EmailLoginNotificationModule module,
      Provider<InjectionViewModelProvider<EmailLoginNotificationViewModel>> providerProvider,
      Provider<EmailLoginNotificationActivity> activityProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.activityProvider = activityProvider;
  }

  public static EmailLoginNotificationModule_ViewModelFactory create(
      EmailLoginNotificationModule module,
      Provider<InjectionViewModelProvider<EmailLoginNotificationViewModel>> providerProvider,
      Provider<EmailLoginNotificationActivity> activityProvider) {
    return new EmailLoginNotificationModule_ViewModelFactory(module, providerProvider, activityProvider);
  }

  public static EmailLoginNotificationViewModel viewModel(EmailLoginNotificationModule instance,
      InjectionViewModelProvider<EmailLoginNotificationViewModel> provider,
      EmailLoginNotificationActivity activity) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing null back to the caller.
    return Preconditions.checkNotNullFromProvides(instance.viewModel(provider, activity));
  }

  @Override
  public EmailLoginNotificationViewModel get() {
    // There is no caching: each get resolves both providers and calls the module method once more.
    return viewModel(module, providerProvider.get(), activityProvider.get());
  }
}
