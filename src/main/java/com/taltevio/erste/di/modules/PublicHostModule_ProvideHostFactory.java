/*
 * Supplies the @PublicHost HttpUrl by calling PublicHostModule.provideHost, which parses the
 * static url field on each call, so a change to that field shows up in later get() calls.
 */
package com.taltevio.erste.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class PublicHostModule_ProvideHostFactory implements Factory<HttpUrl> {
  private final PublicHostModule module;

  public PublicHostModule_ProvideHostFactory(PublicHostModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideHost(module);
  }

  public static PublicHostModule_ProvideHostFactory create(PublicHostModule module) {
    return new PublicHostModule_ProvideHostFactory(module);
  }

  public static HttpUrl provideHost(PublicHostModule instance) {
    // HttpUrl.parse returns null for text it cannot parse as an http or https URL; that case
    // throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideHost());
  }
}
