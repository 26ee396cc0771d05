package com.taltevio.erste.ui.deeplink.georgego;

import ba.b_2;

import com.taltevio.erste.ui.deeplink.DeepLinkManager;
import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the fields of a GeorgeGoDeepLinkActivity created elsewhere. Each injectMembers call
 * fetches both values again through get().
 */
public final class GeorgeGoDeepLinkActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 deepLinkManagerProvider;

  /**
   * Both parameters have the same type. Swapped arguments still compile and fail only at the casts
   * in injectMembers.
   */
  public GeorgeGoDeepLinkActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 deepLinkManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 deepLinkManagerProvider) {
    return new GeorgeGoDeepLinkActivity_MembersInjector(androidInjectorProvider, deepLinkManagerProvider);
  }

  /**
   * Any argument that is not a GeorgeGoDeepLinkActivity fails here with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((GeorgeGoDeepLinkActivity) instance);
  }

  public void injectMembers(GeorgeGoDeepLinkActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectDeepLinkManager(instance, (DeepLinkManager) deepLinkManagerProvider.get());
  }

  public static void injectDeepLinkManager(GeorgeGoDeepLinkActivity instance,
      DeepLinkManager deepLinkManager) {
    instance.deepLinkManager = deepLinkManager;
  }
}
