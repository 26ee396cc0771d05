package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import mb.a_2;

/**
 * Injects the android injector through BaseComposeActivity_MembersInjector, then the view model,
 * into an existing SepaPaymentDetailsPdfActivity.
 */
public final class SepaPaymentDetailsPdfActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelProvider;

  public SepaPaymentDetailsPdfActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    return new SepaPaymentDetailsPdfActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @ViewModelInjection
  public static void injectViewModel(SepaPaymentDetailsPdfActivity instance,
      SepaPaymentDetailsPdfViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public void injectMembers(Object instance) {
    injectMembers((SepaPaymentDetailsPdfActivity) instance);
  }

  /**
   * The base-class injector runs before the view model is set. Each provider is read once per
   * call.
   */
  public void injectMembers(SepaPaymentDetailsPdfActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectViewModel(instance, (SepaPaymentDetailsPdfViewModel) viewModelProvider.get());
  }
}
