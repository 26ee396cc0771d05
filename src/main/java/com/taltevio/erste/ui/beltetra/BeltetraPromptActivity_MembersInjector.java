/*
 * Fills a BeltetraPromptActivity's injected fields from two providers. The base activity's Android
 * injector is set first, then the view model. Each injectMembers call asks both providers again
 * through get(), so whether the same objects come back depends on the providers given to the
 * constructor or to create. The static injectViewModel lets other code set the view model field
 * alone, without an injector instance.
 */
package com.taltevio.erste.ui.beltetra;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the injected members of BeltetraPromptActivity. The viewModel field is written directly
 * from here, so it cannot be private.
 */
public final class BeltetraPromptActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public BeltetraPromptActivity_MembersInjector(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(
      Provider androidInjectorProvider,
      Provider viewModelProvider) {
    return new BeltetraPromptActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Untyped entry point. Any argument that is not a BeltetraPromptActivity fails with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BeltetraPromptActivity) instance);
  }

  /**
   * Sets the base-class injector field before the view model field. Each value is fetched from its
   * provider at this call rather than when the injector was built.
   */
  public void injectMembers(BeltetraPromptActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (BeltetraPromptViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.beltetra.BeltetraPromptActivity.viewModel")
  public static void injectViewModel(BeltetraPromptActivity instance,
      BeltetraPromptViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
