/*
 * Builds a TemplatesPresenterImpl for Dagger: get asks the stored provider for a TemplatesView and
 * passes it to newInstance, which calls the constructor, while create and newInstance let callers
 * start from providers or from a ready view.
 */
package com.taltevio.erste.ui.templates.list;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatesPresenterImpl_Factory implements Factory<TemplatesPresenterImpl> {
    private final Provider<TemplatesView> viewProvider;

    public TemplatesPresenterImpl_Factory(Provider<TemplatesView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static TemplatesPresenterImpl_Factory create(Provider<TemplatesView> viewProvider) {
        return new TemplatesPresenterImpl_Factory(viewProvider);
    }

    public static TemplatesPresenterImpl newInstance(TemplatesView view) {
        return new TemplatesPresenterImpl(view);
    }

    @Override
    public TemplatesPresenterImpl get() {
        return newInstance(viewProvider.get());
    }
}
