package com.taltevio.erste.ui.shared.utils.altalin;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AltaLinManager. The context it provides must be a BaseActivity, or the
 * constructor throws.
 */
public final class AltaLinManager_Factory implements Factory {
  private final Provider contextProvider;

  public AltaLinManager_Factory(Provider contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AltaLinManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AltaLinManager_Factory create(Provider contextProvider) {
    return new AltaLinManager_Factory(contextProvider);
  }

  public static AltaLinManager newInstance(Context context) {
    return new AltaLinManager(context);
  }
}
