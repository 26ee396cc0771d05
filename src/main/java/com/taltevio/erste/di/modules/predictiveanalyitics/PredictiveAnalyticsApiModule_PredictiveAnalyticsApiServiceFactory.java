package com.taltevio.erste.di.modules.predictiveanalyitics;

import javax.inject.Provider;

import com.taltevio.smartbanking.retrofit.PredictiveAnalyticsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Factory for the predictive analytics API service. Each get() call asks the module for a service
 * built on the Retrofit that the provider returns at that moment.
 */
public final class PredictiveAnalyticsApiModule_PredictiveAnalyticsApiServiceFactory implements Factory<PredictiveAnalyticsApiService> {
  private final PredictiveAnalyticsApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PredictiveAnalyticsApiModule_PredictiveAnalyticsApiServiceFactory(PredictiveAnalyticsApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PredictiveAnalyticsApiService get() {
    return predictiveAnalyticsApiService(module, retrofitProvider.get());
  }

  public static PredictiveAnalyticsApiModule_PredictiveAnalyticsApiServiceFactory create(
      PredictiveAnalyticsApiModule module, Provider<Retrofit> retrofitProvider) {
    return new PredictiveAnalyticsApiModule_PredictiveAnalyticsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static so the module method can be called without a factory instance. The module's result goes
   * through checkNotNullFromProvides before it is returned.
   */
  public static PredictiveAnalyticsApiService predictiveAnalyticsApiService(
      PredictiveAnalyticsApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.predictiveAnalyticsApiService(retrofit));
  }
}
