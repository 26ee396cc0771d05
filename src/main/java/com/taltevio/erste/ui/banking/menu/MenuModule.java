/*
 * Binds the menu screen's interfaces to concrete classes for Dagger: the fragment serves as
 * MenuMvp.View, MenuPresenter as the presenter, and the Impl classes as the interactors, each
 * provided by returning the injected argument. It also exposes the fragment's context under the
 * ActivityContext qualifier.
 */
package com.taltevio.erste.ui.banking.menu;

import android.content.Context;

import com.taltevio.erste.data.interactors.menu.MenuInteractor;
import com.taltevio.erste.data.interactors.menu.MenuInteractorImpl;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.smartbanking.mvp.interactors.FileInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.FileInteractorImpl;
import dagger.Provides;
import dagger.Module;

@Module
public class MenuModule {

    @Provides
    public MenuMvp.View view(MenuFragment fragment) {
        return fragment;
    }

    @Provides
    public MenuMvp.Presenter presenter(MenuPresenter presenter) {
        return presenter;
    }

    @Provides
    public MenuInteractor interactor(MenuInteractorImpl interactor) {
        return interactor;
    }

    @Provides
    public FileInteractor fileInteractor(FileInteractorImpl fileInteractor) {
        return fileInteractor;
    }

    @ActivityContext
    @Provides
    public Context context(MenuFragment fragment) {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // binding may only be resolved while it is.
        return fragment.requireContext();
    }
}
