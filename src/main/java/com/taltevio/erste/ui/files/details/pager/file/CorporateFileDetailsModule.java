/*
 * Tells Dagger to use CorporateFileDetailsPresenterImpl for the presenter interface and the
 * fragment itself as its view, so the presenter's constructor receives this fragment.
 */
package com.taltevio.erste.ui.files.details.pager.file;

import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsView;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CorporateFileDetailsModule {

    @Binds
    abstract CorporateFileDetailsPresenter presenter(
            CorporateFileDetailsPresenterImpl corporateFileDetailsPresenterImpl);

    @Binds
    abstract CorporateFileDetailsView view(CorporateFileDetailsFragment fragment);
}
