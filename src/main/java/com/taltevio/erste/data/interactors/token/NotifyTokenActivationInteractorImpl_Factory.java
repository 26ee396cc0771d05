/*
 * Dagger factory for NotifyTokenActivationInteractorImpl that combines a BankingApiService and a
 * device id String, each from its own provider. get() reads both providers and delegates to
 * newInstance. The static create and newInstance let other wiring code build the factory or the
 * interactor directly.
 */
package com.taltevio.erste.data.interactors.token;

import dagger.internal.Factory;

import com.taltevio.smartbanking.retrofit.BankingApiService;

import javax.inject.Provider;

public final class NotifyTokenActivationInteractorImpl_Factory implements Factory<NotifyTokenActivationInteractorImpl> {
  private final Provider<BankingApiService> bankingApiServiceProvider;

  /**
   * A bare String provider with no qualifier of its own here, so whoever supplies it decides which
   * String arrives.
   */
  private final Provider<String> deviceIdProvider;

  public NotifyTokenActivationInteractorImpl_Factory(
      Provider<BankingApiService> bankingApiServiceProvider, Provider<String> deviceIdProvider) {
    this.bankingApiServiceProvider = bankingApiServiceProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public NotifyTokenActivationInteractorImpl get() {
    // Both providers are read on every call, in the order of the built class's constructor
    // parameters.
    return newInstance(bankingApiServiceProvider.get(), deviceIdProvider.get());
  }

  public static NotifyTokenActivationInteractorImpl_Factory create(
      Provider<BankingApiService> bankingApiServiceProvider, Provider<String> deviceIdProvider) {
    return new NotifyTokenActivationInteractorImpl_Factory(bankingApiServiceProvider, deviceIdProvider);
  }

  public static NotifyTokenActivationInteractorImpl newInstance(
      BankingApiService bankingApiService, String deviceId) {
    return new NotifyTokenActivationInteractorImpl(bankingApiService, deviceId);
  }
}
