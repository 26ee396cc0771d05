/*
 * Sets the two injected members of a FundRetailDocumentsFragment: the androidInjector inherited
 * from DaggerFragment and the view model. Unlike FundPurchaseAmountFragment_MembersInjector, it
 * injects no analytics logger. injectMembers reads each provider once per call and sets the
 * base-class field before the view model.
 */
package com.taltevio.erste.ui.funds.steps.documents;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FundRetailDocumentsFragment_MembersInjector implements
    MembersInjector<FundRetailDocumentsFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<FundRetailDocumentsViewModel> viewModelProvider;

  public FundRetailDocumentsFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FundRetailDocumentsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<FundRetailDocumentsFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<FundRetailDocumentsViewModel> viewModelProvider) {
    return new FundRetailDocumentsFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.funds.steps.documents.FundRetailDocumentsFragment.viewModel")
  public static void injectViewModel(FundRetailDocumentsFragment instance,
      FundRetailDocumentsViewModel viewModel) {
    // Direct assignment, so the fragment's viewModel field must be visible from this package. The
    // value is stored without a null check.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(FundRetailDocumentsFragment instance) {
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // The view model is requested only after the base-class injector has been set.
    injectViewModel(instance, viewModelProvider.get());
  }
}
