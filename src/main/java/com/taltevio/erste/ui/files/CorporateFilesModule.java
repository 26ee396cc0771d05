package com.taltevio.erste.ui.files;

import com.taltevio.smartbanking.mvp.views.CorporateFilesView;

/**
 * Abstract bindings: the activity serves as CorporateFilesView and CorporateFilesPresenterImpl
 * serves as CorporateFilesPresenter.
 */
public abstract class CorporateFilesModule {

    abstract CorporateFilesView view(final CorporateFilesActivity activity);

    abstract CorporateFilesPresenter presenter(final CorporateFilesPresenterImpl presenter);
}
