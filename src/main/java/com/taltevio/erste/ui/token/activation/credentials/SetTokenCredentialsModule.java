/*
 * Supplies the activation screen's bindings: the activity serves as the View and as the Context
 * qualified by @ActivityContext. The presenter interface resolves to SetTokenCredentialsPresenter,
 * and errors go through an ErrorHandlerDelegate that wraps the activity. The fingerprint manager
 * module is pulled in as well.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import android.content.Context;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module(includes = {ErsteFingerprintManagerModule.class})
public class SetTokenCredentialsModule {

    @Provides
    public SetTokenCredentialsMvp.View view(SetTokenCredentialsActivity activity) {
        return activity;
    }

    @ActivityContext
    @Provides
    public Context context(SetTokenCredentialsActivity activity) {
        return activity;
    }

    @Provides
    public SetTokenCredentialsMvp.Presenter presenter(SetTokenCredentialsPresenter presenter) {
        return presenter;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(SetTokenCredentialsActivity activity) {
        // The method has no scope annotation, so each request builds a new delegate.
        return new ErrorHandlerDelegate(activity);
    }
}
