package com.taltevio.erste.ui.dashboard;

import com.taltevio.erste.ui.shared.BaseActivity;
import dagger.Provides;
import dagger.Module;

/**
 * MainBankingActivity is bound both as the dashboard view and as the base activity.
 */
@Module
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
