package com.taltevio.erste.ui.banking.menu;

import android.content.Context;

import com.taltevio.erste.data.interactors.menu.MenuInteractor;
import com.taltevio.erste.data.interactors.menu.MenuInteractorImpl;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.smartbanking.mvp.interactors.FileInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.FileInteractorImpl;

/**
 * Binds MenuFragment as the view and binds the concrete implementations to their interfaces.
 */
public class MenuModule {

    public MenuMvp.View view(MenuFragment fragment) {
        return fragment;
    }

    public MenuMvp.Presenter presenter(MenuPresenter presenter) {
        return presenter;
    }

    public MenuInteractor interactor(MenuInteractorImpl interactor) {
        return interactor;
    }

    public FileInteractor fileInteractor(FileInteractorImpl fileInteractor) {
        return fileInteractor;
    }

    @ActivityContext
    public Context context(MenuFragment fragment) {
        return fragment.requireContext();
    }
}
