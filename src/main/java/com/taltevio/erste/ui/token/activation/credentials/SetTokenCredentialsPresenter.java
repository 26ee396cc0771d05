/*
 * Runs the screen where a user sets up a mobile token: they enter a PIN twice, then a token name,
 * and the token is then activated and reported with the activation code. currentStep, pin,
 * tokenKey and the saved response carry state between the view's callbacks, so init must run
 * first: it stores activationCode and shows the first PIN prompt. Activation work runs on the IO
 * scheduler and its result comes back on the callback scheduler. On success the flow takes one of
 * two routes, a banking-login route with a one-time preferred-login prompt or a token route that
 * starts a session and may offer fingerprint activation.
 */
package com.taltevio.erste.ui.token.activation.credentials;

import com.taltevio.erste.R;
import com.taltevio.erste.data.interactors.token.NotifyTokenActivationInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.session.SessionManager;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.exceptions.ErsteTokenException;
import com.taltevio.erste.data.managers.token.exceptions.InvalidTokenActivationCodeException;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenActivationRequest;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleSource;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;
import javax.inject.Inject;

public class SetTokenCredentialsPresenter implements SetTokenCredentialsMvp.Presenter {

    private final SetTokenCredentialsMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final SessionManager sessionManager;
    private final Preferences preferences;
    private final ErsteFingerprintManager fingerprintManager;
    private final FingerprintSettingsHandler fingerprintSettingsHandler;
    private final RootChecker rootChecker;
    private final TokenManager tokenManager;
    private final PushNotificationsManager pushNotificationsManager;
    private final NotifyTokenActivationInteractor notifyTokenActivationInteractor;

    private final Scheduler ioScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;

    /**
     * Starts at ENTER_PIN; only onPinEntered moves it forward, and handleBackPressed moves it
     * back.
     */
    private SetTokenCredentialsStep currentStep;
    private boolean forBankingLogin;
    private String activationCode;
    /**
     * Set by the first PIN entry and compared against the confirmation; after activation it is
     * also handed to navigateHome.
     */
    private String pin;
    /**
     * Filled in mid-chain by notifyTokenActivation so that deleteTokenOnError can name the token
     * to remove; both failure handlers reset it to null.
     */
    private String tokenKey;
    /**
     * Kept so that finishActivationForBankingLogin can still show the server message later, when
     * it is reached from the preferred-login prompt callbacks.
     */
    private MessageResponse tokenActivationMessageResponse;

    @Inject
    SetTokenCredentialsPresenter(SetTokenCredentialsMvp.View view,
                                 BaseMvp.ErrorListener errorListener,
                                 SessionManager sessionManager,
                                 Preferences preferences,
                                 ErsteFingerprintManager fingerprintManager,
                                 FingerprintSettingsHandler fingerprintSettingsHandler,
                                 RootChecker rootChecker,
                                 TokenManager tokenManager,
                                 PushNotificationsManager pushNotificationsManager,
                                 NotifyTokenActivationInteractor notifyTokenActivationInteractor,
                                 @IO Scheduler ioScheduler,
                                 @Callback Scheduler callbackScheduler,
                                 CompositeDisposable compositeDisposable) {
        currentStep = SetTokenCredentialsStep.ENTER_PIN;
        this.view = view;
        this.errorListener = errorListener;
        this.sessionManager = sessionManager;
        this.preferences = preferences;
        this.fingerprintManager = fingerprintManager;
        this.fingerprintSettingsHandler = fingerprintSettingsHandler;
        this.rootChecker = rootChecker;
        this.tokenManager = tokenManager;
        this.pushNotificationsManager = pushNotificationsManager;
        this.notifyTokenActivationInteractor = notifyTokenActivationInteractor;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void cancel() {
        // Disposes the shared CompositeDisposable, which is also handed to the activation
        // observer.
        compositeDisposable.dispose();
    }

    @Override
    public void handleBackPressed() {
        // From CONFIRM_PIN or ENTER_NAME, back restarts at the first PIN entry. The old pin is
        // left in place until the next entry overwrites it, and only ENTER_PIN closes the screen.
        if (currentStep != SetTokenCredentialsStep.ENTER_PIN) {
            currentStep = SetTokenCredentialsStep.ENTER_PIN;
            view.showPinInput(currentStep.getLabelRes());
        } else {
            view.finish();
        }
    }

    @Override
    public void init(boolean forBankingLogin, String activationCode) {
        this.forBankingLogin = forBankingLogin;
        this.activationCode = activationCode;

        view.showPinInput(currentStep.getLabelRes());
    }

    @Override
    public void onFingerprintActivationDone() {
        view.navigateToTokenDashboard();
    }

    @Override
    public void onPinEntered(final String enteredPIN) {
        // Trace: "1234" at ENTER_PIN is stored and the step moves to CONFIRM_PIN. A second "1234"
        // moves on to ENTER_NAME. "1235" instead shows the mismatch error and restarts at
        // ENTER_PIN.
        if (currentStep == SetTokenCredentialsStep.ENTER_PIN) {
            pin = enteredPIN;
            currentStep = SetTokenCredentialsStep.CONFIRM_PIN;
            view.showPinInput(currentStep.getLabelRes());
        } else {
            if (pin.equals(enteredPIN)) {
                currentStep = SetTokenCredentialsStep.ENTER_NAME;
                view.showTokenNameEnter();
            } else {
                currentStep = SetTokenCredentialsStep.ENTER_PIN;
                view.showMessage(R.string.pins_not_matching, DialogType.ERROR);
                view.showPinInput(currentStep.getLabelRes());
            }
        }
    }

    @Override
    public void onPreferredLoginMethodAccepted() {
        // Accepting stores the preference and then finishes exactly as the declined path does.
        preferences.setPreferredLoginMethod(LoginMethod.MOBILE_TOKEN);
        finishActivationForBankingLogin();
    }

    @Override
    public void onPreferredLoginMethodDeclined() {
        finishActivationForBankingLogin();
    }

    @Override
    public void onTokenNameEntered(String enteredTokenName) {
        activateToken(enteredTokenName);
    }

    private void activateToken(final String tokenName) {
        // Submission stays disabled and the loader stays up until a result arrives; only the
        // failure paths re-enable submission.
        view.disableSubmission();
        view.showLoader();

        // Order matters. doOnError sits after activate and notify, so a failure in either can
        // trigger local token deletion before it reaches the observer. The push step comes later,
        // and its own errors are absorbed inside it.
        tokenManager.activate(tokenName, activationCode, pin)
            .flatMap(this::notifyTokenActivation)
            .doOnError(this::deleteTokenOnError)
            .flatMap(this::registerPushTokenIfNeeded)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(new ErrorHandlingSingleObserver<MessageResponse>(errorListener, compositeDisposable) {
                @Override
                public void onError(Throwable e) {
                    // An invalid activation code is handled entirely here and does not reach the
                    // shared error listener. Every other error resets the UI and then goes through
                    // the base observer's handling.
                    if (e instanceof InvalidTokenActivationCodeException) {
                        onInvalidActivationCode();
                    } else {
                        onTokenActivationFailed();
                        super.onError(e);
                    }
                }

                @Override
                public void onSuccess(MessageResponse messageResponse) {
                    onTokenActivated(messageResponse);
                }
            });
    }

    private void finishActivationForBankingLogin() {
        // When fingerprint is available and the device is not rooted, navigation happens with no
        // message. Otherwise the stored activation message is shown first, which needs
        // onTokenActivated to have run.
        if (fingerprintManager.isAvailable() && rootChecker.isDeviceNotRooted()) {
            view.navigateHome(pin);
        } else {
            view.showMessageAndNavigateHome(tokenActivationMessageResponse.getMessage(), pin);
        }
    }

    private void finishActivationForTokenWithFingerprintCheck(String successMessage) {
        // The session is started before the current token is read; blockingGet waits on the
        // calling thread for the token.
        sessionManager.startSession();
        final String tokenSerialNumber = tokenManager.getCurrentToken().blockingGet().serialNumberShort();
        // The prompt decision is keyed by the token's short serial number, and the prompt is
        // recorded as asked before the view navigates.
        if (fingerprintSettingsHandler.shouldAskForActivation(tokenSerialNumber)) {
            fingerprintSettingsHandler.onAskedForActivation(tokenSerialNumber);
            view.showMessageAndNavigateToFingerprintActivation(successMessage);
        } else {
            view.showMessageAndNavigateToTokenMenu(successMessage);
        }
    }

    private SingleSource<MessageResponse> notifyTokenActivation(TokenInfo tokenInfo) throws Exception {
        // Stored before the notification request, so that if the request fails the error handler
        // knows which token to delete.
        tokenKey = tokenInfo.getTokenKey();
        TokenActivationRequest activationRequest = new TokenActivationRequest(tokenInfo.serialNumberShort(),
            tokenInfo.getTokenDisplayName(), tokenInfo.getTokenKey(), activationCode);
        return notifyTokenActivationInteractor.execute(activationRequest);
    }

    private void deleteTokenOnError(Throwable e) throws Exception {
        // Errors of type ErsteTokenException leave the token alone. Any other error, such as a
        // failed notification, deletes the token by tokenKey and blocks until deletion finishes.
        if (!(e instanceof ErsteTokenException)) {
            tokenManager.deleteToken(tokenKey).blockingAwait();
        }
    }

    // Failures while registering the push token are logged and ignored.
    private SingleSource<MessageResponse> registerPushTokenIfNeeded(MessageResponse messageResponse) throws Exception {
        // Only when the stored status is not yet REGISTERED. Either way, the response from the
        // activation notice is what gets passed on.
        return preferences.getPushTokenStatus() != PushNotificationsTokenStatus.REGISTERED
            ? pushNotificationsManager.getToken()
            .flatMapCompletable(tokenManager::registerPushTokenForRecovery)
            .doOnComplete(this::markPushTokenRegistered)
            .onErrorComplete(e -> {
                // Returning true turns any registration error into completion, so toSingle still
                // emits the activation response.
                Timber.i(e, "Failed to register push token for recovery at token login.");
                return true;
            })
            .toSingle(() -> messageResponse)
            : Single.just(messageResponse);
    }

    /**
     * Called only from doOnComplete, so after a failed registration the status stays unregistered
     * and a later activation tries again.
     */
    private void markPushTokenRegistered() throws Exception {
        preferences.setPushTokenStatus(PushNotificationsTokenStatus.REGISTERED);
    }

    private void onInvalidActivationCode() {
        // Submission is re-enabled here so the user can retry.
        tokenKey = null;
        view.hideLoader();
        view.enableSubmission();
        view.showInvalidActivationCodeMessage();
    }

    private void onTokenActivated(MessageResponse messageResponse) {
        // Kept for the banking-login finish, which may only run after the user answers the prompt.
        tokenActivationMessageResponse = messageResponse;
        view.hideLoader();
        if (!forBankingLogin) {
            finishActivationForTokenWithFingerprintCheck(messageResponse.getMessage());
        } else {
            // The preferred-login prompt appears only while the flag is unset, and the flag is set
            // before the prompt is shown. Later activations skip straight to finishing.
            if (!preferences.hasAskedForPreferredLoginMethod()) {
                preferences.setAskedForPreferredLoginMethod();
                view.showPreferredLoginMethodPrompt();
            } else {
                finishActivationForBankingLogin();
            }
        }
    }

    private void onTokenActivationFailed() {
        tokenKey = null;
        view.hideLoader();
        view.enableSubmission();
    }
}
