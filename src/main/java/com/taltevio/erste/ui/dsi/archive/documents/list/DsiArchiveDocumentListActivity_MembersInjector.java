package com.taltevio.erste.ui.dsi.archive.documents.list;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

public final class DsiArchiveDocumentListActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelProvider;

  public DsiArchiveDocumentListActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    return new DsiArchiveDocumentListActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Untyped entry point; an instance of another class fails with ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((DsiArchiveDocumentListActivity) instance);
  }

  /**
   * Sets the base-class injector before the view model. Each supplier is read once per call, so
   * repeated injection takes new values.
   */
  public void injectMembers(DsiArchiveDocumentListActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectViewModel(instance, (DsiArchiveDocumentListViewModel) viewModelProvider.get());
  }

  /**
   * Direct field write: viewModel must stay non-private and visible from this package.
   */
  @ViewModelInjection
  public static void injectViewModel(DsiArchiveDocumentListActivity instance,
      DsiArchiveDocumentListViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
