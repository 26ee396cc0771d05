/*
 * Supplies the @TokenDeviceId string by handing the provided Context to
 * DeviceIdModule.tokenDeviceId, which delegates to TokenUtils.getDeviceId. get() repeats the
 * lookup on every call.
 */
package com.taltevio.erste.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceIdModule_TokenDeviceIdFactory implements Factory<String> {
  private final DeviceIdModule module;

  private final Provider<Context> contextProvider;

  public DeviceIdModule_TokenDeviceIdFactory(DeviceIdModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // The Context is resolved per call, so no Context is held between calls.
    return tokenDeviceId(module, contextProvider.get());
  }

  public static DeviceIdModule_TokenDeviceIdFactory create(DeviceIdModule module,
      Provider<Context> contextProvider) {
    return new DeviceIdModule_TokenDeviceIdFactory(module, contextProvider);
  }

  public static String tokenDeviceId(DeviceIdModule instance, Context context) {
    // A null id from TokenUtils makes this throw NullPointerException, so injection fails instead
    // of passing null on.
    return Preconditions.checkNotNullFromProvides(instance.tokenDeviceId(context));
  }
}
