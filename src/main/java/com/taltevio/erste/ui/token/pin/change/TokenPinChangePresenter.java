/*
 * Runs a three-step PIN change for the current mobile token and then re-links fingerprint login to
 * the new PIN. init loads the token and shows the CURRENT step. The view reports each PIN with its
 * step, and the presenter enables submit once all three PINs have exactly four characters.
 * onSubmit checks the new PIN, then changePin changes it, notifies the backend, or blocks the
 * token if the token manager reports it blocked. After success, a token that had a
 * fingerprint-stored PIN loses it and may be re-enrolled through the confirmation message,
 * encryption setup and the fingerprint dialog. All subscriptions share one CompositeDisposable
 * that cancel clears.
 */
package com.taltevio.erste.ui.token.pin.change;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.interactors.token.pin.NotifyTokenPinChangeInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintInitializationListener;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.exceptions.TokenBlockedException;
import com.taltevio.erste.data.managers.token.exceptions.TokenPinValidationException;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.token.TokenPinChangeRequest;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationCallback;
import com.taltevio.smartbanking.mtoken.TokenInfo;
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken;
import com.taltevio.smartbanking.retrofit.model.response.BlockMobileTokenResponse;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;
import javax.inject.Inject;

public class TokenPinChangePresenter implements TokenPinChangeMvp.Presenter, FingerprintInitializationListener {

    private final BaseMvp.ErrorListener errorListener;
    private final TokenManager tokenManager;
    private final ErsteFingerprintManager fingerprintManager;
    private final RootChecker rootChecker;
    private final Scheduler ioScheduler;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;
    private final NotifyTokenPinChangeInteractor notifyTokenPinChangeInteractor;
    private final BlockTokenInteractor blockTokenInteractor;

    // View
    private final TokenPinChangeMvp.View view;
    // Data
    private TokenInfo token;
    /**
     * Set by onPinChanged before each entry is stored, so it decides which of the three PIN fields
     * onPinEntered fills.
     */
    private TokenPinChangeStep currentStep;
    /**
     * The three PINs are only assigned in onPinEntered or resetNewPinEntry. Until the view has
     * reported a step, its field keeps the Java default of null.
     */
    private String currentPin;
    private String newPin;
    private String newConfirmedPin;
    // Whether the pin change was started from the banking settings
    private boolean fromBankingSettings;

    /**
     * Handed to the fingerprint dialog by onFingerprintInitialized. Every outcome except a
     * successful store calls deactivateFingerprintLogin, so a failed re-enrollment leaves no
     * stored PIN for this token.
     */
    private final FingerprintAuthenticationCallback fingerprintAuthCallback = new FingerprintAuthenticationCallback() {

        @Override
        public void onSuccess() {
            // Stores newPin, not currentPin, under the token id, so fingerprint login unlocks with
            // the PIN the token now has.
            if (fingerprintManager.storePin(token.getTokenId(), newPin)) {
                // Pin storing successful
                view.showSuccessMessageAndNavigateHome();
            } else {
                // Pin storing failed: show error
                Timber.w("Failed to update pin for fingerprint login on pin change");
                deactivateFingerprintLogin();
                view.showUnknownErrorAndFinish();
            }
        }

        @Override
        public void onTooManyAttempts() {
            deactivateFingerprintLogin();
            view.showTooManyAttemptsMessageAndFinish();
        }

        @Override
        public void onCancel() {
            deactivateFingerprintLogin();
            view.showFingerprintDeactivatedMessageAndFinish();
        }

        @Override
        public void onFailure() {
            deactivateFingerprintLogin();
            view.showTooManyAttemptsMessageAndFinish();
        }
    };

    @Inject
    TokenPinChangePresenter(TokenPinChangeMvp.View view,
                            BaseMvp.ErrorListener errorListener,
                            TokenManager tokenManager,
                            ErsteFingerprintManager fingerprintManager,
                            RootChecker rootChecker,
                            @IO Scheduler ioScheduler,
                            @Computation Scheduler computationScheduler,
                            @Callback Scheduler callbackScheduler,
                            CompositeDisposable compositeDisposable,
                            NotifyTokenPinChangeInteractor notifyTokenPinChangeInteractor,
                            BlockTokenInteractor blockTokenInteractor) {
        this.view = view;
        this.errorListener = errorListener;
        this.tokenManager = tokenManager;
        this.fingerprintManager = fingerprintManager;
        this.rootChecker = rootChecker;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.notifyTokenPinChangeInteractor = notifyTokenPinChangeInteractor;
        this.blockTokenInteractor = blockTokenInteractor;
    }

    @Override
    public void onPinChanged(String pin, TokenPinChangeStep step) {
        // The step comes from the view and is written before onPinEntered reads it, so the PIN
        // lands in that step's field.
        currentStep = step;
        onPinEntered(pin);
    }

    @Override
    public void onPinChangedMessageConfirmed() {
        // Reached after the success message that onPinSuccessfullyChanged shows.
        // initializeEncryption answers through this presenter's FingerprintInitializationListener
        // methods. With no enrolled fingerprints it goes straight to onFingerprintsChanged, which
        // wipes fingerprint data and finishes.
        if (fingerprintManager.hasFingerprints()) {
            fingerprintManager.initializeEncryption(token.getTokenId(), this);
        } else {
            onFingerprintsChanged();
        }
    }

    @Override
    public void onSubmit() {
        // Equality with the current PIN is checked first. Current 1234, new 1234, confirmation
        // 1234 gives the pins-equal error even though the confirmation matches. Current 1234, new
        // 5678, confirmation 5679 gives the not-confirmed error.
        if(currentPin.equals(newPin)) {
            // The fields keep the values passed in, and submit stays disabled until the view
            // reports a PIN again.
            resetNewPinEntry(newPin, newConfirmedPin);
            view.showPinsEqualError();
        } else if(!newPin.equals(newConfirmedPin)) {
            resetNewPinEntry(newPin, newConfirmedPin);
            view.showNewPinNotConfirmedError();
        } else {
            changePin();
        }
    }

    @Override
    public void init(boolean fromBankingSettings) {
        this.fromBankingSettings = fromBankingSettings;
        // The token is read on the computation scheduler and delivered on the callback scheduler.
        // Failures go to errorListener through ErrorHandlingSingleObserver. No step is shown until
        // the token arrives.
        tokenManager.getCurrentToken()
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<TokenInfo>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(TokenInfo token) {
                        onTokenFetched(token);
                    }
                });

    }

    @Override
    public void cancel() {
        // clear, unlike dispose, disposes the tracked subscriptions but leaves the container
        // usable for later calls.
        compositeDisposable.clear();
    }

    @Override
    public void onFingerprintInitialized() {
        // Runs only after initializeEncryption succeeds. The dialog is built from the manager and
        // the crypto object that this initialization prepared.
        view.showFingerprintAuthenticationDialog(fingerprintManager.getManager(), fingerprintManager.getCryptoObject(), fingerprintAuthCallback);
    }

    @Override
    public void onFingerprintInitializationError() {
        Timber.w("Fingerprint initialization error in TokenPinChangePresenter");
        view.showUnknownErrorAndFinish();
    }

    @Override
    public void onFingerprintsChanged() {
        // Calls deleteAll with no token id, unlike deactivateFingerprintLogin, which deletes by
        // this token's id.
        fingerprintManager.deleteAll();
        view.showFingerprintsChangedMessageAndFinish();
    }

    private void onTokenFetched(TokenInfo token) {
        this.token = token;
        // Shown only once the token is stored, because changePin, the fingerprint paths and the
        // block request all read it.
        showStep(TokenPinChangeStep.CURRENT);
    }

    private void onPinEntered(String pin) {
        switch (currentStep) {
            case CURRENT:
                currentPin = pin;
                break;
            case NEW:
                newPin = pin;
                break;
            case NEW_CONFIRMATION:
                newConfirmedPin = pin;
                break;
        }
        // Runs after every entry, so submit reflects all three PINs together. For example, 1234,
        // 5678 and 567 keep submit disabled until the fourth digit arrives.
        validatePinLength();
        showNextStep();
    }

    private void resetNewPinEntry(String newPin, String newConfirmedPin) {
        this.newPin = newPin;
        this.newConfirmedPin = newConfirmedPin;
        view.disableSubmit();
    }

    private void showNextStep() {
        if (currentStep == TokenPinChangeStep.CURRENT) {
            showStep(TokenPinChangeStep.CURRENT);
        } else if (currentStep == TokenPinChangeStep.NEW) {
            showStep(TokenPinChangeStep.NEW);
        } else {
            showStep(TokenPinChangeStep.NEW_CONFIRMATION);
        }
    }

    private void showStep(TokenPinChangeStep step) {
        currentStep = step;
        view.showStep(step);
    }

    private void validatePinLength() {
        // The length must be exactly 4: a three-digit or five-digit PIN disables submit.
        if (currentPin.length() == 4 &&
                newPin.length() == 4 &&
                newConfirmedPin.length() == 4) {
            view.enableSubmit();
        } else {
            view.disableSubmit();
        }
    }

    private void changePin() {
        // The loader is hidden on success, on a PIN validation error, or once the block request
        // succeeds.
        view.showLoader();
        // The PIN change must complete before the short serial number is wrapped into a
        // TokenPinChangeRequest. A notification error is replaced by MessageResponse.empty(), so
        // the user still reaches the success path. The whole chain runs on the IO scheduler and
        // reports on the callback scheduler.
        changePinCompletable()
                .andThen(Single.just(token.serialNumberShort()))
                .map(TokenPinChangeRequest::new)
                // A failed notification does not fail the pin change
                .flatMap(request -> notifyTokenPinChangeInteractor.execute(request).onErrorReturnItem(MessageResponse.empty()))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<MessageResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(MessageResponse response) {
                        view.hideLoader();
                        onPinSuccessfullyChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A validation error means the current PIN was rejected, so the user is
                        // logged out. A blocked token triggers the server-side block request. Any
                        // other error goes to the base observer's handling.
                        if (e instanceof TokenPinValidationException) {
                            view.hideLoader();
                            view.showIncorrectPinMessageAndLogout();
                        } else if (e instanceof TokenBlockedException) {
                            onTokenBlocked();
                        } else {
                            super.onError(e);
                        }
                    }
                });
    }

    private Completable changePinCompletable() {
        if (fromBankingSettings) {
            // When started from banking settings, the token is unlocked with its key and the
            // current PIN before the change. doFinally releases it whether the change completes,
            // fails or is disposed.
            return tokenManager.unlock(token.getTokenKey(), currentPin)
                    .andThen(tokenManager.changeCurrentTokenPin(currentPin, newPin))
                    .doFinally(tokenManager::release);
        } else {
            return tokenManager.changeCurrentTokenPin(currentPin, newPin);
        }
    }

    private void onPinSuccessfullyChanged() {
        // Read before the delete below, so the next condition still knows the token had
        // fingerprint login.
        final boolean containedFingerprint = fingerprintManager.containsPin(token.getTokenId());
        if (containedFingerprint) {
            fingerprintManager.delete(token.getTokenId());
        }

        // All three must hold for the success message that waits for user confirmation and leads
        // to re-enrollment. For example, a stored PIN on a rooted device navigates home, with
        // fingerprint login already removed.
        if (containedFingerprint && fingerprintManager.isAvailable() && rootChecker.isDeviceNotRooted()) {
            view.showSuccessMessage();
        } else {
            view.showSuccessMessageAndNavigateHome();
        }
    }

    private void onTokenBlocked() {
        // The block request carries the wrong-PIN-at-change reason and the token's short serial
        // number. Its failure goes to errorListener, and only its success hides the loader.
        final BlockMobileToken blockTokenData = BlockMobileToken.create(BlockMobileToken.Action.BLOCK,
                BlockMobileToken.ActionReason.WRONG_PIN_AT_PIN_CHANGE, token.serialNumberShort());
        blockTokenInteractor.execute(blockTokenData)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<BlockMobileTokenResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(BlockMobileTokenResponse response) {
                        view.hideLoader();
                        view.showPinBlockedErrorAndNavigateHome(token.getTokenDisplayName());
                    }
                });
    }

    /**
     * Removes the token's pin from fingerprint login
     */
    private void deactivateFingerprintLogin() {
        fingerprintManager.delete(token.getTokenId());
    }
}
