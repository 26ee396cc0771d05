/*
 * Sets up a DsiArchiveDocumentListActivity for injection. Each injectMembers call draws a
 * DispatchingAndroidInjector and a DsiArchiveDocumentListViewModel from its two providers. The
 * injector goes through BaseComposeActivity_MembersInjector. The view model is assigned to the
 * activity's viewModel field by the static injectViewModel, which callers can also use to set that
 * field alone.
 */
package com.taltevio.erste.ui.dsi.archive.documents.list;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DsiArchiveDocumentListActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public DsiArchiveDocumentListActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    return new DsiArchiveDocumentListActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Untyped overload required by MembersInjector; it only casts and forwards, so a wrong instance
   * type throws ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DsiArchiveDocumentListActivity) instance);
  }

  /**
   * Order is Android injector first, then view model; a failure in the first step leaves viewModel
   * unassigned.
   */
  public void injectMembers(DsiArchiveDocumentListActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (DsiArchiveDocumentListViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.archive.documents.list.DsiArchiveDocumentListActivity.viewModel")
  public static void injectViewModel(DsiArchiveDocumentListActivity instance,
      DsiArchiveDocumentListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
