package com.taltevio.erste.data.managers.session;

import com.taltevio.erste.data.security.beltetra.Beltetra;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the package-private beltetra field directly, so it must live in the same package as
 * SessionManagerImpl.
 */
public final class SessionManagerImpl_MembersInjector implements MembersInjector<SessionManagerImpl> {
  private final Provider<Beltetra> beltetraProvider;

  public SessionManagerImpl_MembersInjector(Provider<Beltetra> beltetraProvider) {
    this.beltetraProvider = beltetraProvider;
  }

  public static MembersInjector<SessionManagerImpl> create(
      Provider<Beltetra> beltetraProvider) {
    return new SessionManagerImpl_MembersInjector(beltetraProvider);
  }

  @Override
  public void injectMembers(SessionManagerImpl instance) {
    injectBeltetra(instance, beltetraProvider.get());
  }

  /**
   * Only beltetra is injected here; context and remote config come through the constructor.
   */
  @InjectedFieldSignature("com.taltevio.erste.data.managers.session.SessionManagerImpl.beltetra")
  public static void injectBeltetra(SessionManagerImpl instance, Beltetra beltetra) {
    instance.beltetra = beltetra;
  }
}
