/*
 * Wires the banking settings screen: it binds the activity as the View and as the
 * activity-qualified Context, exposes BankingSettingsPresenter as the Presenter, wraps the
 * activity in an ErrorHandlerDelegate, and pulls in the fingerprint manager bindings.
 */
package com.taltevio.erste.ui.banking.settings;

import android.content.Context;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module(includes = {ErsteFingerprintManagerModule.class})
public class BankingSettingsModule {

    @Provides
    public BankingSettingsMvp.View view(BankingSettingsActivity activity) {
        return activity;
    }

    @Provides
    public BankingSettingsMvp.Presenter presenter(BankingSettingsPresenter presenter) {
        return presenter;
    }

    @ActivityContext
    @Provides
    public Context context(BankingSettingsActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(BankingSettingsActivity activity) {
        // No scope is declared, so each request builds a new delegate.
        return new ErrorHandlerDelegate(activity);
    }
}
