/*
 * Dagger factory for Pdf417Generator: create() returns one shared factory kept in a lazily loaded
 * holder class, while each get() builds a new generator through newInstance.
 */
package com.taltevio.erste.data.barcode;

import dagger.internal.Factory;

public final class Pdf417Generator_Factory implements Factory {
  @Override
  public Pdf417Generator get() {
    return newInstance();
  }

  public static Pdf417Generator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Pdf417Generator newInstance() {
    return new Pdf417Generator();
  }

  private static final class InstanceHolder {
    private static final Pdf417Generator_Factory INSTANCE = new Pdf417Generator_Factory();
  }
}
