/*
 * Dagger factory that supplies DataHandlerUtil. Each get() call fetches a BaseActivity from its
 * provider and asks DataHandlerUtilModule to build the object, so nothing is cached here. The
 * static dataHandlerUtil method performs the same step without a provider, and
 * checkNotNullFromProvides throws if the module returns null.
 */
package com.taltevio.erste.data.utils;

import com.taltevio.erste.ui.shared.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataHandlerUtilModule_DataHandlerUtilFactory implements Factory {
  private final DataHandlerUtilModule module;

  private final Provider<BaseActivity> activityProvider;

  public DataHandlerUtilModule_DataHandlerUtilFactory(DataHandlerUtilModule module,
      Provider<BaseActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  public static DataHandlerUtilModule_DataHandlerUtilFactory create(DataHandlerUtilModule module,
      Provider<BaseActivity> activityProvider) {
    return new DataHandlerUtilModule_DataHandlerUtilFactory(module, activityProvider);
  }

  public static DataHandlerUtil dataHandlerUtil(DataHandlerUtilModule instance,
      BaseActivity activity) {
    return Preconditions.checkNotNullFromProvides(instance.dataHandlerUtil(activity));
  }

  @Override
  public DataHandlerUtil get() {
    return dataHandlerUtil(module, activityProvider.get());
  }
}
