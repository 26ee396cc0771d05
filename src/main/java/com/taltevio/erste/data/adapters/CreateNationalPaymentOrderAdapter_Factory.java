/*
 * Dagger factory that returns a new CreateNationalPaymentOrderAdapter on every get(). create()
 * always gives back the same single factory instance.
 */
package com.taltevio.erste.data.adapters;

import dagger.internal.Factory;

public final class CreateNationalPaymentOrderAdapter_Factory implements Factory<CreateNationalPaymentOrderAdapter> {
  @Override
  public CreateNationalPaymentOrderAdapter get() {
    return newInstance();
  }

  public static CreateNationalPaymentOrderAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateNationalPaymentOrderAdapter newInstance() {
    return new CreateNationalPaymentOrderAdapter();
  }

  /**
   * The JVM initialises the holder class lazily on the first create() call, so exactly one factory
   * is ever built.
   */
  private static final class InstanceHolder {
    private static final CreateNationalPaymentOrderAdapter_Factory INSTANCE = new CreateNationalPaymentOrderAdapter_Factory();
  }
}
