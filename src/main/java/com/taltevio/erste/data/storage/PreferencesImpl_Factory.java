/*
 * Builds PreferencesImpl objects for Dagger: get() asks the held provider for a Context on each
 * call and hands it to newInstance, so each call returns a new instance.
 */
package com.taltevio.erste.data.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesImpl_Factory implements Factory<PreferencesImpl> {
  private final Provider<Context> contextProvider;

  public PreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesImpl get() {
    // Nothing is cached here, so whether callers share one instance depends on how this factory is
    // wrapped.
    return newInstance(contextProvider.get());
  }

  public static PreferencesImpl_Factory create(Provider<Context> contextProvider) {
    return new PreferencesImpl_Factory(contextProvider);
  }

  public static PreferencesImpl newInstance(Context context) {
    return new PreferencesImpl(context);
  }
}
