/*
 * Binds the preview screen's MVP pieces: the concrete presenter as the Presenter interface, the
 * activity itself as the View, and an ErrorHandlerDelegate wrapping the activity as the error
 * listener.
 */
package com.taltevio.erste.ui.accounts.creditcard.preview;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module
public class CreditCardAccountPreviewModule {

    @Provides
    public CreditCardAccountPreviewMvp.Presenter presenter(CreditCardAccountPreviewPresenter presenter) {
        return presenter;
    }

    @Provides
    public CreditCardAccountPreviewMvp.View view(CreditCardAccountPreviewActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(CreditCardAccountPreviewActivity activity) {
        // A new delegate is built on each provision.
        return new ErrorHandlerDelegate(activity);
    }
}
