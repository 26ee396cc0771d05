package com.taltevio.erste.ui.token.issue;

import android.content.Context;

import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

/**
 * Binds the activity as both view and activity context, and the new-issue presenter as the
 * presenter.
 */
public class TokenIssueModule {

    public TokenIssueMvp.View view(TokenIssueActivity tokenIssueActivity) {
        return tokenIssueActivity;
    }

    public TokenIssueMvp.Presenter presenter(TokenIssueNewPresenter tokenIssuePresenter) {
        return tokenIssuePresenter;
    }

    @ActivityContext
    public Context context(TokenIssueActivity tokenIssueActivity) {
        return tokenIssueActivity;
    }

    public BaseMvp.ErrorListener errorListener(TokenIssueActivity tokenIssueActivity) {
        // Each call builds a new ErrorHandlerDelegate wrapping the activity.
        return new ErrorHandlerDelegate(tokenIssueActivity);
    }
}
