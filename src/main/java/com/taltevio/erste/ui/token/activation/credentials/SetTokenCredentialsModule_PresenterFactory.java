package com.taltevio.erste.ui.token.activation.credentials;

import ca.c_2;
import ca.e_2;

import mb.a_2;

/**
 * Supplies the Presenter interface by handing the concrete SetTokenCredentialsPresenter from its
 * provider to module.presenter on every get().
 */
public final class SetTokenCredentialsModule_PresenterFactory implements c_2<SetTokenCredentialsMvp.Presenter> {
    private final SetTokenCredentialsModule module;

    private final a_2<SetTokenCredentialsPresenter> presenterProvider;

    public SetTokenCredentialsModule_PresenterFactory(SetTokenCredentialsModule module,
                                                      a_2<SetTokenCredentialsPresenter> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SetTokenCredentialsMvp.Presenter get() {
        return presenter(module, presenterProvider.get());
    }

    public static SetTokenCredentialsModule_PresenterFactory create(
            SetTokenCredentialsModule module,
            a_2<SetTokenCredentialsPresenter> presenterProvider) {
        return new SetTokenCredentialsModule_PresenterFactory(module, presenterProvider);
    }

    /**
     * Static form, so the module method can be called without a factory instance. The result
     * passes through e_2.e.
     */
    public static SetTokenCredentialsMvp.Presenter presenter(SetTokenCredentialsModule instance,
                                                             SetTokenCredentialsPresenter presenter) {
        return e_2.e(instance.presenter(presenter));
    }
}
