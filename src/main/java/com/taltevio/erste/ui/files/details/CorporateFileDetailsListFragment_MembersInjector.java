/*
 * Sets the detail list fragment's injectable fields from two providers: the Android injector field
 * of its base class, and the list presenter.
 */
package com.taltevio.erste.ui.files.details;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CorporateFileDetailsListFragment_MembersInjector implements MembersInjector<CorporateFileDetailsListFragment> {
  /**
   * Provider for the DispatchingAndroidInjector that is handed to the base class's field.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provider for the list presenter assigned to mCorporateFileDetailsListPresenter.
   */
  private final Provider<CorporateFileDetailsListPresenter> mCorporateFileDetailsListPresenterProvider;

  public CorporateFileDetailsListFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CorporateFileDetailsListPresenter> mCorporateFileDetailsListPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mCorporateFileDetailsListPresenterProvider = mCorporateFileDetailsListPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor, taking the same two providers.
   */
  public static MembersInjector<CorporateFileDetailsListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CorporateFileDetailsListPresenter> mCorporateFileDetailsListPresenterProvider) {
    return new CorporateFileDetailsListFragment_MembersInjector(androidInjectorProvider, mCorporateFileDetailsListPresenterProvider);
  }

  /**
   * Writes the presenter field directly, which requires that field in the fragment to be
   * package-private.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.files.details.CorporateFileDetailsListFragment.mCorporateFileDetailsListPresenter")
  public static void injectMCorporateFileDetailsListPresenter(
      CorporateFileDetailsListFragment instance,
      CorporateFileDetailsListPresenter mCorporateFileDetailsListPresenter) {
    instance.mCorporateFileDetailsListPresenter = mCorporateFileDetailsListPresenter;
  }

  @Override
  public void injectMembers(CorporateFileDetailsListFragment instance) {
    // The base class's injector is set before the presenter, and each provider's get() is called
    // once per injection.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMCorporateFileDetailsListPresenter(instance, mCorporateFileDetailsListPresenterProvider.get());
  }
}
