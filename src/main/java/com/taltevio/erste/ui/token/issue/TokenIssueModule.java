/*
 * Binds the dependencies of the token issue screen. TokenIssueActivity serves as the View and as
 * the ActivityContext-qualified Context, TokenIssueNewPresenter serves as the Presenter, and
 * errors go to an ErrorHandlerDelegate that wraps the activity.
 */
package com.taltevio.erste.ui.token.issue;

import android.content.Context;

import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module
public class TokenIssueModule {

    @Provides
    public TokenIssueMvp.View view(TokenIssueActivity tokenIssueActivity) {
        return tokenIssueActivity;
    }

    @Provides
    public TokenIssueMvp.Presenter presenter(TokenIssueNewPresenter tokenIssuePresenter) {
        return tokenIssuePresenter;
    }

    @ActivityContext
    @Provides
    public Context context(TokenIssueActivity tokenIssueActivity) {
        return tokenIssueActivity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(TokenIssueActivity tokenIssueActivity) {
        return new ErrorHandlerDelegate(tokenIssueActivity);
    }
}
