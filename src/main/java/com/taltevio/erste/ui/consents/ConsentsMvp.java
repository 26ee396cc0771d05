package com.taltevio.erste.ui.consents;

import com.taltevio.erste.data.models.consents.ConsentResource;
import com.taltevio.erste.ui.BaseMvp;

import java.util.List;

public interface ConsentsMvp {

    /**
     * Implemented by ConsentsActivity.
     */
    interface View extends BaseMvp.View {

        /*
         * Enable BACK navigation (system or UI) on the view
         */
        void enableBackNavigation();

        /*
         * Shows consents on the UI
         */
        void showConsents(List<ConsentModel> consents);

        /*
         * Update consent inside the view based on user's actions
         */
        void updateConsent(ConsentModel consent);

        /*
         * Shows a success message and then navigates home
         */
        void showSuccessMessageAndNavigateHome();

        /*
         * Navigate home from the Consents screen
         */
        void navigateHome();

        /*
         * Navigate to consent details on which user tapped / clicked (particular Consent)
         */
        void navigateToConsentDetails(ConsentModel consent);

        /*
         * Open the data processing info from the given URL
         */
        void navigateToDataProcessingInfo(String dataProcessingInfoUrl);

        // enable continue button on UI
        void enableConfirmAction();

        // disable continue button on UI
        void disableConfirmAction();
    }

    /**
     * init receives the list from the intent, which is null when the activity was started with the
     * one-argument buildIntent.
     */
    interface Presenter extends BaseMvp.Presenter {

        /*
         * Initialize the presenter with the consents to show
         */
        void init(List<ConsentResource> extraConsentList);

        /*
         * Consent can be changed from Consent Details screen and we need to be aware of that
         */
        void onConsentChangedInDetails(ConsentModel data);

        /*
         * Consent can also be changed in the list and we also need to be aware of that
         */
        void onConsentChanged(ConsentModel consent, boolean value);

        /*
         * Route the user action to navigate to data processing info further
         * to the View where it will be interpreted
         */
        void onNavigateToDataProcessingInfo();

        // called when consent confirm button clicked
        void onConfirm();
    }
}
