/*
 * Supplies AnalyticsLogger instances to Dagger: get() pulls a Context from the held provider on
 * every call and passes it to newInstance, which calls the constructor, so each get() builds a new
 * logger.
 */
package com.taltevio.erste.ui.analytics;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsLogger_Factory implements Factory<AnalyticsLogger> {
  private final Provider<Context> contextProvider;

  public AnalyticsLogger_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLogger get() {
    return newInstance(contextProvider.get());
  }

  public static AnalyticsLogger_Factory create(Provider<Context> contextProvider) {
    return new AnalyticsLogger_Factory(contextProvider);
  }

  public static AnalyticsLogger newInstance(Context context) {
    return new AnalyticsLogger(context);
  }
}
