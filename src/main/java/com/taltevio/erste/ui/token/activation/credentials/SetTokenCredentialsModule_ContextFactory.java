package com.taltevio.erste.ui.token.activation.credentials;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import mb.a_2;

public final class SetTokenCredentialsModule_ContextFactory implements c_2<Context> {
    private final SetTokenCredentialsModule module;

    private final a_2<SetTokenCredentialsActivity> activityProvider;

    public SetTokenCredentialsModule_ContextFactory(SetTokenCredentialsModule module,
                                                    a_2<SetTokenCredentialsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public Context get() {
        return context(module, activityProvider.get());
    }

    public static SetTokenCredentialsModule_ContextFactory create(SetTokenCredentialsModule module,
                                                                  a_2<SetTokenCredentialsActivity> activityProvider) {
        return new SetTokenCredentialsModule_ContextFactory(module, activityProvider);
    }

    /**
     * Static form, so the module method can be called without a factory instance. The result
     * passes through e_2.e before it is returned.
     */
    public static Context context(SetTokenCredentialsModule instance,
                                  SetTokenCredentialsActivity activity) {
        return e_2.e(instance.context(activity));
    }
}
