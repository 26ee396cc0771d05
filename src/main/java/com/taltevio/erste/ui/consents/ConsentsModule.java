/*
 * Binds the consent screen for Dagger: ConsentsActivity serves as the MVP view, ConsentsPresenter
 * as the presenter, and each error-listener request wraps the activity in a new
 * ErrorHandlerDelegate.
 */
package com.taltevio.erste.ui.consents;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

/*
 * Module for making dependencies available
 */
@Module
public class ConsentsModule {

    @Provides
    public ConsentsMvp.View view(ConsentsActivity activity) {
        return activity;
    }

    @Provides
    public ConsentsMvp.Presenter presenter(ConsentsPresenter presenter) {
        return presenter;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(ConsentsActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }
}
