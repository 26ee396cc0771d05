/*
 * Supplies SigningView straight from the module's view method. The view is stored in the module,
 * so no provider is involved.
 */
package com.taltevio.smartbanking.mvp.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.taltevio.smartbanking.mvp.views.SigningView;

public final class SingleSigningModule_ViewFactory implements Factory<SigningView> {
    private final SingleSigningModule module;

    public SingleSigningModule_ViewFactory(SingleSigningModule module) {
        this.module = module;
    }

    @Override public SigningView get() {
        // Every call returns the view the module was constructed with; a null stored view makes
        // this call throw NullPointerException.
        return view(module);
    }

    public static SingleSigningModule_ViewFactory create(SingleSigningModule module) {
        return new SingleSigningModule_ViewFactory(module);
    }

    public static SigningView view(SingleSigningModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.view());
    }
}
