/*
 * Dagger module for the dashboard screen. It binds the presenter interface to DashboardPresenter
 * and exposes MainBankingActivity both as the dashboard view and as BaseActivity, while the
 * included modules supply the managers and interactors the presenter is built from.
 */
package com.taltevio.erste.ui.dashboard;

import com.taltevio.erste.data.interactors.crm.DeleteCrmMessageInteractorModule;
import com.taltevio.erste.data.managers.crm.messages.MessagesManagerModule;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManagerModule;
import com.taltevio.erste.di.modules.ActivityModule;
import com.taltevio.erste.ui.shared.BaseActivity;
import com.taltevio.smartbanking.mvp.modules.AltaLinManagerModule;
import dagger.Provides;
import dagger.Module;

@Module(includes = {ActivityModule.class, DeleteCrmMessageInteractorModule.class, AltaLinManagerModule.class, ErsteFingerprintManagerModule.class, MessagesManagerModule.class})
public class DashboardModule {

    @Provides
    public DashboardMvp.Presenter presenter(DashboardPresenter presenter) {
        return presenter;
    }

    @Provides
    public DashboardMvp.View view(MainBankingActivity activity) {
        return activity;
    }

    @Provides
    public BaseActivity baseActivity(MainBankingActivity mainBankingActivity) {
        return mainBankingActivity;
    }
}
