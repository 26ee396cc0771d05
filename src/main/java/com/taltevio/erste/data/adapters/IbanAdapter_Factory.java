/*
 * Dagger factory that creates a new IbanAdapter per get(), while create() returns one lazily held,
 * shared factory.
 */
package com.taltevio.erste.data.adapters;

import dagger.internal.Factory;

public final class IbanAdapter_Factory implements Factory<IbanAdapter> {
  @Override
  public IbanAdapter get() {
    return newInstance();
  }

  public static IbanAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IbanAdapter newInstance() {
    return new IbanAdapter();
  }

  private static final class InstanceHolder {
    private static final IbanAdapter_Factory INSTANCE = new IbanAdapter_Factory();
  }
}
