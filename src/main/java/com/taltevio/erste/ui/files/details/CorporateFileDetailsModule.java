/*
 * Dagger module that binds CorporateFileDetailsPresenterImpl as the presenter and
 * CorporateFileDetailsFragment as the view for the file details screen.
 */
package com.taltevio.erste.ui.files.details;

import com.taltevio.smartbanking.mvp.views.CorporateFileDetailsView;
import dagger.Binds;
import dagger.Module;

@Module
public abstract class CorporateFileDetailsModule {
    @Binds
    abstract CorporateFileDetailsPresenter presenter(CorporateFileDetailsPresenterImpl presenter);

    @Binds
    abstract CorporateFileDetailsView view(CorporateFileDetailsFragment testActivity);
}
