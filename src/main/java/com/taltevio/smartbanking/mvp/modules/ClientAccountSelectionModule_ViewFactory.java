package com.taltevio.smartbanking.mvp.modules;

import ca.c_2;
import ca.e_2;

import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity;
import com.taltevio.smartbanking.mvp.views.ClientAccountSelectionView;

import mb.a_2;

public final class ClientAccountSelectionModule_ViewFactory implements c_2 {
    private final ClientAccountSelectionModule module;

    private final a_2 activityProvider;

    public ClientAccountSelectionModule_ViewFactory(ClientAccountSelectionModule module,
            a_2 activityProvider) {
        this.module = module;
        this.activityProvider = activityProvider;
    }

    public static ClientAccountSelectionModule_ViewFactory create(ClientAccountSelectionModule module,
            a_2 activityProvider) {
        return new ClientAccountSelectionModule_ViewFactory(module, activityProvider);
    }

    /**
     * The module returns the activity unchanged, so the view is that same activity instance.
     */
    public static ClientAccountSelectionView view(ClientAccountSelectionModule instance,
            ClientAccountSelectionActivity activity) {
        return (ClientAccountSelectionView) e_2.e(instance.view(activity));
    }

    /**
     * The object from activityProvider.get() is cast to ClientAccountSelectionActivity. Any other
     * type throws ClassCastException.
     */
    @Override
    public ClientAccountSelectionView get() {
        return view(module, (ClientAccountSelectionActivity) activityProvider.get());
    }
}
