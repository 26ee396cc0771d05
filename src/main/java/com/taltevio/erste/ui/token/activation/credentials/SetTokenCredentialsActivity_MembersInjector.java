/*
 * Fills the injected fields of SetTokenCredentialsActivity from two providers. injectMembers first
 * sets the base class's android injector, then the presenter, and takes a new value from each
 * provider on every call.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import dagger.MembersInjector;

import com.taltevio.erste.ui.shared.BaseActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class SetTokenCredentialsActivity_MembersInjector implements MembersInjector<SetTokenCredentialsActivity> {
    private final Provider<DispatchingAndroidInjector> androidInjectorProvider;
    private final Provider<SetTokenCredentialsMvp.Presenter> presenterProvider;

    public SetTokenCredentialsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<SetTokenCredentialsMvp.Presenter> presenterProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<SetTokenCredentialsActivity> create(
            Provider<DispatchingAndroidInjector> androidInjectorProvider,
            Provider<SetTokenCredentialsMvp.Presenter> presenterProvider) {
        return new SetTokenCredentialsActivity_MembersInjector(androidInjectorProvider, presenterProvider);
    }

    @Override
    public void injectMembers(SetTokenCredentialsActivity instance) {
        BaseActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Writes the package-private field directly, so presenter must not become private.
     */
    @InjectedFieldSignature("com.taltevio.erste.ui.token.activation.credentials.SetTokenCredentialsActivity.presenter")
    public static void injectPresenter(SetTokenCredentialsActivity instance,
                                       SetTokenCredentialsMvp.Presenter presenter) {
        instance.presenter = presenter;
    }
}
