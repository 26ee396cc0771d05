package com.taltevio.erste.ui.files.details;

import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsView;

/**
 * Pairs the file details presenter and view types with the implementations given as parameters.
 */
public abstract class CorporateFileDetailsModule {
    abstract CorporateFileDetailsPresenter presenter(CorporateFileDetailsPresenterImpl presenter);

    abstract CorporateFileDetailsView view(CorporateFileDetailsFragment testActivity);
}
