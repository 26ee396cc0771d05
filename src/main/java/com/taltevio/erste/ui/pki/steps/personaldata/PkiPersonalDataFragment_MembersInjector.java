package com.taltevio.erste.ui.pki.steps.personaldata;

import ba.b_2;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;
import dagger.android.support.f_2;

import mb.a_2;

/**
 * Fills the fragment's fields from the two providers. Both are asked again on every injectMembers
 * call.
 */
public final class PkiPersonalDataFragment_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelProvider;

  public PkiPersonalDataFragment_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    return new PkiPersonalDataFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  public void injectMembers(Object instance) {
    // A wrong instance type fails here with ClassCastException before any field is set.
    injectMembers((PkiPersonalDataFragment) instance);
  }

  public void injectMembers(PkiPersonalDataFragment instance) {
    // Set before the view model is fetched, so it stays set even if viewModelProvider.get()
    // throws.
    f_2.a(instance, (e_2) androidInjectorProvider.get());
    injectViewModel(instance, (PkiPersonalDataViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  public static void injectViewModel(PkiPersonalDataFragment instance,
      PkiPersonalDataViewModel viewModel) {
    // Direct field write, so viewModel must remain visible within this package.
    instance.viewModel = viewModel;
  }
}
