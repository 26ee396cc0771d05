package com.taltevio.erste.ui.token.activation.credentials;

import ba.b_2;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.e_2;

import mb.a_2;

/**
 * Fills the activity's injected fields: first the base class's Android injector, then the
 * presenter.
 */
public final class SetTokenCredentialsActivity_MembersInjector implements b_2<SetTokenCredentialsActivity> {
    private final a_2<e_2> androidInjectorProvider;
    private final a_2<SetTokenCredentialsMvp.Presenter> presenterProvider;

    public SetTokenCredentialsActivity_MembersInjector(
            a_2<e_2> androidInjectorProvider,
            a_2<SetTokenCredentialsMvp.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static b_2<SetTokenCredentialsActivity> create(
            a_2<e_2> androidInjectorProvider,
            a_2<SetTokenCredentialsMvp.Presenter> presenterProvider) {
        return new SetTokenCredentialsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SetTokenCredentialsActivity instance) {
        // Base class members are set before this class's own members.
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(SetTokenCredentialsActivity instance,
                                       SetTokenCredentialsMvp.Presenter presenter) {
        // The field is package-private so it can be assigned from here. onCreate calls the
        // presenter, so it must be set before onCreate.
        instance.presenter = presenter;
    }
}
