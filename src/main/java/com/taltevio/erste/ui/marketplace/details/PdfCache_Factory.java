/*
 * Creates a PdfCache from an Android Context fetched from its provider on each get, so every call
 * yields a new PdfCache. newInstance builds one directly from a given Context.
 */
package com.taltevio.erste.ui.marketplace.details;

import android.content.Context;

import dagger.internal.Factory;

public final class PdfCache_Factory implements Factory<PdfCache> {
  private final javax.inject.Provider<Context> contextProvider;

  public PdfCache_Factory(javax.inject.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PdfCache get() {
    return newInstance(contextProvider.get());
  }

  public static PdfCache_Factory create(javax.inject.Provider<Context> contextProvider) {
    return new PdfCache_Factory(contextProvider);
  }

  public static PdfCache newInstance(Context context) {
    return new PdfCache(context);
  }
}
