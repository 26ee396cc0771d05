package com.taltevio.erste.ui.files;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.files.details.CorporateFileSigningPresenter;
import com.taltevio.erste.ui.files.details.CorporateFileSigningPresenterImpl;
import com.taltevio.smartbanking.mvp.modules.BaseSingleSigningModule;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.signing.CorporateFileSigningActivity;
import com.taltevio.smartbanking.mvp.views.CorporateFileSigningView;
import com.taltevio.smartbanking.mvp.views.SigningView;

/**
 * Binds the signing activity to every view interface it implements, and the presenter
 * implementation to its interface, alongside the bindings inherited from BaseSingleSigningModule.
 */
public class CorporateFileSigningModule extends BaseSingleSigningModule {

    /**
     * Each method returns its argument unchanged, so the same activity object stands behind all
     * three view types.
     */
    public BaseMvp.View baseView(final CorporateFileSigningActivity activity) {
        return activity;
    }

    public CorporateFileSigningPresenter presenter(final CorporateFileSigningPresenterImpl presenter) {
        return presenter;
    }

    public SigningView provideSigningView(final CorporateFileSigningActivity activity) {
        return activity;
    }

    public CorporateFileSigningView view(final CorporateFileSigningActivity activity) {
        return activity;
    }

}
