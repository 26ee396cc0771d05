/*
 * Dagger bindings for the new national template screen: the activity serves as its own view,
 * errors go to an ErrorHandlerDelegate that wraps the activity, and the presenter interface is
 * backed by NationalNewTemplatePresenterImpl.
 */
package com.taltevio.erste.ui.templates.newtemplate.national;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

import dagger.Module;
import dagger.Provides;

@Module
public class NationalNewTemplateModule {

    @Provides
    public NationalNewTemplateActivityView view(NationalNewTemplateActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(NationalNewTemplateActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }

    @Provides
    public NationalNewTemplateDetailsPresenter presenter(NationalNewTemplatePresenterImpl presenter) {
        return presenter;
    }
}
