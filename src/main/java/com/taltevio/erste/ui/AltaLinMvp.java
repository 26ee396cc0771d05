/*
 * Pairs a View that can show a not-supported message or navigate to AltaLin or its tutorial with a
 * Presenter. The Presenter is told when navigation is requested, with a tutorial flag, and when an
 * AltaLinResult arrives.
 */
package com.taltevio.erste.ui;

import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult;

public interface AltaLinMvp {

    interface View extends BaseMvp.View {
        void showAltaLinNotSupportedMessage();

        void navigateToAltaLinTutorial();

        void navigateToAltaLin();
    }

    interface Presenter extends BaseMvp.Presenter{
        void onNavigateToAltaLin(boolean showTutorial);
        void onAltaLinResult(AltaLinResult result);
    }
}
