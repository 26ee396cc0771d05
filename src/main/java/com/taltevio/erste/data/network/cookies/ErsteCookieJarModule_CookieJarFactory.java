/*
 * Dagger factory that asks the module for a cookie jar on every get call. It passes the result
 * through Dagger's provision null check, so a module that returned null would fail right away
 * instead of injecting null.
 */
package com.taltevio.erste.data.network.cookies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErsteCookieJarModule_CookieJarFactory implements Factory<ErsteCookieJar> {
  private final ErsteCookieJarModule module;

  public ErsteCookieJarModule_CookieJarFactory(ErsteCookieJarModule module) {
    this.module = module;
  }

  @Override
  public ErsteCookieJar get() {
    return cookieJar(module);
  }

  /**
   * The static form lets callers get a jar straight from a module instance, without building a
   * factory.
   */
  public static ErsteCookieJar cookieJar(ErsteCookieJarModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.cookieJar());
  }

  public static ErsteCookieJarModule_CookieJarFactory create(ErsteCookieJarModule module) {
    return new ErsteCookieJarModule_CookieJarFactory(module);
  }
}
