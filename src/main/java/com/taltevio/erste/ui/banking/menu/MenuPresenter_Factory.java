/*
 * Builds MenuPresenter instances from six providers, one per constructor argument. get pulls a
 * value from each provider and passes them to newInstance, which calls the constructor directly;
 * create is the wiring entry point. Nothing is cached here, so each get yields a new presenter
 * unless an enclosing scope caches it.
 */
package com.taltevio.erste.ui.banking.menu;

import android.content.Context;

import dagger.internal.Factory;

import com.taltevio.erste.data.interactors.menu.MenuInteractor;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mvp.interactors.FileInteractor;

import javax.inject.Provider;

public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
    /**
     * Providers are held instead of values so that each get resolves its dependencies again,
     * following whatever scope each binding has.
     */
    private final Provider<MenuMvp.View> viewProvider;

    private final Provider<MenuInteractor> interactorProvider;

    private final Provider<SessionHandler> sessionHandlerProvider;

    private final Provider<FileInteractor> fileInteractorProvider;

    private final Provider<Preferences> preferencesProvider;

    private final Provider<Context> contextProvider;

    public MenuPresenter_Factory(Provider<MenuMvp.View> viewProvider,
            Provider<MenuInteractor> interactorProvider,
            Provider<SessionHandler> sessionHandlerProvider,
            Provider<FileInteractor> fileInteractorProvider,
            Provider<Preferences> preferencesProvider, Provider<Context> contextProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
        this.sessionHandlerProvider = sessionHandlerProvider;
        this.fileInteractorProvider = fileInteractorProvider;
        this.preferencesProvider = preferencesProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public MenuPresenter get() {
        // The argument order must match the MenuPresenter constructor: view, interactor, session
        // handler, file interactor, preferences, context.
        return newInstance(viewProvider.get(), interactorProvider.get(), sessionHandlerProvider.get(), fileInteractorProvider.get(), preferencesProvider.get(), contextProvider.get());
    }

    public static MenuPresenter_Factory create(Provider<MenuMvp.View> viewProvider,
            Provider<MenuInteractor> interactorProvider,
            Provider<SessionHandler> sessionHandlerProvider,
            Provider<FileInteractor> fileInteractorProvider,
            Provider<Preferences> preferencesProvider, Provider<Context> contextProvider) {
        return new MenuPresenter_Factory(viewProvider, interactorProvider, sessionHandlerProvider, fileInteractorProvider, preferencesProvider, contextProvider);
    }

    /**
     * Static entry point for callers that already hold every dependency; unlike the module
     * factories there is no null check, because a constructor never returns null.
     */
    public static MenuPresenter newInstance(MenuMvp.View view, MenuInteractor interactor,
            SessionHandler sessionHandler, FileInteractor fileInteractor, Preferences preferences,
            Context context) {
        return new MenuPresenter(view, interactor, sessionHandler, fileInteractor, preferences, context);
    }
}
