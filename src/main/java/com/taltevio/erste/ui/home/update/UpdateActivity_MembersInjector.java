/*
 * Fills the injected fields of an UpdateActivity: the Android injector that BaseActivity declares
 * and the activity's own view model. Each value is pulled from its javax.inject Provider when
 * injectMembers runs, so every activity gets whatever the providers return at that moment. The
 * base-class field is set before the view model.
 */
package com.taltevio.erste.ui.home.update;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class UpdateActivity_MembersInjector implements MembersInjector {
  private final Provider androidInjectorProvider;

  private final Provider viewModelProvider;

  public UpdateActivity_MembersInjector(Provider androidInjectorProvider,
      Provider viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector create(Provider androidInjectorProvider,
      Provider viewModelProvider) {
    return new UpdateActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.home.update.UpdateActivity.viewModel")
  public static void injectViewModel(UpdateActivity instance,
      UpdateViewModel viewModel) {
    // Assigns the field directly, so viewModel must stay visible from this package or this
    // assignment stops compiling.
    instance.viewModel = viewModel;
  }

  @Override
  public void injectMembers(Object instance) {
    // Entry point for the raw MembersInjector interface; passing anything but an UpdateActivity
    // fails here with ClassCastException.
    injectMembers((UpdateActivity) instance);
  }

  public void injectMembers(UpdateActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, (DispatchingAndroidInjector) androidInjectorProvider.get());
    injectViewModel(instance, (UpdateViewModel) viewModelProvider.get());
  }
}
