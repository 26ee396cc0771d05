/*
 * Fills the injectable fields of a DocumentsActivity. injectMembers first sets the Android
 * injector through the base activity's injector, then assigns the view model obtained from its
 * provider. get() is called on both providers once per injection.
 */
package com.taltevio.erste.ui.banking.documents;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class DocumentsActivity_MembersInjector implements MembersInjector<DocumentsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<DocumentsViewModel> viewModelProvider;

  public DocumentsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DocumentsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<DocumentsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<DocumentsViewModel> viewModelProvider) {
    return new DocumentsActivity_MembersInjector(androidInjectorProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(DocumentsActivity instance) {
    BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.banking.documents.DocumentsActivity.viewModel")
  public static void injectViewModel(DocumentsActivity instance, DocumentsViewModel viewModel) {
    // Writes the field directly, so viewModel must stay non-private and keep the name recorded in
    // the annotation above.
    instance.viewModel = viewModel;
  }
}
