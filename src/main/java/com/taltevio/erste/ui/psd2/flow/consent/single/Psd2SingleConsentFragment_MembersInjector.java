/*
 * Fills in a Psd2SingleConsentFragment that already exists: injectMembers pulls one value from
 * each of its two stored Provider sources and writes them onto the instance, the Android injector
 * first and the view model second. create builds an injector from the two sources, and
 * injectViewModel is static so other code can set just the view model field without the Android
 * injector step.
 */
package com.taltevio.erste.ui.psd2.flow.consent.single;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the fields of a Psd2SingleConsentFragment from two Provider sources that the injector keeps for
 * its whole lifetime.
 */
public final class Psd2SingleConsentFragment_MembersInjector
    implements MembersInjector<Psd2SingleConsentFragment> {
  private final Provider<DispatchingAndroidInjector> androidInjectorProvider;

  private final Provider<Psd2SingleConsentViewModel> viewModelProvider;

  public Psd2SingleConsentFragment_MembersInjector(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<Psd2SingleConsentViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<Psd2SingleConsentFragment> create(
      Provider<DispatchingAndroidInjector> androidInjectorProvider,
      Provider<Psd2SingleConsentViewModel> viewModelProvider) {
    return new Psd2SingleConsentFragment_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(Psd2SingleConsentFragment instance) {
    // The DaggerFragment_MembersInjector step always runs before the view model is assigned.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Because viewModelProvider.get() is called only after the Android injector is set, a failure
    // while building the view model leaves the fragment with its new Android injector but an
    // unchanged view model field.
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.psd2.flow.consent.single.Psd2SingleConsentFragment.viewModel")
  public static void injectViewModel(Psd2SingleConsentFragment instance, Psd2SingleConsentViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
