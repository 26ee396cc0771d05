/*
 * Supplies the FileInteractor binding by taking a FileInteractorImpl from its provider and passing
 * it through MenuModule.fileInteractor, so the module decides what stands for the interface;
 * create wires the factory and the static method offers the same path without one.
 */
package com.taltevio.erste.ui.banking.menu;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.interactors.FileInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.FileInteractorImpl;

import javax.inject.Provider;

public final class MenuModule_FileInteractorFactory implements Factory<FileInteractor> {
    private final MenuModule module;

    private final Provider<FileInteractorImpl> interactorProvider;

    public MenuModule_FileInteractorFactory(MenuModule module,
            Provider<FileInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public FileInteractor get() {
        return fileInteractor(module, interactorProvider.get());
    }

    public static MenuModule_FileInteractorFactory create(MenuModule module,
            Provider<FileInteractorImpl> interactorProvider) {
        return new MenuModule_FileInteractorFactory(module, interactorProvider);
    }

    public static FileInteractor fileInteractor(MenuModule instance,
            FileInteractorImpl interactor) {
        // checkNotNullFromProvides throws if the module method returns null, so a broken binding
        // fails here and not later at the point where the interactor is used.
        return Preconditions.checkNotNullFromProvides(instance.fileInteractor(interactor));
    }
}
