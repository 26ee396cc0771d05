package com.taltevio.erste.ui.beltetra;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.e_2;

import ba.b_2;

import mb.a_2;

/**
 * Sets the injected members of BeltetraPromptActivity. The viewModel field is written directly
 * from here, so it cannot be private.
 */
public final class BeltetraPromptActivity_MembersInjector implements b_2 {
  private final a_2 androidInjectorProvider;

  private final a_2 viewModelProvider;

  public BeltetraPromptActivity_MembersInjector(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static b_2 create(
      a_2 androidInjectorProvider,
      a_2 viewModelProvider) {
    return new BeltetraPromptActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  /**
   * Untyped entry point. Any argument that is not a BeltetraPromptActivity fails with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((BeltetraPromptActivity) instance);
  }

  public void injectMembers(BeltetraPromptActivity instance) {
    // The base-class Android injector is set before the screen's own view model. Both values are
    // fetched from their providers on every injectMembers call.
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (e_2) androidInjectorProvider.get());
    injectViewModel(instance, (BeltetraPromptViewModel) viewModelProvider.get());
  }

  @ViewModelInjection
  public static void injectViewModel(BeltetraPromptActivity instance,
      BeltetraPromptViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
