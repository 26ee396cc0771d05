/*
 * Creates a CurrencyName from a Context and a String. get() pulls both values from their providers
 * on every call, so each call returns a new instance. newInstance wraps the constructor for
 * callers that already hold both values.
 */
package com.taltevio.erste.ui.shared;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyName_Factory implements Factory<CurrencyName> {
  private final Provider<Context> contextProvider;

  private final Provider<String> currencyDescriptionProvider;

  public CurrencyName_Factory(Provider<Context> contextProvider,
      Provider<String> currencyDescriptionProvider) {
    this.contextProvider = contextProvider;
    this.currencyDescriptionProvider = currencyDescriptionProvider;
  }

  public static CurrencyName_Factory create(Provider<Context> contextProvider,
      Provider<String> currencyDescriptionProvider) {
    return new CurrencyName_Factory(contextProvider, currencyDescriptionProvider);
  }

  public static CurrencyName newInstance(Context context, String currencyDescription) {
    return new CurrencyName(context, currencyDescription);
  }

  @Override
  public CurrencyName get() {
    // No null check is made on either provided value; whatever the providers return goes straight
    // to the constructor.
    return newInstance(contextProvider.get(), currencyDescriptionProvider.get());
  }
}
