/*
 * Fills the two injected members of a GeorgeTokenDeletionFragment: the Android injector kept by
 * its DaggerFragment base, and the fragment's own viewModel field. Each injectMembers call takes
 * one value from each of the two providers. The first value goes to the base class's injector
 * helper, and the second is written straight into the field.
 */
package com.taltevio.erste.ui.georgego.token.deletion;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GeorgeTokenDeletionFragment_MembersInjector
    implements MembersInjector<GeorgeTokenDeletionFragment> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<GeorgeTokenDeletionViewModel> viewModelProvider;

  public GeorgeTokenDeletionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<GeorgeTokenDeletionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GeorgeTokenDeletionFragment> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<GeorgeTokenDeletionViewModel> viewModelProvider) {
    return new GeorgeTokenDeletionFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GeorgeTokenDeletionFragment instance) {
    // The base-class member is filled before the subclass field. Both providers are asked again on
    // every call, so whether a later call returns the same view model depends on how those
    // providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.georgego.token.deletion.GeorgeTokenDeletionFragment.viewModel")
  public static void injectViewModel(GeorgeTokenDeletionFragment instance,
      GeorgeTokenDeletionViewModel viewModel) {
    // This writes the field directly, so viewModel must stay non-private and reachable from this
    // package. A null argument would be stored without complaint.
    instance.viewModel = viewModel;
  }
}
