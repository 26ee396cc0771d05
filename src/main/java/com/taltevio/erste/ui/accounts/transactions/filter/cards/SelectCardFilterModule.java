/*
 * Binds the card-filter screen's MVP types: the activity acts as its own view,
 * SelectCardFilterPresenter is exposed as the presenter interface, and errors go through an
 * ErrorHandlerDelegate that wraps the activity.
 */
package com.taltevio.erste.ui.accounts.transactions.filter.cards;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

import dagger.Module;
import dagger.Provides;

@Module
public class SelectCardFilterModule {

    @Provides
    public SelectCardFilterMvp.View view(SelectCardFilterActivity activity) {
        return activity;
    }

    @Provides
    public SelectCardFilterMvp.Presenter presenter(SelectCardFilterPresenter presenter) {
        return presenter;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(SelectCardFilterActivity activity) {
        // Each call builds a new delegate around the given activity.
        return new ErrorHandlerDelegate(activity);
    }
}
