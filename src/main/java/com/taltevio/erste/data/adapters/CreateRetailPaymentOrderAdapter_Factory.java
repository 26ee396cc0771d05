/*
 * Dagger factory returning a fresh CreateRetailPaymentOrderAdapter on each get(), while create()
 * shares one factory instance.
 */
package com.taltevio.erste.data.adapters;

import dagger.internal.Factory;

public final class CreateRetailPaymentOrderAdapter_Factory implements Factory<CreateRetailPaymentOrderAdapter> {
  @Override
  public CreateRetailPaymentOrderAdapter get() {
    return newInstance();
  }

  public static CreateRetailPaymentOrderAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CreateRetailPaymentOrderAdapter newInstance() {
    return new CreateRetailPaymentOrderAdapter();
  }

  /**
   * The holder idiom lets JVM class loading build the single factory lazily on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final CreateRetailPaymentOrderAdapter_Factory INSTANCE = new CreateRetailPaymentOrderAdapter_Factory();
  }
}
