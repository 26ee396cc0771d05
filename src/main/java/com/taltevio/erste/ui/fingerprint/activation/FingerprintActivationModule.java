/*
 * Dagger bindings for the fingerprint activation screen. The activity itself serves as the
 * @ActivityContext Context and as the MVP View, and the presenter interface maps to
 * FingerprintActivationPresenter. Errors go to an ErrorHandlerDelegate built around the activity.
 * Fingerprint manager bindings come from the included ErsteFingerprintManagerModule.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import android.content.Context;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module(includes = {ErsteFingerprintManagerModule.class})
public class FingerprintActivationModule {

    @ActivityContext
    @Provides
    public Context context(FingerprintActivationActivity activity) {
        return activity;
    }

    @Provides
    public FingerprintActivationMvp.Presenter presenter(FingerprintActivationPresenter presenter) {
        return presenter;
    }

    @Provides
    public FingerprintActivationMvp.View view(FingerprintActivationActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(FingerprintActivationActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }
}
