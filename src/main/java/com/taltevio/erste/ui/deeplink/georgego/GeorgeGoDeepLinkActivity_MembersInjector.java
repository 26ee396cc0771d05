/*
 * Fills the injectable fields of a GeorgeGoDeepLinkActivity from two Dagger providers.
 * injectMembers sets the Android injector first, through the shared base activity helper, and then
 * the deep link manager. Each value is pulled from its provider when injection runs, not when the
 * injector is built. The Provider fields are raw, so the casts in injectMembers are the only type
 * checks, and a provider of the wrong type fails with ClassCastException only at that point.
 */
package com.taltevio.erste.ui.deeplink.georgego;

import dagger.MembersInjector;

import com.taltevio.erste.ui.deeplink.DeepLinkManager;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GeorgeGoDeepLinkActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider deepLinkManagerProvider;

  public GeorgeGoDeepLinkActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider deepLinkManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider deepLinkManagerProvider) {
    return new GeorgeGoDeepLinkActivity_MembersInjector(androidInjectorProvider, deepLinkManagerProvider);
  }

  /**
   * Entry point for the untyped MembersInjector interface. Passing anything other than a
   * GeorgeGoDeepLinkActivity throws ClassCastException at the cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((GeorgeGoDeepLinkActivity) instance);
  }

  public void injectMembers(GeorgeGoDeepLinkActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectDeepLinkManager(instance, (DeepLinkManager) deepLinkManagerProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.deeplink.georgego.GeorgeGoDeepLinkActivity.deepLinkManager")
  public static void injectDeepLinkManager(GeorgeGoDeepLinkActivity instance,
      DeepLinkManager deepLinkManager) {
    // Assigns the field directly, so deepLinkManager must stay visible to this package. Because
    // the method is static, callers can also set this one field without running a full
    // injectMembers pass.
    instance.deepLinkManager = deepLinkManager;
  }
}
