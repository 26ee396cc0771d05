package com.taltevio.erste.ui.token.activation.credentials;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;

import mb.a_2;

/**
 * Supplies the error listener through module.errorListener. Every get() makes a new
 * ErrorHandlerDelegate for the current activity.
 */
public final class SetTokenCredentialsModule_ErrorListenerFactory implements c_2<BaseMvp.ErrorListener> {
    private final SetTokenCredentialsModule module;

    private final a_2<SetTokenCredentialsActivity> activityProvider;

    public SetTokenCredentialsModule_ErrorListenerFactory(SetTokenCredentialsModule module,
                                                          a_2<SetTokenCredentialsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public BaseMvp.ErrorListener get() {
        return errorListener(module, activityProvider.get());
    }

    public static SetTokenCredentialsModule_ErrorListenerFactory create(
            SetTokenCredentialsModule module,
            a_2<SetTokenCredentialsActivity> activityProvider) {
        return new SetTokenCredentialsModule_ErrorListenerFactory(module, activityProvider);
    }

    /**
     * Static form, so the module method can be called without a factory instance. The result
     * passes through e_2.e.
     */
    public static BaseMvp.ErrorListener errorListener(SetTokenCredentialsModule instance,
                                                      SetTokenCredentialsActivity activity) {
        return e_2.e(instance.errorListener(activity));
    }
}
