/*
 * Fills the injectable fields of a NationalPaymentDetailsPdfActivity from two Dagger providers.
 * The Android injector is set through the shared base-activity injector, and the PDF view model is
 * written straight into the activity's viewModel field. A provider is asked for a value only when
 * injectMembers runs, so the binding decides whether each call gets a fresh instance or a scoped
 * one.
 */
package com.taltevio.erste.ui.payments.corporate.details.national.pdf;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class NationalPaymentDetailsPdfActivity_MembersInjector implements MembersInjector<NationalPaymentDetailsPdfActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<NationalPaymentDetailsPdfViewModel> viewModelProvider;

  public NationalPaymentDetailsPdfActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NationalPaymentDetailsPdfViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<NationalPaymentDetailsPdfActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<NationalPaymentDetailsPdfViewModel> viewModelProvider) {
    return new NationalPaymentDetailsPdfActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(NationalPaymentDetailsPdfActivity instance) {
    // The base-class field is set first, then the screen's own view model, and no reference to the
    // instance is kept afterwards.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.national.pdf.NationalPaymentDetailsPdfActivity.viewModel")
  public static void injectViewModel(NationalPaymentDetailsPdfActivity instance,
      NationalPaymentDetailsPdfViewModel viewModel) {
    // This is a plain field write with no null check, so whatever the provider returned, null
    // included, ends up in the activity.
    instance.viewModel = viewModel;
  }
}
