/*
 * Prepares a Psd2FileLoadingFragment after construction by writing two values into it:
 * injectMembers asks each stored Provider once, hands the Android injector to the DaggerFragment
 * base first and then assigns the view model. The static injectViewModel sets only the view model,
 * for callers that supply their own instance.
 */
package com.taltevio.erste.ui.psd2.flow.file;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the fields of a Psd2FileLoadingFragment from two Provider sources that the injector keeps for
 * its whole lifetime.
 */
public final class Psd2FileLoadingFragment_MembersInjector
    implements MembersInjector<Psd2FileLoadingFragment> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<Psd2FileLoadingViewModel> viewModelProvider;

  public Psd2FileLoadingFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<Psd2FileLoadingViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<Psd2FileLoadingFragment> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<Psd2FileLoadingViewModel> viewModelProvider) {
    return new Psd2FileLoadingFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(Psd2FileLoadingFragment instance) {
    // The DaggerFragment_MembersInjector step always runs before the view model is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Runs after the base-class step, so if building the view model throws, the fragment keeps its
    // new Android injector while its view model field stays as it was.
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.psd2.flow.file.Psd2FileLoadingFragment.viewModel")
  public static void injectViewModel(Psd2FileLoadingFragment instance, Psd2FileLoadingViewModel viewModel) {
    // A direct write with no null check; the field must stay reachable from this package for this
    // assignment to compile.
    instance.viewModel = viewModel;
  }
}
