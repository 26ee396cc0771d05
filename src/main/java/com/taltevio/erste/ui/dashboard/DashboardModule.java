package com.taltevio.erste.ui.dashboard;

import com.taltevio.erste.ui.shared.BaseActivity;

/**
 * MainBankingActivity is bound both as the dashboard view and as the base activity.
 */
public class DashboardModule {

    public DashboardMvp.Presenter presenter(DashboardPresenter presenter) {
        return presenter;
    }

    public DashboardMvp.View view(MainBankingActivity activity) {
        return activity;
    }

    public BaseActivity baseActivity(MainBankingActivity mainBankingActivity) {
        return mainBankingActivity;
    }
}
