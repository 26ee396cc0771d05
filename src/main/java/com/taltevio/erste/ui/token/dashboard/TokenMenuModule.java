package com.taltevio.erste.ui.token.dashboard;

import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;

public class TokenMenuModule {

    public TokenDashboardMvp.View view(TokenDashboardActivity activity) {
        return activity;
    }

    public BaseMvp.ErrorListener errorListener(TokenDashboardActivity view) {
        return new ErrorHandlerDelegate(view);
    }

    public TokenDashboardMvp.Presenter presenter(TokenDashboardPresenter presenter) {
        return presenter;
    }
}
