/*
 * Supplies SaveBarcodeInteractorImpl to Dagger, taking an Android Context from a provider and
 * passing it to the constructor whenever get is called.
 */
package com.taltevio.erste.data.interactors.barcode;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveBarcodeInteractorImpl_Factory implements Factory<SaveBarcodeInteractorImpl> {
  private final Provider<Context> contextProvider;

  public SaveBarcodeInteractorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaveBarcodeInteractorImpl get() {
    // The Context is fetched on each call, so the binding behind the provider decides which
    // Context the interactor receives.
    return newInstance(contextProvider.get());
  }

  public static SaveBarcodeInteractorImpl_Factory create(Provider<Context> contextProvider) {
    return new SaveBarcodeInteractorImpl_Factory(contextProvider);
  }

  public static SaveBarcodeInteractorImpl newInstance(Context context) {
    return new SaveBarcodeInteractorImpl(context);
  }
}
