/*
 * Binds the dashboard activity as both the activity context and the view. It wraps the activity in
 * ErrorHandlerDelegate as the error listener and exposes TokenDashboardPresenter as the presenter
 * interface. Fingerprint bindings come from the included module.
 */
package com.taltevio.erste.ui.token.dashboard;

import android.content.Context;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module(includes = {ErsteFingerprintManagerModule.class})
public class TokenMenuModule {

    @ActivityContext
    @Provides
    public Context context(TokenDashboardActivity activity) {
        return activity;
    }

    @Provides
    public TokenDashboardMvp.View view(TokenDashboardActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(TokenDashboardActivity view) {
        // Unscoped, so each injection point gets its own delegate.
        return new ErrorHandlerDelegate(view);
    }

    @Provides
    public TokenDashboardMvp.Presenter presenter(TokenDashboardPresenter presenter) {
        return presenter;
    }
}
