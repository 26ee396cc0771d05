/*
 * Dagger factory that hands out a new CreateInternalPaymentOrderAdapter on each get(). create()
 * returns one shared factory instance.
 */
package com.taltevio.erste.data.adapters;

import dagger.internal.Factory;

public final class CreateInternalPaymentOrderAdapter_Factory implements Factory<CreateInternalPaymentOrderAdapter> {
  @Override
  public CreateInternalPaymentOrderAdapter get() {
    return newInstance();
  }

  public static CreateInternalPaymentOrderAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateInternalPaymentOrderAdapter newInstance() {
    return new CreateInternalPaymentOrderAdapter();
  }

  /**
   * The holder class is initialised only when create() first touches it, so the JVM builds the
   * single factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final CreateInternalPaymentOrderAdapter_Factory INSTANCE = new CreateInternalPaymentOrderAdapter_Factory();
  }
}
