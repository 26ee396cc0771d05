/*
 * Dagger factory for the CorporateFileSigningPresenter interface: get() obtains a
 * CorporateFileSigningPresenterImpl from its provider and returns it through the module's
 * presenter method. Whether each call creates a new presenter depends only on the provider it was
 * given.
 */
package com.taltevio.erste.ui.files;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.files.details.CorporateFileSigningPresenter;
import com.taltevio.erste.ui.files.details.CorporateFileSigningPresenterImpl;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CorporateFileSigningModule_PresenterFactory implements Factory<CorporateFileSigningPresenter> {
  private final CorporateFileSigningModule module;

  private final Provider<CorporateFileSigningPresenterImpl> presenterProvider;

  public CorporateFileSigningModule_PresenterFactory(CorporateFileSigningModule module,
      Provider<CorporateFileSigningPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CorporateFileSigningPresenter get() {
    // No caching here; scoping, if any, is decided by presenterProvider.
    return presenter(module, presenterProvider.get());
  }

  public static CorporateFileSigningModule_PresenterFactory create(
      CorporateFileSigningModule module,
      Provider<CorporateFileSigningPresenterImpl> presenterProvider) {
    return new CorporateFileSigningModule_PresenterFactory(module, presenterProvider);
  }

  public static CorporateFileSigningPresenter presenter(CorporateFileSigningModule instance,
      CorporateFileSigningPresenterImpl presenter) {
    // The module method only upcasts, so the null check is the only thing this step adds; a null
    // implementation throws here.
    return Preconditions.checkNotNullFromProvides(instance.presenter(presenter));
  }
}
