package com.taltevio.erste.ui.georgego.token.deletion;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.e_2;
import dagger.android.support.f_2;

import javax.inject.Provider;

/**
 * Sets the injected fields of a GeorgeTokenDeletionFragment that already exists. The fields are
 * filled only after the fragment has been constructed, not during construction.
 */
public final class GeorgeTokenDeletionFragment_MembersInjector
    implements MembersInjector<GeorgeTokenDeletionFragment> {
  private final Provider<e_2> androidInjectorProvider;

  private final Provider<GeorgeTokenDeletionViewModel> viewModelProvider;

  public GeorgeTokenDeletionFragment_MembersInjector(
      Provider<e_2> androidInjectorProvider,
      Provider<GeorgeTokenDeletionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GeorgeTokenDeletionFragment> create(
      Provider<e_2> androidInjectorProvider,
      Provider<GeorgeTokenDeletionViewModel> viewModelProvider) {
    return new GeorgeTokenDeletionFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GeorgeTokenDeletionFragment instance) {
    // The android injector is assigned before the view model. Each provider is asked once per
    // injectMembers call, so every injection receives whatever viewModelProvider returns at that
    // moment.
    f_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Assigns the field directly, so viewModel must stay visible to this package.
   */
  @ViewModelInjection
  public static void injectViewModel(GeorgeTokenDeletionFragment instance,
      GeorgeTokenDeletionViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
