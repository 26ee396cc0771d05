/*
 * Bridges Dagger to AnalyticsModule.provideAnalyticsLogger. get() resolves a Context from its
 * provider and hands it, with the stored module instance, to the static helper, which calls the
 * module method.
 */
package com.taltevio.erste.ui.analytics;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAnalyticsLoggerFactory implements Factory<AnalyticsLogger> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_ProvideAnalyticsLoggerFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AnalyticsLogger get() {
    return provideAnalyticsLogger(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideAnalyticsLoggerFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideAnalyticsLoggerFactory(module, contextProvider);
  }

  public static AnalyticsLogger provideAnalyticsLogger(AnalyticsModule instance, Context context) {
    // checkNotNull makes a null return from the module method fail here with a
    // NullPointerException instead of handing null to whoever asked for the logger.
    return Preconditions.checkNotNull(instance.provideAnalyticsLogger(context));
  }
}
