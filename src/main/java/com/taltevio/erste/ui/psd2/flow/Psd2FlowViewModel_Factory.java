/*
 * Builds Psd2FlowViewModel by constructor injection. get() pulls a DeepLinkManager and a
 * NotificationSignHandler from their providers and hands them to newInstance, which calls the
 * constructor. Nothing is cached, so every get() returns a new object.
 */
package com.taltevio.erste.ui.psd2.flow;

import com.taltevio.erste.data.managers.token.signing.NotificationSignHandler;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Psd2FlowViewModel_Factory implements Factory<Psd2FlowViewModel> {
  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  private final Provider<NotificationSignHandler> signNotificationSignHandlerProvider;

  public Psd2FlowViewModel_Factory(Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<NotificationSignHandler> signNotificationSignHandlerProvider) {
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.signNotificationSignHandlerProvider = signNotificationSignHandlerProvider;
  }

  @Override
  public Psd2FlowViewModel get() {
    return newInstance(deepLinkManagerProvider.get(), signNotificationSignHandlerProvider.get());
  }

  /**
   * create only stores the providers; no dependency is resolved until get() runs.
   */
  public static Psd2FlowViewModel_Factory create(
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<NotificationSignHandler> signNotificationSignHandlerProvider) {
    return new Psd2FlowViewModel_Factory(deepLinkManagerProvider, signNotificationSignHandlerProvider);
  }

  /**
   * This entry point takes dependencies that are already resolved, so callers that hold the
   * objects can bypass the providers.
   */
  public static Psd2FlowViewModel newInstance(DeepLinkManager deepLinkManager,
      NotificationSignHandler signNotificationSignHandler) {
    return new Psd2FlowViewModel(deepLinkManager, signNotificationSignHandler);
  }
}
