/*
 * Supplies a Context for the PIN sign dialog graph. get takes the BaseActivity from its provider
 * and lets PinSignFullscreenDialogModule.context turn it into the Context that is returned.
 */
package com.taltevio.erste.ui.shared.pin;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class PinSignFullscreenDialogModule_ContextFactory implements Factory<Context> {

    private final PinSignFullscreenDialogModule module;

    private final Provider<BaseActivity> baseActivityProvider;

    public PinSignFullscreenDialogModule_ContextFactory(PinSignFullscreenDialogModule pinSignFullscreenDialogModule, Provider<BaseActivity> baseActivityProvider) {
        this.module = pinSignFullscreenDialogModule;
        this.baseActivityProvider = baseActivityProvider;
    }

    public static Context context(PinSignFullscreenDialogModule pinSignFullscreenDialogModule, BaseActivity baseActivity) {
        // A null result from the module method is rejected with a NullPointerException instead of
        // being injected.
        return Preconditions.checkNotNullFromProvides(pinSignFullscreenDialogModule.context(baseActivity));
    }

    public static PinSignFullscreenDialogModule_ContextFactory create(PinSignFullscreenDialogModule pinSignFullscreenDialogModule, Provider<BaseActivity> provider) {
        return new PinSignFullscreenDialogModule_ContextFactory(pinSignFullscreenDialogModule, provider);
    }

    @Override
    public Context get() {
        return context(this.module, this.baseActivityProvider.get());
    }
}
