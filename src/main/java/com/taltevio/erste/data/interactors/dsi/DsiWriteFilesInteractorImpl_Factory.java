/*
 * Dagger factory for DsiWriteFilesInteractorImpl. Because the interactor takes no dependencies,
 * one factory instance is shared and each get simply calls the no-argument constructor.
 */
package com.taltevio.erste.data.interactors.dsi;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DsiWriteFilesInteractorImpl_Factory implements Factory<DsiWriteFilesInteractorImpl> {
  @Override
  public DsiWriteFilesInteractorImpl get() {
    return newInstance();
  }

  public static DsiWriteFilesInteractorImpl_Factory create() {
    return DsiWriteFilesInteractorImpl_Factory.InstanceHolder.INSTANCE;
  }

  public static DsiWriteFilesInteractorImpl newInstance() {
    return new DsiWriteFilesInteractorImpl();
  }

  // Class initialization creates INSTANCE the first time create reads the holder, and the same
  // factory is returned from then on.
  private static final class InstanceHolder {
    private static final DsiWriteFilesInteractorImpl_Factory INSTANCE = new DsiWriteFilesInteractorImpl_Factory();
  }
}
