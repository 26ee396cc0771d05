package com.taltevio.erste.ui.token.cr;

import com.taltevio.erste.ui.BaseMvp;

/**
 * Contract between the challenge-response screen and its presenter.
 */
public interface TokenChallengeResponseMvp {

    interface View extends BaseMvp.View {
        /**
         * Shows the generated challenge-response.
         *
         * @param response challenge-response.
         */
        void showResponse(String response);

        /**
         * Disables generating the challenge-response.
         */
        void disableResponseGeneration();

        /**
         * Enables generating the challenge-response.
         */
        void enableResponseGeneration();
    }

    /**
     * Both methods get the challenge text exactly as it stands in the field, with no trimming on
     * the screen side.
     */
    interface Presenter extends BaseMvp.Presenter {
        /**
         * Called when challenge changes.
         *
         * @param challenge challenge text.
         */
        void onChallengeChanged(String challenge);

        /**
         * Called when challenge-response is requested.
         *
         * @param challenge challenge for which the response is generated.
         */
        void onGenerateResponse(String challenge);
    }

}
