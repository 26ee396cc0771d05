package com.taltevio.smartbanking.mvp.modules;

import ca.c_2;
import ca.e_2;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity;

import mb.a_2;

public final class ClientAccountSelectionModule_ErrorListenerFactory implements c_2 {
    private final ClientAccountSelectionModule module;

    private final a_2 activityProvider;

    public ClientAccountSelectionModule_ErrorListenerFactory(ClientAccountSelectionModule module,
            a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ClientAccountSelectionModule_ErrorListenerFactory create(
            ClientAccountSelectionModule module, a_2 activityProvider) {
        return new ClientAccountSelectionModule_ErrorListenerFactory(module, activityProvider);
    }

    /**
     * Delegates to the module, which wraps the activity in a fresh ErrorHandlerDelegate on every
     * call.
     */
    public static BaseMvp.ErrorListener errorListener(ClientAccountSelectionModule instance,
            ClientAccountSelectionActivity activity) {
        return (BaseMvp.ErrorListener) e_2.e(instance.errorListener(activity));
    }

    /**
     * Every get() goes back through the module, so each call yields a new ErrorHandlerDelegate.
     */
    @Override
    public BaseMvp.ErrorListener get() {
        return errorListener(module, (ClientAccountSelectionActivity) activityProvider.get());
    }
}
