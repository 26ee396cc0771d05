/*
 * Tells Dagger to supply CorporateFileDetailsListPresenterImpl wherever the presenter interface is
 * requested, and to supply the fragment itself wherever CorporateFileDetailsListView is requested.
 */
package com.taltevio.erste.ui.files.details.pager.list;

import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsListView;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CorporateFileDetailsListModule {
    @Binds
    abstract CorporateFileDetailsListPresenter presenter(
            CorporateFileDetailsListPresenterImpl corporateFileProviderPresenter);

    @Binds
    abstract CorporateFileDetailsListView view(CorporateFileDetailsListFragment fragment);
}
