/*
 * Pairs the dashboard screen with its presenter. init checks for a pending link.
 */
package com.taltevio.erste.ui.token.dashboard;

import com.taltevio.erste.ui.BaseMvp;

public interface TokenDashboardMvp {

    interface View extends BaseMvp.View {

        void navigateToSignNotifications();

        void showGeorgeGoAuthorized();
    }

    interface Presenter extends BaseMvp.Presenter {
        void init();
    }
}
