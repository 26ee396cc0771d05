/*
 * Dagger factory that builds a new SlipScanHandler on each get() or newInstance() call, while
 * create() returns one shared factory held by the nested holder class.
 */
package com.taltevio.erste.ui.shared.utils.altalin;

import dagger.internal.Factory;

public final class SlipScanHandler_Factory implements Factory {
  @Override
  public SlipScanHandler get() {
    return newInstance();
  }

  public static SlipScanHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SlipScanHandler newInstance() {
    return new SlipScanHandler();
  }

  private static final class InstanceHolder {
    static final SlipScanHandler_Factory INSTANCE = new SlipScanHandler_Factory();
  }
}
