/*
 * Dagger module that binds a CorporateTemplateInteractor interface from the erste data package to
 * an implementation from the smartbanking interactors package.
 */
package com.taltevio.smartbanking.mvp.modules.includes;

import com.taltevio.erste.data.interactors.templates.CorporateTemplateInteractor;
import com.taltevio.smartbanking.mvp.interactors.impl.CorporateTemplateInteractorImpl;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CorporateTemplateInteractorModule {

    /**
     * Only the parameter and return types matter here; the method body is generated away by
     * Dagger.
     */
    @Binds
    abstract CorporateTemplateInteractor interactor(CorporateTemplateInteractorImpl interactor);

}
