package com.taltevio.erste.ui.token.selection;

import android.content.Context;

import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

/**
 * Binds the activity as the context, the view and the error-listener owner. It exposes
 * TokenSelectionPresenter under the Presenter interface.
 */
public class TokenSelectionModule {

    @ActivityContext
    public Context context(TokenSelectionActivity activity) {
        return activity;
    }

    public TokenSelectionMvp.View view(TokenSelectionActivity activity) {
        return activity;
    }

    /**
     * Each call creates a new ErrorHandlerDelegate around the activity.
     */
    public BaseMvp.ErrorListener errorListener(TokenSelectionActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }

    public TokenSelectionMvp.Presenter presenter(TokenSelectionPresenter presenter) {
        return presenter;
    }
}
