/*
 * Supplies DigitalSigningInboxApiService by handing a Retrofit from an injected provider to
 * DigitalSigningInboxApiModule.digitalSigningInboxApiService. get() reads the provider on every
 * call, casts the value and delegates to the static method, which null-checks the module's result.
 */
package com.taltevio.erste.di.modules.digitalsigninginbox;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.retrofit.DigitalSigningInboxApiService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DigitalSigningInboxApiModule_DigitalSigningInboxApiServiceFactory implements 
		Factory {
  private final DigitalSigningInboxApiModule module;

  /**
   * A raw Provider whose value get() casts to Retrofit, so the wrong type surfaces as
   * ClassCastException at the first get() rather than at construction.
   */
  private final Provider retrofitProvider;

  public DigitalSigningInboxApiModule_DigitalSigningInboxApiServiceFactory(
      DigitalSigningInboxApiModule module, Provider retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DigitalSigningInboxApiModule_DigitalSigningInboxApiServiceFactory create(
      DigitalSigningInboxApiModule module, Provider retrofitProvider) {
    return new DigitalSigningInboxApiModule_DigitalSigningInboxApiServiceFactory(module, retrofitProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides. Only the Retrofit type is
   * checked, so the instance supplied decides which base URL the service uses.
   */
  public static DigitalSigningInboxApiService digitalSigningInboxApiService(
      DigitalSigningInboxApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.digitalSigningInboxApiService(retrofit));
  }

  /**
   * No service is cached here, so repeated calls repeat both the provider lookup and the module
   * call.
   */
  @Override
  public DigitalSigningInboxApiService get() {
    return digitalSigningInboxApiService(module, (Retrofit) retrofitProvider.get());
  }
}
