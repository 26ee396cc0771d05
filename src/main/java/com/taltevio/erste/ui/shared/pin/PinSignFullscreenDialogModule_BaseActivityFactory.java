/*
 * Supplies the BaseActivity for the PIN sign dialog graph by asking PinSignFullscreenDialogModule
 * to derive it from the fragment. get pulls the fragment from its provider and passes the module
 * and the fragment to the static baseActivity method, which can also be called directly.
 */
package com.taltevio.erste.ui.shared.pin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.shared.BaseActivity;

import javax.inject.Provider;

public final class PinSignFullscreenDialogModule_BaseActivityFactory implements Factory<BaseActivity> {

    private final PinSignFullscreenDialogModule module;

    private final Provider<PinSignFullscreenDialogFragment> fragmentProvider;

    public PinSignFullscreenDialogModule_BaseActivityFactory(PinSignFullscreenDialogModule pinSignFullscreenDialogModule, Provider<PinSignFullscreenDialogFragment> fragmentProvider) {
        this.module = pinSignFullscreenDialogModule;
        this.fragmentProvider = fragmentProvider;
    }

    public static BaseActivity baseActivity(PinSignFullscreenDialogModule pinSignFullscreenDialogModule, PinSignFullscreenDialogFragment fragment) {
        // checkNotNullFromProvides throws a NullPointerException if the module method returns
        // null, so consumers never receive a null activity.
        return Preconditions.checkNotNullFromProvides(pinSignFullscreenDialogModule.baseActivity(fragment));
    }

    public static PinSignFullscreenDialogModule_BaseActivityFactory create(PinSignFullscreenDialogModule pinSignFullscreenDialogModule, Provider<PinSignFullscreenDialogFragment> provider) {
        return new PinSignFullscreenDialogModule_BaseActivityFactory(pinSignFullscreenDialogModule, provider);
    }

    @Override
    public BaseActivity get() {
        return baseActivity(this.module, this.fragmentProvider.get());
    }
}
