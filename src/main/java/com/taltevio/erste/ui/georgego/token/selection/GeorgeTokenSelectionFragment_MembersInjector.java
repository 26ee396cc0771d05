/*
 * Fills the two injected members of a GeorgeTokenSelectionFragment: the Android injector held by
 * its DaggerFragment base, and its viewModel field. Each injectMembers call takes one value from
 * each provider. The first value goes through the base class's injector helper, and the second is
 * assigned to the field directly.
 */
package com.taltevio.erste.ui.georgego.token.selection;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class GeorgeTokenSelectionFragment_MembersInjector
    implements MembersInjector<GeorgeTokenSelectionFragment> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<GeorgeTokenSelectionViewModel> viewModelProvider;

  public GeorgeTokenSelectionFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<GeorgeTokenSelectionViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<GeorgeTokenSelectionFragment> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<GeorgeTokenSelectionViewModel> viewModelProvider) {
    return new GeorgeTokenSelectionFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(GeorgeTokenSelectionFragment instance) {
    // The inherited member is set before the fragment's own field. Both providers are queried
    // again on every call, so whether repeated injections share one view model depends on how
    // those providers are scoped.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.georgego.token.selection.GeorgeTokenSelectionFragment.viewModel")
  public static void injectViewModel(GeorgeTokenSelectionFragment instance,
      GeorgeTokenSelectionViewModel viewModel) {
    // This is a plain field write, so viewModel must stay non-private and visible within this
    // package. A null value would be stored as is.
    instance.viewModel = viewModel;
  }
}
