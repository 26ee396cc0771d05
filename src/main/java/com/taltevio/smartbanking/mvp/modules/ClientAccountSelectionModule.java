/*
 * Dagger module for the client account selection screen, in which one
 * ClientAccountSelectionActivity serves as both the ActivityContext Context and the
 * ClientAccountSelectionView. The presenter interface resolves to ClientAccountPresenterImpl, and
 * errors go through an ErrorHandlerDelegate that wraps the same activity. The included fingerprint
 * manager module adds its bindings to this graph.
 */
package com.taltevio.smartbanking.mvp.modules;

import android.content.Context;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.qualifiers.ActivityContext;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.ErrorHandlerDelegate;
import com.taltevio.smartbanking.mvp.presenters.ClientAccountPresenter;
import com.taltevio.smartbanking.mvp.presenters.impl.ClientAccountPresenterImpl;
import com.taltevio.smartbanking.mvp.ui.activities.mobilebanking.login.ClientAccountSelectionActivity;
import com.taltevio.smartbanking.mvp.views.ClientAccountSelectionView;
import dagger.Provides;
import dagger.Module;

@Module(includes = {ErsteFingerprintManagerModule.class})
public class ClientAccountSelectionModule {

    // The qualifier keeps this Context apart from any unqualified Context binding.
    @ActivityContext
    @Provides
    public Context context(ClientAccountSelectionActivity activity) {
        return activity;
    }

    @Provides
    public ClientAccountSelectionView view(ClientAccountSelectionActivity activity) {
        return activity;
    }

    @Provides
    public ClientAccountPresenter presenter(ClientAccountPresenterImpl presenter) {
        return presenter;
    }

    @Provides
    public BaseMvp.ErrorListener errorListener(ClientAccountSelectionActivity activity) {
        // This binding is unscoped, so every request for an ErrorListener builds a new delegate
        // around the same activity.
        return new ErrorHandlerDelegate(activity);
    }
}
