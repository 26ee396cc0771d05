/*
 * Injects a PkiContractActivity's dependencies for Dagger. injectMembers asks
 * androidInjectorProvider and viewModelProvider for fresh values on each call. It hands the
 * Android injector to BaseActivity_MembersInjector for the base-class field, then assigns the view
 * model itself.
 */
package com.taltevio.erste.ui.pki;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PkiContractActivity_MembersInjector implements MembersInjector<PkiContractActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<PkiContractViewModel> viewModelProvider;

  public PkiContractActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PkiContractViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<PkiContractActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<PkiContractViewModel> viewModelProvider) {
    return new PkiContractActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(PkiContractActivity instance) {
    // The base-class field is filled first, so the activity's inherited injector is set before its
    // own viewModel field.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.pki.PkiContractActivity.viewModel")
  public static void injectViewModel(PkiContractActivity instance, PkiContractViewModel viewModel) {
    // Because the field is assigned directly, viewModel cannot be private in PkiContractActivity,
    // and no null check is made here.
    instance.viewModel = viewModel;
  }
}
