/*
 * Declares the calls that pass between the dashboard screen and DashboardPresenter: the presenter
 * receives user actions and load events through Presenter, and drives navigation, popups and the
 * unread-messages indicator through View.
 */
package com.taltevio.erste.ui.dashboard;

import com.taltevio.erste.data.models.PaymentOrder;
import com.taltevio.erste.data.models.consents.ConsentResource;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.ui.AltaLinMvp;
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult;

import java.util.List;

/**
 * Contract between the dashboard screen and its presenter. Both sides extend the AltaLin
 * contract, so scan callbacks travel through here too.
 */
public class DashboardMvp {

    public interface View extends AltaLinMvp.View {
        void startMessagesService();

        void registerMessagesReceiver();

        void showUnreadMessagesExist();

        void showNoUnreadMessages();

        void close();

        void showFingerprintSigningPopup();

        void showImportantMessage(CrmMessage crmMessage);

        void navigateToCorporatePayment();

        /**
         * The navigate-to-payment overloads differ by data source: the presenter uses the
         * no-argument form from onNavigateToPayment, the PaymentOrder form for a payment deep
         * link, and the AltaLinResult form for a scan result.
         */
        void navigateToRetailPayment();

        void showLogoutConfirmation(boolean isDemo);

        void navigateToConsentsPrompt(List<ConsentResource> consents);

        void navigateToRetailPayment(PaymentOrder paymentOrder);

        void showRequestPaymentTutorial();

        /**
         * optional is true when the user may skip the screen; the presenter derives it by negating
         * the forbidden-to-use or the mandatory flag of the enrolment data.
         */
        void navigateToGeorgeEnrolment(String url, boolean optional);

        void navigateToCorporatePayment(AltaLinResult altaLinResult);

        void navigateToRetailPayment(AltaLinResult altaLinResult);
    }

    public interface Presenter extends AltaLinMvp.Presenter {
        void init();

        void checkCrmState();

        void onMessagesLoaded();

        void onLogoutSelected();

        void logout();

        void onAccountsLoaded();

        void onConsentsShown();

        void onNavigateToPayment();

        /**
         * Called once the payment tutorial has been seen; the presenter then resumes with its
         * fingerprint-popup check.
         */
        void inRequestPaymentTutorialSeen();
    }
}
