package com.taltevio.smartbanking.mvp.modules;

import android.content.Context;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity;

import mb.a_2;

public final class ClientAccountSelectionModule_ContextFactory implements c_2 {
    private final ClientAccountSelectionModule module;

    private final a_2 activityProvider;

    public ClientAccountSelectionModule_ContextFactory(ClientAccountSelectionModule module,
            a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    /**
     * Returns the activity itself as Context, so the context lives only as long as that activity.
     */
    public static Context context(ClientAccountSelectionModule instance,
            ClientAccountSelectionActivity activity) {
        return (Context) e_2.e(instance.context(activity));
    }

    public static ClientAccountSelectionModule_ContextFactory create(
            ClientAccountSelectionModule module, a_2 activityProvider) {
        return new ClientAccountSelectionModule_ContextFactory(module, activityProvider);
    }

    /**
     * The object from activityProvider.get() is cast to ClientAccountSelectionActivity. Any other
     * type throws ClassCastException.
     */
    @Override
    public Context get() {
        return context(module, (ClientAccountSelectionActivity) activityProvider.get());
    }
}
