package com.taltevio.erste.ui.consents;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

/*
 * Module for making dependencies available
 */
public class ConsentsModule {

    /**
     * The activity itself serves as the view.
     */
    public ConsentsMvp.View view(ConsentsActivity activity) {
        return activity;
    }

    public ConsentsMvp.Presenter presenter(ConsentsPresenter presenter) {
        return presenter;
    }

    public BaseMvp.ErrorListener errorListener(ConsentsActivity activity) {
        // Builds a new ErrorHandlerDelegate around the activity on each call.
        return new ErrorHandlerDelegate(activity);
    }
}
