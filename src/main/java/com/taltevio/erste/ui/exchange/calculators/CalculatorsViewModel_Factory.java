package com.taltevio.erste.ui.exchange.calculators;

import ca.c_2;

import com.taltevio.erste.data.storage.Preferences;

import mb.a_2;

/**
 * Builds a new CalculatorsViewModel on every get(), with a Preferences value fetched from its
 * provider on each call.
 */
public final class CalculatorsViewModel_Factory implements c_2<CalculatorsViewModel> {
    private final a_2<Preferences> preferencesProvider;

    public CalculatorsViewModel_Factory(a_2<Preferences> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public CalculatorsViewModel get() {
        return newInstance(preferencesProvider.get());
    }

    public static CalculatorsViewModel_Factory create(a_2<Preferences> preferencesProvider) {
        return new CalculatorsViewModel_Factory(preferencesProvider);
    }

    /**
     * Proxies {@link CalculatorsViewModel#CalculatorsViewModel(Preferences)}.
     */
    public static CalculatorsViewModel newInstance(Preferences preferences) {
        // Any change to the view model's constructor parameters must be mirrored here.
        return new CalculatorsViewModel(preferences);
    }
}
