/*
 * Sets the two injectable fields of SepaPaymentDetailsPdfActivity. The Android injector declared
 * on the compose base activity is assigned through BaseComposeActivity_MembersInjector, then the
 * view model is assigned. Each injectMembers call takes a fresh value from both providers.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SepaPaymentDetailsPdfActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public SepaPaymentDetailsPdfActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    return new SepaPaymentDetailsPdfActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Carries ViewModelInjection alongside the field signature. The assignment itself is a plain
   * field write with no null check.
   */
  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.SepaPaymentDetailsPdfActivity.viewModel")
  public static void injectViewModel(SepaPaymentDetailsPdfActivity instance,
      SepaPaymentDetailsPdfViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public void injectMembers(Object instance) {
    injectMembers((SepaPaymentDetailsPdfActivity) instance);
  }

  /**
   * The base-class field is written first, then the view model. A wrong instance type already
   * fails at the cast in the Object overload, before either write.
   */
  public void injectMembers(SepaPaymentDetailsPdfActivity instance) {
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (SepaPaymentDetailsPdfViewModel) viewModelProvider.get());
  }
}
