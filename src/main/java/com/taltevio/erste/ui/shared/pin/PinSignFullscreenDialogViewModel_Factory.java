/*
 * Creates PinSignFullscreenDialogViewModel, which needs no dependencies. create returns one shared
 * factory instance, while get builds a new view model on every call.
 */
package com.taltevio.erste.ui.shared.pin;

import dagger.internal.Factory;

public final class PinSignFullscreenDialogViewModel_Factory implements Factory<PinSignFullscreenDialogViewModel> {
    @Override
    public PinSignFullscreenDialogViewModel get() {
        return newInstance();
    }

    
    public static PinSignFullscreenDialogViewModel_Factory create() {
        return InstanceHolder.getInstance();
    }

    public static PinSignFullscreenDialogViewModel newInstance() {
        return new PinSignFullscreenDialogViewModel();
    }


    /**
     * The holder class is initialised on first use, so the shared factory is built lazily and only
     * once.
     */
    private static final class InstanceHolder {
        private static final PinSignFullscreenDialogViewModel_Factory INSTANCE = new PinSignFullscreenDialogViewModel_Factory();

        static PinSignFullscreenDialogViewModel_Factory getInstance() {
            return INSTANCE;
        }
    }
}
