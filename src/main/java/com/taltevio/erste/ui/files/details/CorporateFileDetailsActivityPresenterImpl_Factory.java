/*
 * Supplies presenter instances for the corporate file details screen through Dagger, using one
 * factory instance that a holder class creates lazily on first access.
 */
package com.taltevio.erste.ui.files.details;

import dagger.internal.Factory;

public final class CorporateFileDetailsActivityPresenterImpl_Factory implements Factory<CorporateFileDetailsActivityPresenterImpl> {
  @Override
  public CorporateFileDetailsActivityPresenterImpl get() {
    // Each call builds a fresh presenter with its no-argument constructor, and nothing is cached.
    return newInstance();
  }

  public static CorporateFileDetailsActivityPresenterImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CorporateFileDetailsActivityPresenterImpl newInstance() {
    return new CorporateFileDetailsActivityPresenterImpl();
  }

  private static final class InstanceHolder {
    private static final CorporateFileDetailsActivityPresenterImpl_Factory INSTANCE = new CorporateFileDetailsActivityPresenterImpl_Factory();
  }
}
