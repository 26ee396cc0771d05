/*
 * Tells Dagger how to satisfy the dependencies of the display-card login screen, and pulls in the
 * fingerprint manager bindings through its includes list. The activity is bound three ways: as the
 * @ActivityContext Context, as the MVP View, and wrapped in an ErrorHandlerDelegate as the error
 * listener. The presenter interface is bound to BankingDisplayCardLoginPresenter.
 */
package com.taltevio.erste.ui.login.dcard;

import android.content.Context;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import dagger.Provides;
import dagger.Module;

@Module(includes = {ErsteFingerprintManagerModule.class})
public class BankingDisplayCardLoginModule {

    @ActivityContext
    @Provides
    public Context context(BankingDisplayCardLoginActivity activity) {
        return activity;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(BankingDisplayCardLoginActivity activity) {
        return new ErrorHandlerDelegate(activity);
    }

    @Provides
    public BankingDisplayCardLoginMvp.Presenter presenter(BankingDisplayCardLoginPresenter presenter) {
        return presenter;
    }

    @Provides
    public BankingDisplayCardLoginMvp.View view(BankingDisplayCardLoginActivity activity) {
        return activity;
    }

}
