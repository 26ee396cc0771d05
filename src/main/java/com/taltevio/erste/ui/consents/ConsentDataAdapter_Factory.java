/*
 * Supplies ConsentDataAdapter instances for Dagger: one shared factory lives in a lazily loaded
 * holder class, while get and newInstance build a new adapter on every call.
 */
package com.taltevio.erste.ui.consents;

import dagger.internal.Factory;

public final class ConsentDataAdapter_Factory implements Factory<ConsentDataAdapter> {
  @Override
  public ConsentDataAdapter get() {
    return newInstance();
  }

  public static ConsentDataAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConsentDataAdapter newInstance() {
    return new ConsentDataAdapter();
  }

  private static final class InstanceHolder {
    private static final ConsentDataAdapter_Factory INSTANCE = new ConsentDataAdapter_Factory();
  }
}
