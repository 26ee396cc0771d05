/*
 * Makes PerformsInvoicesViewModel through its no-argument constructor; get and newInstance build a
 * new view model on every call.
 */
package com.taltevio.erste.ui.payments.corporate.invoices;

import dagger.internal.Factory;

public final class PerformsInvoicesViewModel_Factory implements Factory<PerformsInvoicesViewModel> {
  @Override
  public PerformsInvoicesViewModel get() {
    return newInstance();
  }

  public static PerformsInvoicesViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PerformsInvoicesViewModel newInstance() {
    return new PerformsInvoicesViewModel();
  }

  /**
   * Java initialises this holder only when create first reads INSTANCE, so every create call
   * returns the same factory, built once.
   */
  private static final class InstanceHolder {
    private static final PerformsInvoicesViewModel_Factory INSTANCE = new PerformsInvoicesViewModel_Factory();
  }
}
