package com.taltevio.erste.ui.token.dashboard;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module
public class TokenMenuModule {

    @Provides
    public TokenDashboardMvp.View view(TokenDashboardActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(TokenDashboardActivity view) {
        return new ErrorHandlerDelegate(view);
    }

    @Provides
    public TokenDashboardMvp.Presenter presenter(TokenDashboardPresenter presenter) {
        return presenter;
    }
}
