/*
 * Dagger Factory that builds UpdateViewModel with its no-argument constructor; each get() returns
 * a new view model, while one shared factory is created lazily through the holder class.
 */
package com.taltevio.erste.ui.home.update;

import dagger.internal.Factory;

public final class UpdateViewModel_Factory implements Factory {
  @Override
  public UpdateViewModel get() {
    return newInstance();
  }

  public static UpdateViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateViewModel newInstance() {
    return new UpdateViewModel();
  }

  private static final class InstanceHolder {
    private static final UpdateViewModel_Factory INSTANCE = new UpdateViewModel_Factory();
  }
}
