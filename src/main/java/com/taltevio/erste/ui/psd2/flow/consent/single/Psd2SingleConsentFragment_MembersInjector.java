package com.taltevio.erste.ui.psd2.flow.consent.single;

import ba.b_2;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;
import dagger.android.support.f_2;

import mb.a_2;

/**
 * Sets the fields of a Psd2SingleConsentFragment from two a_2 sources that the injector keeps for
 * its whole lifetime.
 */
public final class Psd2SingleConsentFragment_MembersInjector
    implements b_2<Psd2SingleConsentFragment> {
  private final a_2<e_2> androidInjectorProvider;

  private final a_2<Psd2SingleConsentViewModel> viewModelProvider;

  public Psd2SingleConsentFragment_MembersInjector(
      a_2<e_2> androidInjectorProvider,
      a_2<Psd2SingleConsentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<Psd2SingleConsentFragment> create(
      a_2<e_2> androidInjectorProvider,
      a_2<Psd2SingleConsentViewModel> viewModelProvider) {
    return new Psd2SingleConsentFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(Psd2SingleConsentFragment instance) {
    // The f_2 step always runs before the view model is assigned.
    f_2.a(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * Writes the field directly, so viewModel must stay visible within this package and keep this
   * exact type.
   */
  @ViewModelInjection
  public static void injectViewModel(Psd2SingleConsentFragment instance, Psd2SingleConsentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
