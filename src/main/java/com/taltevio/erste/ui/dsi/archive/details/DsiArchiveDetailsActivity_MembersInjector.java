/*
 * Fills the injectable members of a DsiArchiveDetailsActivity. injectMembers takes one value from
 * each of two providers. The Android injector is handed to the shared
 * BaseComposeActivity_MembersInjector helper. The view model, typed DsiContractDetailsViewModel,
 * is written straight into the activity's viewModel field through injectViewModel.
 */
package com.taltevio.erste.ui.dsi.archive.details;

import dagger.MembersInjector;

import com.taltevio.erste.ui.dsi.details.DsiContractDetailsViewModel;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DsiArchiveDetailsActivity_MembersInjector implements MembersInjector {
  /**
   * Providers are kept untyped, so each result is cast where it is used; a provider that yields
   * another type fails with ClassCastException.
   */
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public DsiArchiveDetailsActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    return new DsiArchiveDetailsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Entry point from the MembersInjector interface; any object that is not a
   * DsiArchiveDetailsActivity fails at this cast.
   */
  public void injectMembers(Object instance) {
    injectMembers((DsiArchiveDetailsActivity) instance);
  }

  /**
   * The injector is set before the view model; if the first provider throws, viewModel stays
   * unset.
   */
  public void injectMembers(DsiArchiveDetailsActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (DsiContractDetailsViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.dsi.archive.details.DsiArchiveDetailsActivity.viewModel")
  public static void injectViewModel(DsiArchiveDetailsActivity instance,
      DsiContractDetailsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
