/*
 * Fills the injectable fields of a TransactionListFragment from three providers held since
 * construction. injectMembers asks each provider for a value at the moment it runs, never earlier,
 * and assigns them in a fixed order: the Android injector, then the analytics logger, then the
 * preferences. The static inject methods each assign a single field, so they can also be called on
 * their own to set one dependency.
 */
package com.taltevio.erste.ui.accounts.transactions;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.analytics.AnalyticsLogger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TransactionListFragment_MembersInjector implements MembersInjector<TransactionListFragment> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<AnalyticsLogger> analyticsLoggerProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Only stores the providers and calls none of them, so building this injector resolves no
   * dependency; every value is fetched later in injectMembers.
   */
  public TransactionListFragment_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Preferences> preferencesProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TransactionListFragment> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<AnalyticsLogger> analyticsLoggerProvider, Provider<Preferences> preferencesProvider) {
    return new TransactionListFragment_MembersInjector(androidInjectorProvider, analyticsLoggerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(TransactionListFragment instance) {
    // The Android injector field is set through the DaggerFragment injector helper, which does
    // that assignment instead of this class doing it directly.
    DaggerFragment_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    // Each provider.get() here runs once per injectMembers call, so injecting two fragments asks
    // each provider twice.
    injectAnalyticsLogger(instance, analyticsLoggerProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.transactions.TransactionListFragment.analyticsLogger")
  public static void injectAnalyticsLogger(TransactionListFragment instance,
      AnalyticsLogger analyticsLogger) {
    // Assigns the field directly from another class, so analyticsLogger in TransactionListFragment
    // must not be private; the annotation above records which field this method fills.
    instance.analyticsLogger = analyticsLogger;
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.accounts.transactions.TransactionListFragment.preferences")
  public static void injectPreferences(TransactionListFragment instance, Preferences preferences) {
    // Same direct assignment as above, so the preferences field must also not be private.
    instance.preferences = preferences;
  }
}
