/*
 * Dagger module that makes one CorporateFileSigningActivity available under three view types
 * (BaseMvp.View, SigningView and CorporateFileSigningView) and hands out
 * CorporateFileSigningPresenterImpl when CorporateFileSigningPresenter is requested. Anything in
 * the signing screen that asks for one of these views gets the same activity object passed into
 * these methods.
 */
package com.taltevio.erste.ui.files;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.files.details.CorporateFileSigningPresenter;
import com.taltevio.erste.ui.files.details.CorporateFileSigningPresenterImpl;
import com.taltevio.smartbanking.mvp.modules.BaseSingleSigningModule;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity;
import com.taltevio.smartbanking.mvp.views.CorporateFileSigningView;
import com.taltevio.smartbanking.mvp.views.SigningView;
import dagger.Provides;
import dagger.Module;

@Module
public class CorporateFileSigningModule extends BaseSingleSigningModule {

    /**
     * Each method returns its argument unchanged; the generated factories then reject a null
     * result.
     */
    @Provides
    public BaseMvp.View baseView(final CorporateFileSigningActivity activity) {
        return activity;
    }

    @Provides
    public CorporateFileSigningPresenter presenter(final CorporateFileSigningPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public SigningView provideSigningView(final CorporateFileSigningActivity activity) {
        return activity;
    }

    @Provides
    public CorporateFileSigningView view(final CorporateFileSigningActivity activity) {
        return activity;
    }

}
