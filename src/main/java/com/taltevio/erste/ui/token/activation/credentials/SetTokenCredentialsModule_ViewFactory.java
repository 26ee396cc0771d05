package com.taltevio.erste.ui.token.activation.credentials;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the activity as the View through module.view. The activity is read from the provider on
 * every get().
 */
public final class SetTokenCredentialsModule_ViewFactory implements c_2<SetTokenCredentialsMvp.View> {
    private final SetTokenCredentialsModule module;

    private final a_2<SetTokenCredentialsActivity> activityProvider;

    public SetTokenCredentialsModule_ViewFactory(SetTokenCredentialsModule module,
                                                 a_2<SetTokenCredentialsActivity> activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    @Override
    public SetTokenCredentialsMvp.View get() {
        return view(module, activityProvider.get());
    }

    public static SetTokenCredentialsModule_ViewFactory create(SetTokenCredentialsModule module,
                                                               a_2<SetTokenCredentialsActivity> activityProvider) {
        return new SetTokenCredentialsModule_ViewFactory(module, activityProvider);
    }

    /**
     * Static form, so the module method can be called without a factory instance. The result
     * passes through e_2.e.
     */
    public static SetTokenCredentialsMvp.View view(SetTokenCredentialsModule instance,
                                                   SetTokenCredentialsActivity activity) {
        return e_2.e(instance.view(activity));
    }
}
