/*
 * Fills the injectable fields of a SettingsActivity from three providers. injectMembers reads one
 * value from each provider when it runs and assigns them in order: the Android injector through
 * the base activity's injector helper, then the preferences, then the view model. The static
 * inject methods each set one field directly, so code that already holds a value can set that
 * field alone.
 */
package com.taltevio.erste.ui.settings;

import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.ui.shared.BaseComposeActivity_MembersInjector;
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Holds providers, not values, so nothing is resolved until injectMembers runs.
 */
public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<SettingsViewModel> viewModelProvider;

  public SettingsActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<Preferences> preferencesProvider, Provider<SettingsViewModel> viewModelProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.preferencesProvider = preferencesProvider;
    this.viewModelProvider = viewModelProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider, Provider<Preferences> preferencesProvider,
      Provider<SettingsViewModel> viewModelProvider) {
    return new SettingsActivity_MembersInjector(androidInjectorProvider, preferencesProvider, viewModelProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The Android injector field belongs to the base activity, so setting it is left to that
    // class's injector.
    BaseComposeActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  @InjectedFieldSignature("com.taltevio.erste.ui.settings.SettingsActivity.preferences")
  public static void injectPreferences(SettingsActivity instance, Preferences preferences) {
    // Plain field assignment, so SettingsActivity.preferences must not be private for this line to
    // compile.
    instance.preferences = preferences;
  }

  @ViewModelInjection
  @InjectedFieldSignature("com.taltevio.erste.ui.settings.SettingsActivity.viewModel")
  public static void injectViewModel(SettingsActivity instance, SettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
