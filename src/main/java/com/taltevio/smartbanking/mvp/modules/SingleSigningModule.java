/*
 * Provides a signing screen's view, an error listener built around that view, and
 * SigningPresenterImpl wherever SigningPresenter is requested.
 */
package com.taltevio.smartbanking.mvp.modules;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.SigningPresenterImpl;
import com.taltevio.smartbanking.mvp.views.SigningView;
import dagger.Provides;
import dagger.Module;

@Module
public class SingleSigningModule {

    /**
     * Set once in the constructor and read by both view() and errorListener(), so both work with
     * the same view.
     */
    private final SigningView view;

    public SingleSigningModule(SigningView view) {
        this.view = view;
    }

    @Provides
    public SigningView view() {
        return view;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener() {
        return new ErrorHandlerDelegate(view);
    }

    @Provides
    public SigningPresenter presenter(SigningPresenterImpl presenter) {
        return presenter;
    }

}
