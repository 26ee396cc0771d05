/*
 * Supplies the @DeviceId string by resolving a Context and calling DeviceIdModule.deviceId, which
 * reads Settings.Secure.ANDROID_ID. The value is read again on every get().
 */
package com.taltevio.erste.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdModule_DeviceIdFactory implements Factory<String> {
  private final DeviceIdModule module;

  /**
   * This Context is used only to reach a ContentResolver for the settings lookup.
   */
  private final Provider<Context> appContextProvider;

  public DeviceIdModule_DeviceIdFactory(DeviceIdModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public String get() {
    return deviceId(module, appContextProvider.get());
  }

  public static DeviceIdModule_DeviceIdFactory create(DeviceIdModule module,
      Provider<Context> appContextProvider) {
    return new DeviceIdModule_DeviceIdFactory(module, appContextProvider);
  }

  public static String deviceId(DeviceIdModule instance, Context context) {
    // Settings.Secure.getString returns null when the setting is absent; in that case this throws
    // NullPointerException rather than injecting null.
    return Preconditions.checkNotNullFromProvides(instance.deviceId(context));
  }
}
