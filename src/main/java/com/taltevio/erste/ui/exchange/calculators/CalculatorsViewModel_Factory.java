/*
 * Builds a CalculatorsViewModel by passing Preferences to its constructor. get() takes the
 * Preferences from its provider on each call and goes through the static newInstance, which
 * callers may also use directly with their own Preferences.
 */
package com.taltevio.erste.ui.exchange.calculators;

import dagger.internal.Factory;

import com.taltevio.erste.data.storage.Preferences;

import javax.inject.Provider;

public final class CalculatorsViewModel_Factory implements Factory<CalculatorsViewModel> {
    private final Provider<Preferences> preferencesProvider;

    public CalculatorsViewModel_Factory(Provider<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CalculatorsViewModel get() {
        // The result comes straight from a constructor call, so it cannot be null and needs no
        // check here.
        return newInstance(preferencesProvider.get());
    }

    public static CalculatorsViewModel_Factory create(Provider<Preferences> preferencesProvider) {
        return new CalculatorsViewModel_Factory(preferencesProvider);
    }

    /**
     * Proxies {@link CalculatorsViewModel#CalculatorsViewModel(Preferences)}.
     */
    public static CalculatorsViewModel newInstance(Preferences preferences) {
        return new CalculatorsViewModel(preferences);
    }
}
