/*
 * Fills the two injected fields of CorporateFileDetailsListFragment. injectMembers first sets the
 * Android injector through DaggerFragment_MembersInjector and then sets the presenter. Each value
 * is taken from its Provider at injection time and cast to the concrete type.
 */
package com.taltevio.erste.ui.files.details.pager.list;

import dagger.MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Providers are raw types, so a provider that yields the wrong type fails with a
 * ClassCastException when members are injected.
 */
public final class CorporateFileDetailsListFragment_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider mCorporateFileDetailsListPresenterProvider;

  public CorporateFileDetailsListFragment_MembersInjector(
      Provider androidInjectorProvider,
      Provider mCorporateFileDetailsListPresenterProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.mCorporateFileDetailsListPresenterProvider = mCorporateFileDetailsListPresenterProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider mCorporateFileDetailsListPresenterProvider) {
    return new CorporateFileDetailsListFragment_MembersInjector(androidInjectorProvider, mCorporateFileDetailsListPresenterProvider);
  }

  /**
   * The untyped entry point casts and forwards to the typed overload.
   */
  public void injectMembers(Object instance) {
    injectMembers((CorporateFileDetailsListFragment) instance);
  }

  public void injectMembers(CorporateFileDetailsListFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectMCorporateFileDetailsListPresenter(instance,
        (CorporateFileDetailsListPresenter) mCorporateFileDetailsListPresenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why the field cannot be private.
   */
  @InjectedFieldSignature("com.taltevio.erste.ui.files.details.pager.list.CorporateFileDetailsListFragment.mCorporateFileDetailsListPresenter")
  public static void injectMCorporateFileDetailsListPresenter(
      CorporateFileDetailsListFragment instance,
      CorporateFileDetailsListPresenter mCorporateFileDetailsListPresenter) {
    instance.mCorporateFileDetailsListPresenter = mCorporateFileDetailsListPresenter;
  }
}
