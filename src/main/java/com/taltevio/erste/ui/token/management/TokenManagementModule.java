/*
 * Wires this screen's Dagger bindings. The presenter interface is bound to
 * TokenManagementPresenter, and the view interface and the ActivityContext-qualified Context are
 * bound to the activity itself. The error listener is a new ErrorHandlerDelegate wrapping the
 * activity. The fingerprint manager module is included, and no method carries a scope, so every
 * request for the error listener builds a new delegate.
 */
package com.taltevio.erste.ui.token.management;

import android.content.Context;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module(includes = {ErsteFingerprintManagerModule.class})
public class TokenManagementModule {

    @Provides
    public TokenManagementMvp.Presenter presenter(TokenManagementPresenter presenter) {
        return presenter;
    }

    @Provides
    public TokenManagementMvp.View view(TokenManagementActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(TokenManagementActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }

    @ActivityContext
    @Provides
    public Context context(TokenManagementActivity activity) {
        return activity;
    }

}
