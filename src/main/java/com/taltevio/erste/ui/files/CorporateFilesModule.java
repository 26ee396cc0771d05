/*
 * Dagger bindings that satisfy CorporateFilesView with the CorporateFilesActivity and
 * CorporateFilesPresenter with CorporateFilesPresenterImpl, without writing any provider bodies.
 */
package com.taltevio.erste.ui.files;

import com.taltevio.smartbanking.mvp.views.CorporateFilesView;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class CorporateFilesModule {

    @Binds
    abstract CorporateFilesView view(final CorporateFilesActivity activity);

    @Binds
    abstract CorporateFilesPresenter presenter(final CorporateFilesPresenterImpl presenter);
}
