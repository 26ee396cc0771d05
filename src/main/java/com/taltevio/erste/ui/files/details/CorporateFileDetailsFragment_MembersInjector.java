/*
 * Sets the list fragment's injectable fields from two providers: the Android injector field of its
 * base class, and the details presenter.
 */
package com.taltevio.erste.ui.files.details;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class CorporateFileDetailsFragment_MembersInjector implements MembersInjector<CorporateFileDetailsFragment> {
  /**
   * Provider for the DispatchingAndroidInjector that the base class field receives.
   */
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  /**
   * Provider for the presenter that goes into mCorporateFileDetailsPresenter.
   */
  private final Provider<CorporateFileDetailsPresenter> mCorporateFileDetailsPresenterProvider;

  public CorporateFileDetailsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CorporateFileDetailsPresenter> mCorporateFileDetailsPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mCorporateFileDetailsPresenterProvider = mCorporateFileDetailsPresenterProvider;
  }

  /**
   * Static factory that only wraps the constructor, so callers can build the injector from its two
   * providers.
   */
  public static MembersInjector<CorporateFileDetailsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<CorporateFileDetailsPresenter> mCorporateFileDetailsPresenterProvider) {
    return new CorporateFileDetailsFragment_MembersInjector(androidInjectorProvider, mCorporateFileDetailsPresenterProvider);
  }

  /**
   * Assigns the presenter field directly, which is why that field is package-private rather than
   * private.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.files.details.CorporateFileDetailsFragment.mCorporateFileDetailsPresenter")
  public static void injectMCorporateFileDetailsPresenter(
      CorporateFileDetailsFragment instance,
      CorporateFileDetailsPresenter mCorporateFileDetailsPresenter) {
    instance.mCorporateFileDetailsPresenter = mCorporateFileDetailsPresenter;
  }

  @Override
  public void injectMembers(CorporateFileDetailsFragment instance) {
    // The base class's injector is set first, then the presenter; each call takes a fresh get()
    // from both providers.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectMCorporateFileDetailsPresenter(instance, mCorporateFileDetailsPresenterProvider.get());
  }
}
