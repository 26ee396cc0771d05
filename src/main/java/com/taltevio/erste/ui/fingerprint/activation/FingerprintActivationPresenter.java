/*
 * Runs the fingerprint-login activation screen as a step machine. init fetches the current token,
 * stores it, and picks a first step from the source. onAction, onDismiss and onReturnFromSettings
 * then branch on currentStep. Along the main path, accepting the warnings sets up encryption for
 * the token id, success shows the fingerprint dialog, and a recognised finger opens PIN input.
 * onValidatePin unlocks the token, generates an OTP and sends the activation request, and success
 * stores the PIN and moves to ACTIVATED. The token, pin and currentStep fields are shared across
 * these callbacks, and every subscription is given the one CompositeDisposable that cancel
 * disposes.
 */
package com.taltevio.erste.ui.fingerprint.activation;

import android.content.Context;

import com.taltevio.erste.data.interactors.fingerprint.ActivateFingerprintInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintInitializationListener;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.fingerprint.ActivateFingerprintRequest;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.fingerprint.activation.warnings.FingerprintWarningsListener;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationCallback;
import com.taltevio.smartbanking.helpers.GAHelper;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;
import javax.inject.Inject;

/**
 * Passes itself as the listener to showWarnings and initializeEncryption, so warning choices and
 * encryption setup results come back to the methods below.
 */
public class FingerprintActivationPresenter implements FingerprintActivationMvp.Presenter,
    FingerprintInitializationListener, FingerprintWarningsListener {

    private final FingerprintActivationMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final ErsteFingerprintManager fingerprintManager;
    private final TokenManager tokenManager;
    private final ActivateFingerprintInteractor activateFingerprintInteractor;

    private final Scheduler ioScheduler;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;

    private final CompositeDisposable compositeDisposable;

    private final Context context;

    /**
     * Stays null until the fetch started by init succeeds; getTokenId and getTokenKey are called
     * on it without a check, so those paths need init to have completed first.
     */
    private TokenInfo token;
    /**
     * Held from onValidatePin so that onPinValidated can store the same PIN once the server
     * accepts the request.
     */
    private String pin;
    /**
     * Java's default of 0 equals INTRO, so until a step is assigned, onAction and onDismiss treat
     * the screen as the intro.
     */
    private int currentStep;

    /**
     * Only onSuccess moves the flow forward, to PIN input. Failure and too-many-attempts both end
     * the screen with the same message, and cancel ends it with the activate-later message.
     */
    private final FingerprintAuthenticationCallback fingerprintAuthCallback = new FingerprintAuthenticationCallback() {

        @Override
        public void onCancel() {
            view.showActivateLaterMessageAndFinish();
        }

        @Override
        public void onFailure() {
            view.showTooManyAttemptsMessageAndFinish();
        }

        @Override
        public void onSuccess() {
            showPinInput();
        }

        @Override
        public void onTooManyAttempts() {
            view.showTooManyAttemptsMessageAndFinish();
        }
    };

    @Inject
    FingerprintActivationPresenter(FingerprintActivationMvp.View view,
                                   BaseMvp.ErrorListener errorListener,
                                   ErsteFingerprintManager fingerprintManager,
                                   TokenManager tokenManager,
                                   ActivateFingerprintInteractor activateFingerprintInteractor,
                                   @IO Scheduler ioScheduler,
                                   @Computation Scheduler computationScheduler,
                                   @Callback Scheduler callbackScheduler,
                                   CompositeDisposable compositeDisposable,
                                   Context context) {
        this.view = view;
        this.errorListener = errorListener;
        this.fingerprintManager = fingerprintManager;
        this.tokenManager = tokenManager;
        this.activateFingerprintInteractor = activateFingerprintInteractor;

        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;

        this.compositeDisposable = compositeDisposable;

        this.context = context;
    }

    /**
     * Both checks must return true; either one failing sends the flow to the no-fingerprints path.
     */
    private boolean canUseFingerprint() {
        return fingerprintManager.isAvailable() && fingerprintManager.hasFingerprints();
    }

    /**
     * LOGIN and TOKEN_ACTIVATION both start at the intro, and TOKEN_ACTIVATION also sets the
     * title. SETTINGS skips the intro. There is no default case, so any other value leaves
     * currentStep unchanged and calls nothing on the view.
     */
    private void initFirstStep(@FingerprintActivationSource int source) {
        switch (source) {
            case FingerprintActivationSource.LOGIN:
                initWithIntro();
                break;

            case FingerprintActivationSource.TOKEN_ACTIVATION:
                view.showTokenActivatedTitle();
                initWithIntro();
                break;

            case FingerprintActivationSource.SETTINGS:
                if (canUseFingerprint()) {
                    initWithPinEntry();
                } else {
                    initWithNoFingerprints();
                }
                break;
        }
    }

    /**
     * Unlike the other init methods, this one makes no view call; it only records the step and
     * reports the label.
     */
    private void initWithIntro() {
        GAHelper.send(context, "Aktivacija prijave otiskom prsta - Uvod");
        currentStep = FingerprintActivationStep.INTRO;
    }

    private void initWithNoFingerprints() {
        GAHelper.send(context, "Aktivacija prijave otiskom prsta - Nema otisaka");
        currentStep = FingerprintActivationStep.NO_FINGERPRINTS;
        view.initWithNoFingerprints();
    }

    /**
     * Pairs with showPinEntry: the init variant calls view.initWithPinEntry and the show variant
     * calls view.showPinEntry. Both register this presenter for the warnings result.
     */
    private void initWithPinEntry() {
        GAHelper.send(context, "Aktivacija prijave otiskom prsta - Upozorenja");
        currentStep = FingerprintActivationStep.PIN_ENTRY;
        view.initWithPinEntry();
        view.showWarnings(this);
    }

    /**
     * The PIN is stored under the token id. A false return ends the screen with an unknown error,
     * so currentStep never reaches ACTIVATED.
     */
    private void onPinValidated() {
        if (fingerprintManager.storePin(token.getTokenId(), pin)) {
            showFingerprintActivated();
        } else {
            Timber.w("Fingerprint Activation - failed to store pin");
            view.showUnknownErrorAndFinish();
        }
    }

    private void onTokenFetched(TokenInfo token, @FingerprintActivationSource int source) {
        this.token = token;
        initFirstStep(source);
    }

    private void showFingerprintActivated() {
        GAHelper.send(context, "Aktivacija prijave otiskom prsta - Aktivirana");
        currentStep = FingerprintActivationStep.ACTIVATED;
        view.showFingerprintActivated();
    }

    /**
     * The show counterpart of initWithNoFingerprints: it sets the same step and label but calls
     * view.showNoFingerprints.
     */
    private void showNoFingerprintsStep() {
        GAHelper.send(context, "Aktivacija prijave otiskom prsta - Nema otisaka");
        currentStep = FingerprintActivationStep.NO_FINGERPRINTS;
        view.showNoFingerprints();
    }

    private void showPinEntry() {
        GAHelper.send(context, "Aktivacija prijave otiskom prsta - Upozorenja");
        currentStep = FingerprintActivationStep.PIN_ENTRY;
        view.showPinEntry();
        view.showWarnings(this);
    }

    /**
     * Leaves currentStep at PIN_ENTRY while the PIN is typed, and onAction has no PIN_ENTRY case,
     * so the action does nothing here.
     */
    private void showPinInput() {
        GAHelper.send(context, "Aktivacija prijave otiskom prsta - Unos pina");
        view.showPinInput();
    }

    /**
     * In RxJava, a disposed CompositeDisposable also disposes anything added to it later, so calls
     * made after cancel on this presenter stay inert.
     */
    @Override
    public void cancel() {
        compositeDisposable.dispose();
    }

    /**
     * The token fetch runs on the computation scheduler and its result arrives on the callback
     * scheduler. Failures go through ErrorHandlingSingleObserver to errorListener, and currentStep
     * is left unset.
     */
    @Override
    public void init(@FingerprintActivationSource int source) {
        tokenManager.getCurrentToken()
            .subscribeOn(computationScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                new ErrorHandlingSingleObserver<TokenInfo>(errorListener, compositeDisposable) {

                    @Override
                    public void onSuccess(TokenInfo tokenInfo) {
                        onTokenFetched(tokenInfo, source);
                    }
                }
            );
    }

    /**
     * For example, at INTRO with the check failing, the step becomes NO_FINGERPRINTS, and the next
     * action opens settings.
     */
    @Override
    public void onAction() {
        switch (currentStep) {
            case FingerprintActivationStep.INTRO:
                if (canUseFingerprint()) {
                    showPinEntry();
                } else {
                    showNoFingerprintsStep();
                }
                break;

            case FingerprintActivationStep.ACTIVATED:
                view.navigateToHome();
                break;

            case FingerprintActivationStep.NO_FINGERPRINTS:
                view.navigateToSettings();
                break;
        }
    }

    /**
     * Only a finished activation leads home; every other step, including the initial 0, navigates
     * back.
     */
    @Override
    public void onDismiss() {
        if (currentStep == FingerprintActivationStep.ACTIVATED) {
            view.navigateToHome();
        } else {
            view.navigateBack();
        }
    }

    @Override
    public void onFingerprintInitializationError() {
        Timber.w("Fingerprint Activation - failed to initialize fingerprint manager");
        view.showUnknownErrorAndFinish();
    }

    /**
     * Runs after initializeEncryption succeeds and hands the manager, the crypto object and the
     * shared callback to the view's dialog.
     */
    @Override
    public void onFingerprintInitialized() {
        view.showFingerprintAuthenticationDialog(
            fingerprintManager.getManager(),
            fingerprintManager.getCryptoObject(),
            fingerprintAuthCallback
        );
    }

    /**
     * Repeats the same encryption setup for the current token, so a successful setup leads to
     * onFingerprintInitialized again.
     */
    @Override
    public void onFingerprintsChanged() {
        Timber.w("Fingerprints changed in FingerprintActivationPresenter");
        fingerprintManager.initializeEncryption(token.getTokenId(), this);
    }

    /**
     * Checks availability again after settings. On success it moves to PIN entry; otherwise it
     * shows an error and keeps the current step.
     */
    @Override
    public void onReturnFromSettings() {
        if (canUseFingerprint()) {
            showPinEntry();
        } else {
            view.showNoFingerprintsError();
        }
    }

    /**
     * Because of andThen, generateOtp runs only after unlock completes, and a failed unlock skips
     * the OTP and the request. The whole chain subscribes on the IO scheduler.
     */
    @Override
    public void onValidatePin(String pin) {
        view.showLoader();

        this.pin = pin;

        // The request is built from the token's short serial number and the generated OTP.
        // Every result branch below hides the loader first.
        tokenManager.unlock(token.getTokenKey(), pin)
            .andThen(tokenManager.generateOtp())
            .map(otp -> new ActivateFingerprintRequest(token.serialNumberShort(), otp))
            .flatMap(activateFingerprintInteractor::execute)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                new ErrorHandlingSingleObserver<MessageResponse>(errorListener, compositeDisposable) {

                    @Override
                    public void onConflict(MessageResponse response) {
                        // A conflict response carries a server message and leads to logout, not
                        // just finishing the screen.
                        view.hideLoader();
                        view.showTokenBlockedMessageAndLogout(response.getMessage());
                    }

                    @Override
                    public void onError(String error) {
                        view.hideLoader();
                        view.showUnknownErrorAndFinish();
                    }

                    @Override
                    public void onUnauthorized(MessageResponse response) {
                        // An unauthorized result keeps the screen open so the PIN can be entered
                        // again; the next call overwrites the pin field.
                        view.hideLoader();
                        view.showInvalidPinMessage(response.getMessage());
                    }

                    @Override
                    public void onUnknownError() {
                        view.hideLoader();
                        view.showUnknownErrorAndFinish();
                    }

                    @Override
                    public void onSuccess(MessageResponse messageResponse) {
                        view.hideLoader();
                        onPinValidated();
                    }
                }
            );
    }

    @Override
    public void onWarningsAccepted() {
        // Needs token to be set, since its id keys the encryption setup.
        fingerprintManager.initializeEncryption(token.getTokenId(), this);
    }

    @Override
    public void onWarningsDeclined() {
        view.showActivateLaterMessageAndFinish();
    }
}
