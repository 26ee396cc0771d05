/*
 * Supplies the license key String by calling the module's license method on each get.
 */
package com.taltevio.erste.data.managers.token;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenManagerModule_LicenseFactory implements Factory<String> {
  private final TokenManagerModule module;

  public TokenManagerModule_LicenseFactory(TokenManagerModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return license(module);
  }

  public static TokenManagerModule_LicenseFactory create(TokenManagerModule module) {
    return new TokenManagerModule_LicenseFactory(module);
  }

  public static String license(TokenManagerModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException, so
    // injected keys are never null.
    return Preconditions.checkNotNullFromProvides(instance.license());
  }
}
