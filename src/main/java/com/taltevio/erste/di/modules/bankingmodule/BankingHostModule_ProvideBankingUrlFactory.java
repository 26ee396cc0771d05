/*
 * Supplies the BankingUrl by passing Preferences from a provider to
 * BankingHostModule.provideBankingUrl, which constructs a BankingUrlImpl. get() reads the provider
 * on each call and delegates to the static provideBankingUrl, so both entry points share the null
 * check.
 */
package com.taltevio.erste.di.modules.bankingmodule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

public final class BankingHostModule_ProvideBankingUrlFactory implements Factory {
  private final BankingHostModule module;

  /**
   * Its value is cast to Preferences in get(), and a different type throws ClassCastException.
   */
  private final Provider preferencesProvider;

  public BankingHostModule_ProvideBankingUrlFactory(BankingHostModule module,
      Provider preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  public static BankingHostModule_ProvideBankingUrlFactory create(BankingHostModule module,
      Provider preferencesProvider) {
    return new BankingHostModule_ProvideBankingUrlFactory(module, preferencesProvider);
  }

  /**
   * Wraps the module method with Preconditions.checkNotNullFromProvides. The BankingHost qualifier sits on
   * the module method, not here.
   */
  public static BankingUrl provideBankingUrl(BankingHostModule instance,
      Preferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideBankingUrl(preferences));
  }

  /**
   * Returns a new BankingUrl on each call, because the module method constructs one each time.
   */
  @Override
  public BankingUrl get() {
    return provideBankingUrl(module, (Preferences) preferencesProvider.get());
  }
}
