/*
 * Creates a DsiNoCertificateInfoViewModel that has no dependencies. create returns the single
 * factory held by InstanceHolder, which the JVM initializes lazily on first use, while get and
 * newInstance build a new view model on every call.
 */
package com.taltevio.erste.ui.dsi.signings.nocertificate;

import dagger.internal.Factory;

public final class DsiNoCertificateInfoViewModel_Factory implements Factory {
  @Override
  public DsiNoCertificateInfoViewModel get() {
    return newInstance();
  }

  public static DsiNoCertificateInfoViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DsiNoCertificateInfoViewModel newInstance() {
    return new DsiNoCertificateInfoViewModel();
  }

  private static final class InstanceHolder {
    private static final DsiNoCertificateInfoViewModel_Factory INSTANCE = new DsiNoCertificateInfoViewModel_Factory();
  }
}
