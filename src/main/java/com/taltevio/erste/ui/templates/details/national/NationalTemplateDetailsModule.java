/*
 * Dagger bindings for the national template details screen: the activity is supplied wherever its
 * view interface is needed, and NationalTemplateDetailsPresenterImpl wherever the presenter
 * interface is.
 */
package com.taltevio.erste.ui.templates.details.national;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class NationalTemplateDetailsModule {

    @Binds
    abstract NationalTemplateDetailsActivityView view(NationalTemplateDetailsActivity nationalTemplateDetailsActivity);

    @Binds
    abstract NationalTemplateDetailsPresenter presenter(NationalTemplateDetailsPresenterImpl nationalTemplateDetailsPresenterImpl);

}
