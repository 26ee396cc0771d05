/*
 * Drives the dashboard after login. init checks the session, then starts the consents fetch, which
 * corporate clients skip, and the George enrolment fetch; the consents result and the view's
 * onAccountsLoaded call are joined by two flags, and whichever comes second hides the loader and
 * starts the follow-up chain of consents prompt, then a pending deep link, the payment tutorial or
 * the fingerprint signing popup. Messages state, logout, payment navigation and scan results are
 * handled on their own. Every Rx chain runs on the IO or computation scheduler, returns on the
 * callback scheduler and is given the one CompositeDisposable that cancel disposes.
 */
package com.taltevio.erste.ui.dashboard;

import android.content.Context;

import com.taltevio.erste.data.interactors.consents.FetchRequiredConsentsInteractor;
import com.taltevio.erste.data.interactors.georgego.FetchGeorgeEnrolmentDataInteractor;
import com.taltevio.erste.data.managers.crm.messages.MessagesManager;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.models.consents.ConsentResource;
import com.taltevio.erste.data.models.crm.CrmMessage;
import com.taltevio.erste.data.models.georgego.GeorgeEnrolmentData;
import com.taltevio.erste.data.rx.ErrorHandlingCompletableObserver;
import com.taltevio.erste.data.rx.ErrorHandlingMaybeObserver;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.security.beltetra.Beltetra;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.data.utils.CollectionUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.deeplink.DeepLink;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;
import com.taltevio.erste.ui.shared.utils.altalin.AltaLinResult;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import io.reactivex.Scheduler;

import java.util.List;

import kotlin.Unit;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class DashboardPresenter implements DashboardMvp.Presenter {

    /**
     * Set on the first onMessagesLoaded, so the important-message fetch runs at most once per
     * presenter while unread checks repeat on every call.
     */
    private boolean checkedForImportantMessages;

    /**
     * accountsLoaded and consentsLoaded form a join: onAccountsLoaded and onConsentsFetched each
     * set their own flag and continue only if the other is already set, so the follow-up runs when
     * the second of the two arrives, in either order.
     */
    private boolean accountsLoaded;

    private boolean consentsLoaded;

    /**
     * Keeps the consents prompt from opening a second time if onAllInitialDataLoaded runs again.
     */
    private boolean consentsChecked;

    /**
     * Stays null for corporate clients, whose consents are never fetched, and until the fetch
     * succeeds.
     */
    private List<ConsentResource> consentList;

    private final Context context;
    private final Scheduler ioScheduler;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;

    private final DashboardMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final TokenManager tokenManager;
    private final SessionHandler sessionHandler;
    private final Preferences preferences;
    private final ErsteFingerprintManager fingerprintManager;
    private final MessagesManager messagesManager;
    private final FetchRequiredConsentsInteractor fetchRequiredConsentsInteractor;
    private final DeepLinkManager deepLinkManager;
    private final FetchGeorgeEnrolmentDataInteractor fetchGeorgeEnrolmentDataInteractor;
    private final Beltetra belteTraSdk;

    @Inject
    DashboardPresenter(
            DashboardMvp.View view,
            BaseMvp.ErrorListener errorListener,
            Context context,
            TokenManager tokenManager,
            SessionHandler sessionHandler,
            Preferences preferences,
            ErsteFingerprintManager fingerprintManager,
            MessagesManager messagesManager,
            FetchRequiredConsentsInteractor fetchRequiredConsentsInteractor,
            @IO Scheduler ioScheduler,
            @Computation Scheduler computationScheduler,
            @Callback Scheduler callbackScheduler,
            CompositeDisposable compositeDisposable,
            DeepLinkManager deepLinkManager,
            FetchGeorgeEnrolmentDataInteractor fetchGeorgeEnrolmentDataInteractor,
            Beltetra belteTraSdk
    ) {
        this.view = view;
        this.errorListener = errorListener;
        this.context = context;
        this.tokenManager = tokenManager;
        this.sessionHandler = sessionHandler;
        this.preferences = preferences;
        this.fingerprintManager = fingerprintManager;
        this.messagesManager = messagesManager;
        this.fetchRequiredConsentsInteractor = fetchRequiredConsentsInteractor;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.deepLinkManager = deepLinkManager;
        this.fetchGeorgeEnrolmentDataInteractor = fetchGeorgeEnrolmentDataInteractor;
        this.belteTraSdk = belteTraSdk;
    }

    private void checkForFingerprintSigningPopup() {
        // All four conditions must hold before the token is even read; a session started with
        // another login method or an already seen popup skips the check entirely.
        if (sessionHandler.isSessionInProgress()
                && sessionHandler.getLoginMethod() == LoginMethod.MOBILE_TOKEN
                && fingerprintManager.isAvailable()
                && !preferences.isFingerprintSigningPopupSeen()
        ) {
            view.showLoader();
            tokenManager.getCurrentToken()
                    .subscribeOn(ioScheduler)
                    .observeOn(callbackScheduler)
                    .subscribe(new ErrorHandlingSingleObserver<TokenInfo>(errorListener, compositeDisposable) {
                        @Override
                        public void onSuccess(TokenInfo tokenInfo) {
                            view.hideLoader();
                            // The popup is shown, and marked seen, only when a PIN is stored for
                            // the current token id; otherwise the flag stays unset and a later
                            // check tries again.
                            if (fingerprintManager.containsPin(tokenInfo.getTokenId())) {
                                preferences.setFingerprintSigningPopupSeen();
                                view.showFingerprintSigningPopup();
                            }
                        }

                        // Overrides the shared error handling: any failure to read the token is
                        // shown as an expired session, after hiding the loader started above.
                        @Override
                        public void onError(Throwable throwable) {
                            view.hideLoader();
                            view.showSessionExpired();
                        }
                    });
        }
    }

    private void checkForImportantMessages() {
        // A Maybe: when no unread important message exists the chain completes empty and nothing
        // is shown.
        messagesManager.fetchLatestUnreadImportantMessage()
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingMaybeObserver<CrmMessage>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(CrmMessage crmMessage) {
                        view.showImportantMessage(crmMessage);
                    }
                });
    }

    private void checkForUnreadMessages() {
        // Only turns the unread indicator on; the no-unread state is set beforehand by
        // onMessagesLoaded.
        messagesManager.fetchLatestUnreadMessage()
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingMaybeObserver<CrmMessage>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(CrmMessage crmMessage) {
                        view.showUnreadMessagesExist();
                    }
                });
    }

    private void checkMessagesState() {
        // NOT_STARTED starts the service and then registers the receiver, STARTED only registers
        // it, FINISHED_WITH_SUCCESS skips the receiver and handles the messages at once, and any
        // other state does nothing.
        switch (sessionHandler.getMessagesServiceState()) {
            case NOT_STARTED:
                view.startMessagesService();
                break;
            case STARTED:
                break;
            case FINISHED_WITH_SUCCESS:
                onMessagesLoaded();
                return;
            default:
                return;
        }
        view.registerMessagesReceiver();
    }

    private boolean containsMandatoryConsents(List<ConsentResource> consents) {
        // Returns true at the first mandatory consent; an empty list gives false.
        for (ConsentResource consent : consents) {
            if (consent.isMandatory()) {
                return true;
            }
        }
        return false;
    }

    private void onAllInitialDataLoaded() {
        // Example: on the first pass, three consents with one mandatory open the prompt and set
        // consentsChecked; a list with none mandatory, an empty list, or any later pass goes
        // straight to onConsentsShown.
        if (!consentsChecked && CollectionUtils.isNotEmpty(consentList) && containsMandatoryConsents(consentList)) {
            consentsChecked = true;
            view.navigateToConsentsPrompt(consentList);
        } else {
            onConsentsShown();
        }
    }

    private void onConsentsFetched(List<ConsentResource> consentList) {
        // The list is stored before the join check, so onAllInitialDataLoaded sees it whether it
        // runs now or later from onAccountsLoaded.
        this.consentList = consentList;
        consentsLoaded = true;
        if (accountsLoaded) {
            view.hideLoader();
            onAllInitialDataLoaded();
        }
    }

    private void onGeorgeEnrolmentDataFetched(GeorgeEnrolmentData enrolmentData) {
        // if not enrolled, show enrolment screen when it should be shown
        // if enrolled, check if mBanking available
        // if mBanking available -> nothing
        // if not available show screen with installation instruction

        if (enrolmentData.getHasActivatedGeorge()) {
            if (!enrolmentData.isMBankingActive()) {
                // Example: George activated, mBanking inactive and forbidden-to-use true gives
                // optional false, so the screen cannot be skipped; with mBanking active nothing is
                // shown.
                view.navigateToGeorgeEnrolment(
                        enrolmentData.getMBankingActiveUrl(),
                        !enrolmentData.isForbiddenToUseMBanking()
                );
            }
        } else if (enrolmentData.getShouldShowEnrolment()) {
            view.navigateToGeorgeEnrolment(
                    enrolmentData.getEnrolmentUrl(),
                    !enrolmentData.isEnrolmentMandatory()
            );
        }
    }

    private boolean shouldHandleDeepLink() {
        // A pending link is consumed even when it is not a payment, and any consumed link returns
        // true, which stops onConsentsShown before the tutorial and fingerprint checks.
        if (deepLinkManager.isPending()) {
            DeepLink link = deepLinkManager.consumeLink();
            if (link instanceof DeepLink.Payment) {
                view.navigateToRetailPayment(((DeepLink.Payment) link).getPaymentOrder());
            }
            return true;
        }
        return false;
    }

    @Override
    public void cancel() {
        // Disposes the composite given to every observer in this class; the presenter keeps no
        // other handle on its subscriptions.
        compositeDisposable.dispose();
    }

    @Override
    public void checkCrmState() {
        checkMessagesState();
    }

    @Override
    public void inRequestPaymentTutorialSeen() {
        checkForFingerprintSigningPopup();
    }

    @Override
    public void init() {
        // Without a session nothing is fetched, so neither load flag is set by this call.
        if (!sessionHandler.isSessionInProgress()) {
            view.showSessionExpired();
            return;
        }

        if (sessionHandler.getClientInfo().isCorporate()) {
            // Marking consents as loaded for corporate clients skips the fetch and lets
            // onAccountsLoaded alone complete the join.
            consentsLoaded = true;
        }
        if (!consentsLoaded) {
            fetchRequiredConsentsInteractor.execute(null)
                    .subscribeOn(ioScheduler)
                    .observeOn(callbackScheduler)
                    .subscribe(new ErrorHandlingSingleObserver<List<ConsentResource>>(errorListener, compositeDisposable) {
                        @Override
                        public void onSuccess(List<ConsentResource> consents) {
                            onConsentsFetched(consents);
                        }
                    });
        }
        // Runs on every init whatever the client type, alongside the consents fetch, and takes no
        // part in the join.
        fetchGeorgeEnrolmentDataInteractor.execute(Unit.INSTANCE)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<GeorgeEnrolmentData>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(GeorgeEnrolmentData enrolmentData) {
                        onGeorgeEnrolmentDataFetched(enrolmentData);
                    }
                });
    }

    @Override
    public void logout() {
        // The session and BelteTra stop before the token session is cleared. The view closes
        // only after the clear completes, so on error the screen stays open. The predictive-loans
        // token is removed at once, without waiting for the clear.
        SessionHandler.stopSession(context);
        belteTraSdk.stop();
        tokenManager.clearSession()
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingCompletableObserver(errorListener, compositeDisposable) {
                    @Override
                    public void onComplete() {
                        view.close();
                    }
                });
        preferences.removePredictiveLoansAccessToken();
    }

    @Override
    public void onAccountsLoaded() {
        // The view's half of the join; onConsentsFetched is the other half.
        accountsLoaded = true;
        if (consentsLoaded) {
            view.hideLoader();
            onAllInitialDataLoaded();
        }
    }

    @Override
    public void onConsentsShown() {
        // Order of precedence: a pending deep link, then the one-time payment tutorial for
        // non-corporate clients, then the fingerprint popup check.
        if (shouldHandleDeepLink()) {
            return;
        }

        if (sessionHandler.isSessionInProgress()
                && !sessionHandler.getClientInfo().isCorporate()
                && !preferences.isRequestPaymentTutorialSeen()
        ) {
            // The flag is saved before the tutorial opens, so it appears only once even if left
            // unfinished; inRequestPaymentTutorialSeen later continues with the fingerprint check.
            preferences.setRequestPaymentTutorialSeen();
            view.showRequestPaymentTutorial();
        } else {
            checkForFingerprintSigningPopup();
        }
    }

    @Override
    public void onLogoutSelected() {
        if (sessionHandler.isSessionInProgress()) {
            view.showLogoutConfirmation(sessionHandler.getClientInfo().isDemo());
        } else {
            view.showSessionExpired();
        }
    }

    @Override
    public void onMessagesLoaded() {
        // Resets the indicator to no-unread first; the unread fetch below turns it back on if a
        // message exists.
        view.showNoUnreadMessages();
        if (!checkedForImportantMessages) {
            checkedForImportantMessages = true;
            checkForImportantMessages();
        }
        checkForUnreadMessages();
    }

    @Override
    public void onNavigateToPayment() {
        // getClientInfo is checked for null here because it is dereferenced to choose between the
        // corporate and the retail payment.
        if (sessionHandler.isSessionInProgress() && sessionHandler.getClientInfo() != null) {
            if (sessionHandler.getClientInfo().isCorporate()) {
                view.navigateToCorporatePayment();
            } else {
                view.navigateToRetailPayment();
            }
        } else {
            view.showSessionExpired();
        }
    }

    @Override
    public void onNavigateToAltaLin(boolean isSupported) {
        if (isSupported) {
            // The onboarding flag is set when the tutorial opens, so the first supported request
            // shows the tutorial and every later one goes straight to the scanner.
            if (preferences.isPaymentScanOnboardingSeen()) {
                view.navigateToAltaLin();
            } else {
                preferences.setPaymentScanOnboardingSeen();
                view.navigateToAltaLinTutorial();
            }
        } else {
            view.showAltaLinNotSupportedMessage();
        }
    }

    @Override
    public void onAltaLinResult(AltaLinResult altaLinResult) {
        // A null result is ignored without touching the view; otherwise the client type picks the
        // payment form, as in onNavigateToPayment.
        if (altaLinResult == null) {
            return;
        }
        if (sessionHandler.isSessionInProgress() && sessionHandler.getClientInfo() != null) {
            if (sessionHandler.getClientInfo().isCorporate()) {
                view.navigateToCorporatePayment(altaLinResult);
            } else {
                view.navigateToRetailPayment(altaLinResult);
            }
        } else {
            view.showSessionExpired();
        }
    }
}
