/*
 * Drives the token login screen: it unlocks the chosen token with a PIN or a fingerprint-produced
 * signature, generates an OTP, sends it with any pending deep-link transaction id to the login
 * interactor, then starts a session and picks the next screen. A conflict response switches the
 * presenter into a recovery stage, where the next PIN goes to the recovery handler instead, and a
 * successful recovery rejoins the same OTP login chain. init must run before any PIN or
 * fingerprint callback, because every login and recovery path reads the token field it sets. Each
 * error-handling observer is handed the shared composite disposable, which cancel disposes.
 */
package com.taltevio.erste.ui.token.login;

import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor;
import com.taltevio.erste.data.interactors.token.login.TokenLoginInteractor;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.exceptions.TokenPinValidationException;
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler;
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryResult;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenLoginRequest;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus;
import com.taltevio.erste.data.rx.ErrorHandlingCompletableObserver;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.rx.NoOpCompletableObserver;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.deeplink.DeepLink;
import com.taltevio.erste.ui.deeplink.DeepLinkManager;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationMode;
import com.taltevio.erste.ui.token.management.TokenModel;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;
import javax.inject.Inject;

/**
 * Serves both as the screen's presenter and as the fingerprint manager's callback, registering
 * itself in init.
 */
public class TokenLoginPresenter implements TokenLoginMvp.Presenter,
        FingerprintAuthenticationManager.Callback {

    private final TokenLoginMvp.View view;

    private final BaseMvp.ErrorListener errorListener;

    private final TokenLoginInteractor tokenLoginInteractor;

    private final NotifyLoginInteractor notifyLoginInteractor;

    private final FingerprintAuthenticationManager fingerprintAuthenticationManager;

    private final FingerprintSettingsHandler fingerprintSettingsHandler;

    private final TokenManager tokenManager;

    private final TokenRecoveryHandler tokenRecoveryHandler;

    private final PushNotificationsManager pushNotificationsManager;

    private final Preferences preferences;

    private final SessionManager sessionManager;

    private final DeepLinkManager deepLinkManager;

    private final Scheduler ioScheduler;

    private final Scheduler computationScheduler;

    private final Scheduler callbackScheduler;

    private final CompositeDisposable compositeDisposable;

    /**
     * Token being logged into; set by init and, after a PIN or signature unlock, replaced with the
     * token manager's current token so later steps use the refreshed instance.
     */
    private TokenInfo token;

    /**
     * Starts false and becomes true only in onTokenBlocked for message codes other than 18013;
     * while true, onPinEntered routes the PIN to recovery. Nothing in this class sets it back to
     * false.
     */
    private boolean recoveryStage;

    @Inject
    TokenLoginPresenter(final TokenLoginMvp.View view,
                        final BaseMvp.ErrorListener errorListener,
                        final Preferences preferences,
                        final TokenManager tokenManager,
                        final TokenRecoveryHandler tokenRecoveryHandler,
                        final PushNotificationsManager pushNotificationsManager,
                        final SessionManager sessionManager,
                        final DeepLinkManager deepLinkManager,
                        @IO final Scheduler ioScheduler,
                        @Computation final Scheduler computationScheduler,
                        @Callback final Scheduler callbackScheduler,
                        final CompositeDisposable compositeDisposable,
                        final TokenLoginInteractor tokenLoginInteractor,
                        final NotifyLoginInteractor notifyLoginInteractor,
                        final FingerprintAuthenticationManager fingerprintAuthenticationManager,
                        final FingerprintSettingsHandler fingerprintSettingsHandler) {
        this.view = view;
        this.errorListener = errorListener;
        this.preferences = preferences;
        this.tokenManager = tokenManager;
        this.tokenRecoveryHandler = tokenRecoveryHandler;
        this.pushNotificationsManager = pushNotificationsManager;
        this.sessionManager = sessionManager;
        this.deepLinkManager = deepLinkManager;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.tokenLoginInteractor = tokenLoginInteractor;
        this.notifyLoginInteractor = notifyLoginInteractor;
        this.fingerprintAuthenticationManager = fingerprintAuthenticationManager;
        this.fingerprintSettingsHandler = fingerprintSettingsHandler;
    }

    @Override
    public void cancel() {
        // Disposes the composite passed to each error-handling observer here, so pending login,
        // recovery and deletion results stop reaching the view.
        compositeDisposable.dispose();
    }

    @Override
    public void init(final TokenInfo token) {
        this.token = token;

        // Registers this presenter for fingerprint callbacks in login mode; a successful scan
        // arrives through onFingerprintAuthenticated.
        fingerprintAuthenticationManager.init(token, this, FingerprintAuthenticationMode.LOGIN);
    }

    @Override
    public void onActivateNewToken() {
        // When a new token can be activated the Maybe is empty, so the collected list is empty;
        // otherwise every stored token is mapped to a TokenModel for the deletion choice.
        tokenManager.canActivateNew()
                .flatMapMaybe(canActivate -> {
                if (canActivate) {
                    return Maybe.empty();
                }
                return Maybe.fromSingle(tokenManager.getTokenList());
            })
                .flattenAsObservable(tokenList -> tokenList)
                .map(TokenModel::fromLocalToken)
                .toList()
                .observeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<List<TokenModel>>(errorListener,
                        compositeDisposable) {
                    @Override
                    public void onSuccess(final List<TokenModel> tokenModels) {
                        // Empty means either activation is allowed or no stored token was
                        // returned; both cases go straight to activation.
                        if (tokenModels.isEmpty()) {
                            view.navigateToTokenActivation();
                        } else {
                            view.chooseTokenForDeletion(tokenModels);
                        }
                    }
                });
    }

    @Override
    public void onTokenDeletedForActivation() {
        // Follows the user's deletion choice and goes to activation without calling canActivateNew
        // again.
        view.navigateToTokenActivation();
    }

    @Override
    public void onFingerprintAuthenticated(final String otpSignature) {
        // The signature takes the PIN's place in the same unlock-and-login chain.
        attemptLogin(otpSignature);
    }

    @Override
    public void onPinEntered(final String pin) {
        // One PIN entry serves both stages; the flag set by onTokenBlocked selects recovery.
        if (recoveryStage) {
            attemptRecovery(pin);
        } else {
            attemptLogin(pin);
        }
    }

    @Override
    public void onFingerprintNotAvailable() {
        // intentionally left blank
    }

    @Override
    public void onFingerprintCanceled() {
        // intentionally left blank
    }

    @Override
    public void onFingerprintActivationDone() {
        // Leads to the dashboard once the fingerprint manager reports that activation has
        // finished.
        view.navigateToTokenDashboard();
    }

    private void attemptLogin(final String pin) {
        view.showLoader();

        // Either auto-recovers or unlocks the token with the given PIN or signature; nothing runs
        // until the login chain below subscribes.
        final Completable unlockToken = tokenRecoveryHandler.autoRecoverOrUnlockToken(token, pin);

        // Re-reads the current token after unlocking so the short serial, fingerprint check and
        // any deletion use the state the manager now holds; blockingGet runs on the io scheduler
        // because the whole chain is subscribed there.
        attemptLogin(
                unlockToken.andThen(
                        Completable.fromAction(() -> token = tokenManager.getCurrentToken().blockingGet())
                )
        );
    }

    private void attemptRecovery(final String pin) {
        view.showLoader();

        // Runs on io and reports on the callback scheduler; a thrown error and an UNKNOWN_ERROR
        // status both end in the unknown-error logout.
        tokenRecoveryHandler.attemptRecovery(token, pin)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<TokenRecoveryResult>(errorListener,
                        compositeDisposable) {
                    // Overrides the base handling without calling super, so no recovery failure
                    // reaches the error listener.
                    @Override
                    public void onError(final Throwable throwable) {
                        onUnknownTokenRecoveryError();
                    }

                    @Override
                    public void onSuccess(final TokenRecoveryResult result) {
                        switch (result.getStatus()) {
                            case SUCCESS:
                                // Passes an already-completed Completable, so the login chain
                                // starts directly at OTP generation with no unlock step and no
                                // token refresh.
                                attemptLogin(Completable.complete());
                                break;

                            case INVALID_PIN:
                                view.hideLoader();
                                view.showTokenArchivedMessageAndLogout();
                                break;

                            case API_ERROR:
                                view.hideLoader();
                                view.showMessageAndLogout(result.getMessage());
                                break;

                            case UNKNOWN_ERROR:
                                onUnknownTokenRecoveryError();
                                break;

                            // Any other status leaves the loader showing.
                            default:
                                // ignored
                        }
                    }
                });
    }

    /**
     * Shared login pipeline: once recoverCompletable completes, an OTP is generated, wrapped with
     * the short serial and optional deep-link transaction id, and sent; on a response, push
     * registration is attempted if needed and the session starts before the view is told.
     */
    private void attemptLogin(final Completable recoverCompletable) {
        recoverCompletable.andThen(tokenManager.generateOtp())
                .map(otpGenerationResult -> new TokenLoginRequest(
                        token.serialNumberShort(), otpGenerationResult,
                        getDeepLinkTransactionId()))
                .flatMap(tokenLoginInteractor::execute)
                .flatMap(tokenLoginResponseMessage -> {
                    // Registers the push token only when not yet REGISTERED; a failure is logged
                    // and swallowed so login still succeeds, and because doOnComplete is skipped
                    // on error the status stays unregistered and the next login tries again.
                    if (preferences.getPushTokenStatus() !=
                            PushNotificationsTokenStatus.REGISTERED) {
                        return pushNotificationsManager.getToken()
                                .flatMapCompletable(tokenManager::registerPushTokenForRecovery)
                                .doOnComplete(() -> preferences.setPushTokenStatus(
                                        PushNotificationsTokenStatus.REGISTERED))
                                .onErrorComplete(throwable -> {
                                    Timber.i(throwable,
                                            "Failed to register push token for recovery "
                                                    + "at token login.");

                                    return true;
                                })
                                .toSingle(() -> tokenLoginResponseMessage);
                    }

                    // Already registered: the login response passes through unchanged.
                    return Single.just(tokenLoginResponseMessage);
                })
                .doOnSuccess(messageResponse -> {
                    // Runs on the io thread before observeOn, so the session starts and the login
                    // notification is fired before the view navigates.
                    sessionManager.startSession();

                    notifyLogin();
                })
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<MessageResponse>(errorListener,
                        compositeDisposable) {
                    @Override
                    public void onSuccess(final MessageResponse messageResponse) {
                        view.hideLoader();

                        navigateAfterLoginSuccess();
                    }

                    @Override
                    public void onUnauthorized(final MessageResponse messageResponse) {
                        view.hideLoader();

                        view.showLoginError(messageResponse.getMessage());
                    }

                    @Override
                    public void onError(final Throwable throwable) {
                        // A PIN validation failure stays on this screen with an invalid-PIN
                        // message; other errors go to the shared error handling.
                        if (throwable instanceof TokenPinValidationException) {
                            view.hideLoader();

                            view.showInvalidPinMessage();
                        } else {
                            super.onError(throwable);
                        }
                    }

                    @Override
                    public void onConflict(final MessageResponse messageResponse) {
                        // Conflict responses go to onTokenBlocked, which either opens the recovery
                        // PIN stage or logs out.
                        onTokenBlocked(messageResponse);
                    }

                    @Override
                    public void onGone(final MessageResponse messageResponse) {
                        // Gone responses delete the local token before logging out with the
                        // server's message.
                        onTokenDeleted(messageResponse);
                    }
                });
    }

    private void onUnknownTokenRecoveryError() {
        view.hideLoader();

        view.showUnknownErrorAndLogout();
    }

    private void navigateAfterLoginSuccess() {
        // Checks by short serial and marks that serial as asked before navigating to fingerprint
        // activation.
        if (fingerprintSettingsHandler.shouldAskForActivation(token.serialNumberShort())) {
            fingerprintSettingsHandler.onAskedForActivation(token.serialNumberShort());

            view.navigateToFingerprintActivation();
        } else {
            view.navigateToTokenDashboard();
        }
    }

    private void onTokenBlocked(final MessageResponse messageResponse) {
        view.hideLoader();

        // Code 18013 logs out with the server message; any other code sets recoveryStage so the
        // next PIN goes to attemptRecovery.
        if (messageResponse.getMessageCode() != 18013) {
            recoveryStage = true;

            view.showRecoveryPinEntryStage(messageResponse.getMessage());
        } else {
            view.showMessageAndLogout(messageResponse.getMessage());
        }
    }

    private void onTokenDeleted(final MessageResponse messageResponse) {
        // Deletes the stored token on the computation scheduler; the loader is hidden and the
        // logout message shown only after deletion completes.
        tokenManager.deleteToken(token.getTokenKey())
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingCompletableObserver(errorListener,
                        compositeDisposable) {
                    @Override
                    public void onComplete() {
                        view.hideLoader();

                        view.showMessageAndLogout(messageResponse.getMessage());
                    }
                });
    }

    private String getDeepLinkTransactionId() {
        // Checks the pending link against three types in order and returns the first matching
        // transaction id; with nothing pending or another link type it returns null, which the
        // login request then carries.
        if (deepLinkManager.isPending()
                && deepLinkManager.getDeepLink()
                instanceof DeepLink.SignNotification) {
            return ((DeepLink.SignNotification) deepLinkManager.getDeepLink())
                    .getPayload()
                    .getTransactionId();
        } else if (deepLinkManager.isPending()
                && deepLinkManager.getDeepLink() instanceof DeepLink.Psd2SignNotification) {
            return ((DeepLink.Psd2SignNotification) deepLinkManager.getDeepLink())
                    .getNotification()
                    .getTransactionId();
        } else if (deepLinkManager.isPending() && deepLinkManager.getDeepLink()
                instanceof DeepLink.MasterCardAppLink) {
            return ((DeepLink.MasterCardAppLink) deepLinkManager.getDeepLink())
                    .getNotification()
                    .getTransactionId();
        }

        return null;
    }

    private void notifyLogin() {
        // Subscribed on io with a no-op observer that is not given the composite disposable, so
        // cancel does not dispose it.
        notifyLoginInteractor.execute(token.serialNumberShort())
                .subscribeOn(ioScheduler)
                .subscribe(new NoOpCompletableObserver());
    }
}
