/*
 * Produces the DocumentsViewModel by delegating to DocumentsModule.viewModel: get() resolves the
 * activity and an InjectionViewModelProvider from their providers and passes both, with the stored
 * module, to the static viewModel helper.
 */
package com.taltevio.erste.ui.banking.documents;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.mvvm.InjectionViewModelProvider;

import javax.inject.Provider;

public final class DocumentsModule_ViewModelFactory implements Factory<DocumentsViewModel> {
  private final DocumentsModule module;

  private final Provider<DocumentsActivity> activityProvider;

  /**
   * A provider of a provider: get() yields the InjectionViewModelProvider object itself, not the
   * view model.
   */
  private final Provider<InjectionViewModelProvider<DocumentsViewModel>> providerProvider;

  public DocumentsModule_ViewModelFactory(DocumentsModule module,
      Provider<DocumentsActivity> activityProvider,
      Provider<InjectionViewModelProvider<DocumentsViewModel>> providerProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public DocumentsViewModel get() {
    return viewModel(module, activityProvider.get(), providerProvider.get());
  }

  public static DocumentsModule_ViewModelFactory create(DocumentsModule module,
      Provider<DocumentsActivity> activityProvider,
      Provider<InjectionViewModelProvider<DocumentsViewModel>> providerProvider) {
    return new DocumentsModule_ViewModelFactory(module, activityProvider, providerProvider);
  }

  public static DocumentsViewModel viewModel(DocumentsModule instance,
      DocumentsActivity activity, InjectionViewModelProvider<DocumentsViewModel> provider) {
    // A null result from the module method throws NullPointerException here rather than being
    // injected into the activity.
    return Preconditions.checkNotNull(instance.viewModel(activity, provider));
  }
}
