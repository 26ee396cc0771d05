package com.taltevio.erste.ui.pki.steps.password;

import ba.b_2;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;
import dagger.android.support.f_2;

import mb.a_2;

/**
 * Fills the fragment's fields from the two providers. Each injectMembers call asks both providers
 * again, so nothing is cached here.
 */
public final class PkiPasswordDefinitionFragment_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelProvider;

  public PkiPasswordDefinitionFragment_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    return new PkiPasswordDefinitionFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  public void injectMembers(Object instance) {
    // A wrong instance type fails here with ClassCastException before any field is touched.
    injectMembers((PkiPasswordDefinitionFragment) instance);
  }

  public void injectMembers(PkiPasswordDefinitionFragment instance) {
    // Runs before the view model is fetched, so the injector field is already set even if
    // viewModelProvider.get() throws.
    f_2.a(instance, (e_2) androidInjectorProvider.get());
    injectViewModel(instance, (PkiPasswordDefinitionViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  public static void injectViewModel(PkiPasswordDefinitionFragment instance,
      PkiPasswordDefinitionViewModel viewModel) {
    // Plain field write, so viewModel must stay visible within this package.
    instance.viewModel = viewModel;
  }
}
