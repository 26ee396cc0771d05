/*
 * Supplies FileInteractorImpl instances for Dagger, taking the Context from the provider on each
 * get, so every call builds a new interactor.
 */
package com.taltevio.smartbanking.mvp.interactors.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileInteractorImpl_Factory implements Factory<FileInteractorImpl> {
  private final Provider<Context> contextProvider;

  public FileInteractorImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override public FileInteractorImpl get() {
    return newInstance(contextProvider.get());
  }

  public static FileInteractorImpl_Factory create(Provider<Context> contextProvider) {
    return new FileInteractorImpl_Factory(contextProvider);
  }

  public static FileInteractorImpl newInstance(Context context) {
    return new FileInteractorImpl(context);
  }
}
