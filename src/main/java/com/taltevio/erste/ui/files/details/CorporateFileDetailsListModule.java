/*
 * Binds the list view interface to the fragment and the list presenter interface to
 * CorporateFileDetailsListPresenterImpl, so injecting either type resolves to these classes.
 */
package com.taltevio.erste.ui.files.details;

import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsListView;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CorporateFileDetailsListModule {

    @Binds
    abstract CorporateFileDetailsListView view(CorporateFileDetailsListFragment fragment);
    @Binds
    abstract CorporateFileDetailsListPresenter presenter(CorporateFileDetailsListPresenterImpl presenter);
}
