/*
 * Supplies the screen's error listener. Each get() takes the activity from its provider and calls
 * the module's errorListener method, so each call yields a new ErrorHandlerDelegate.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.erste.ui.BaseMvp;

import javax.inject.Provider;

public final class SetTokenCredentialsModule_ErrorListenerFactory implements Factory<BaseMvp.ErrorListener> {
    private final SetTokenCredentialsModule module;

    private final Provider<SetTokenCredentialsActivity> activityProvider;

    public SetTokenCredentialsModule_ErrorListenerFactory(SetTokenCredentialsModule module,
                                                          Provider<SetTokenCredentialsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseMvp.ErrorListener get() {
        // No caching here; a second get() builds a second delegate around the same activity
        // supplied by the provider.
        return errorListener(module, activityProvider.get());
    }

    public static SetTokenCredentialsModule_ErrorListenerFactory create(
            SetTokenCredentialsModule module,
            Provider<SetTokenCredentialsActivity> activityProvider) {
        return new SetTokenCredentialsModule_ErrorListenerFactory(module, activityProvider);
    }

    /**
     * Static form, so the module method can be called without a factory instance. The result
     * passes through Preconditions.e.
     */
    public static BaseMvp.ErrorListener errorListener(SetTokenCredentialsModule instance,
                                                      SetTokenCredentialsActivity activity) {
        // A null from the module method is rejected with a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance.errorListener(activity));
    }
}
