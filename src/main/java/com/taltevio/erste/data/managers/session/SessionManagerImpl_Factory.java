/*
 * Builds a SessionManagerImpl on each get call from three providers. The context and remote config
 * manager go into the constructor, and beltetra is set afterwards through the members injector's
 * static method.
 */
package com.taltevio.erste.data.managers.session;

import android.content.Context;

import com.taltevio.erste.data.managers.config.RemoteConfigManager;
import com.taltevio.erste.data.security.beltetra.Beltetra;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionManagerImpl_Factory implements Factory<SessionManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  /**
   * This provider is kept apart from the other two because beltetra is set as a field, not passed
   * as a constructor argument.
   */
  private final Provider<Beltetra> beltetraProvider;

  public SessionManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Beltetra> beltetraProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.beltetraProvider = beltetraProvider;
  }

  @Override
  public SessionManagerImpl get() {
    // The constructor does not take beltetra, so the field is filled in afterwards. stopSession
    // and expiry both call beltetra.stop, so an instance made through newInstance alone needs
    // the field set before either happens.
    SessionManagerImpl instance = newInstance(contextProvider.get(), remoteConfigManagerProvider.get());
    // Beltetra is fetched only after construction, so its provider is the last of the three
    // queried.
    SessionManagerImpl_MembersInjector.injectBeltetra(instance, beltetraProvider.get());
    return instance;
  }

  public static SessionManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<Beltetra> beltetraProvider) {
    // create only stores the providers; none of them is called until get.
    return new SessionManagerImpl_Factory(contextProvider, remoteConfigManagerProvider, beltetraProvider);
  }

  public static SessionManagerImpl newInstance(Context context,
      RemoteConfigManager remoteConfigManager) {
    return new SessionManagerImpl(context, remoteConfigManager);
  }
}
