package com.taltevio.erste.ui.pki;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;

import mb.a_2;

/**
 * Sets the activity's injected fields. The providers are only stored here and are not asked for
 * values until injectMembers runs.
 */
public final class PkiContractActivity_MembersInjector implements b_2<PkiContractActivity> {
  private final a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final a_2<PkiContractViewModel> viewModelProvider;

  public PkiContractActivity_MembersInjector(a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<PkiContractViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2<PkiContractActivity> create(
      a_2<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      a_2<PkiContractViewModel> viewModelProvider) {
    return new PkiContractActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PkiContractActivity instance) {
    // The base activity's injector field is set first, and this class's own view model field is
    // set after it.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  public static void injectViewModel(PkiContractActivity instance, PkiContractViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
