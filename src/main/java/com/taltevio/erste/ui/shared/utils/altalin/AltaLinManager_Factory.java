package com.taltevio.erste.ui.shared.utils.altalin;

import android.content.Context;

import ca.c_2;

import mb.a_2;

/**
 * Each get() builds a new AltaLinManager. The context it provides must be a BaseActivity, or the
 * constructor throws.
 */
public final class AltaLinManager_Factory implements c_2 {
  private final a_2 contextProvider;

  public AltaLinManager_Factory(a_2 contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AltaLinManager get() {
    return newInstance((Context) contextProvider.get());
  }

  public static AltaLinManager_Factory create(a_2 contextProvider) {
    return new AltaLinManager_Factory(contextProvider);
  }

  public static AltaLinManager newInstance(Context context) {
    return new AltaLinManager(context);
  }
}
