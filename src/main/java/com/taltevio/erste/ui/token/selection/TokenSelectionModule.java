/*
 * Binds the objects the token selection screen needs. The activity serves both as the Context
 * qualified with @ActivityContext and as the MVP view. Errors go through an ErrorHandlerDelegate
 * that wraps the activity. The presenter interface is satisfied by TokenSelectionPresenter, and
 * the fingerprint manager bindings come from the included module.
 */
package com.taltevio.erste.ui.token.selection;

import android.content.Context;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module(includes = {ErsteFingerprintManagerModule.class})
public class TokenSelectionModule {

    @ActivityContext
    @Provides
    public Context context(TokenSelectionActivity activity) {
        return activity;
    }

    @Provides
    public TokenSelectionMvp.View view(TokenSelectionActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(TokenSelectionActivity activity) {
        // The method has no scope annotation, so each request builds a new delegate around the
        // same activity.
        return new ErrorHandlerDelegate(activity);
    }

    @Provides
    public TokenSelectionMvp.Presenter presenter(TokenSelectionPresenter presenter) {
        return presenter;
    }
}
