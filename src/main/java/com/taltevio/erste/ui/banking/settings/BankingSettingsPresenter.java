/*
 * Drives the banking settings screen. init checks the session, hides options by client type and
 * sign permission, and offers a password or PIN change according to the login method. For
 * mobile-token logins it loads the current token on the computation scheduler and, on the callback
 * scheduler, shows whether a PIN is stored for fingerprint use. The token and the
 * canChangeFingerprintStatus flag are shared state: fingerprint toggles are ignored while the view
 * is updated from here, and deactivation needs the token that init loaded. cancel disposes the
 * shared CompositeDisposable.
 */
package com.taltevio.erste.ui.banking.settings;

import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.mtoken.TokenInfo;

import io.reactivex.Scheduler;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class BankingSettingsPresenter implements BankingSettingsMvp.Presenter {

    private final BankingSettingsMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final ErsteFingerprintManager fingerprintManager;
    private final RootChecker rootChecker;
    private final SessionHandler sessionHandler;
    private final TokenManager tokenManager;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;
    private final FingerprintSettingsHandler fingerprintSettingsHandler;

    /**
     * Stays null until the fetch started by init succeeds, and that fetch runs only for
     * mobile-token logins.
     */
    private TokenInfo token;
    /**
     * Starts false, so toggles are ignored until a status has been shown once. It drops to false
     * again around each update made from here, so a toggle event raised during that update does
     * nothing.
     */
    private boolean canChangeFingerprintStatus;

    /**
     * Any client type other than this value hides the consents option and may hide the whitelist.
     */
    @SuppressWarnings("FieldCanBeLocal")
    private static final int CLIENT_TYPE_CORPORATE = 3;

    @Inject
    BankingSettingsPresenter(
        BankingSettingsMvp.View view,
        BaseMvp.ErrorListener errorListener,
        ErsteFingerprintManager fingerprintManager,
        RootChecker rootChecker,
        SessionHandler sessionHandler,
        TokenManager tokenManager,
        @Computation Scheduler computationScheduler,
        @Callback Scheduler callbackScheduler,
        CompositeDisposable compositeDisposable,
        FingerprintSettingsHandler fingerprintSettingsHandler
    ) {
        this.view = view;
        this.errorListener = errorListener;
        this.fingerprintManager = fingerprintManager;
        this.rootChecker = rootChecker;
        this.sessionHandler = sessionHandler;
        this.tokenManager = tokenManager;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.fingerprintSettingsHandler = fingerprintSettingsHandler;
    }

    /**
     * Only onSuccess is handled here; the observer is given errorListener and compositeDisposable
     * for everything else.
     */
    private void fetchCurrentTokenInfo() {
        tokenManager.getCurrentToken()
            .subscribeOn(computationScheduler)
            .observeOn(callbackScheduler)
            .subscribe(new ErrorHandlingSingleObserver<TokenInfo>(errorListener, compositeDisposable) {
                @Override
                public void onSuccess(TokenInfo tokenInfo) {
                    onTokenFetched(tokenInfo);
                }
            });
    }

    private void hideWhitelistIfUseDontHaveSignPermission() {
        if (!sessionHandler.getClientInfo().hasSignExecutePermission()) {
            view.hideWhitelist();
        }
    }

    private void onTokenFetched(TokenInfo tokenInfo) {
        token = tokenInfo;
        showCurrentFingerprintStatus();
    }

    /**
     * The switch is set only when fingerprint hardware is available and the device is not rooted;
     * otherwise neither show method runs, yet the flag still ends true. A PIN stored under the
     * token id means activated.
     */
    private void showCurrentFingerprintStatus() {
        canChangeFingerprintStatus = false;
        if (fingerprintManager.isAvailable() && rootChecker.isDeviceNotRooted()) {
            if (fingerprintManager.containsPin(token.getTokenId())) {
                view.showFingerprintActivated();
            } else {
                view.showFingerprintDeactivated();
            }
        }
        canChangeFingerprintStatus = true;
    }

    /**
     * Forces the switch off while toggle handling is paused, so this forced change does not lead
     * to a deactivate call.
     */
    private void showFingerprintSuddenlyDeactivated() {
        canChangeFingerprintStatus = false;
        view.showFingerprintDeactivated();
        canChangeFingerprintStatus = true;
    }

    /**
     * A failed activation turns the switch back off; success leaves it as the user set it.
     */
    @Override
    public void afterFingerprintActivation(boolean successful) {
        if (!successful) {
            showFingerprintSuddenlyDeactivated();
        }
    }

    @Override
    public void afterPinChange(boolean successful) {
        if (successful) {
            showFingerprintSuddenlyDeactivated();
        }
    }

    @Override
    public void cancel() {
        compositeDisposable.dispose();
    }

    /**
     * An expired session stops here with nothing else configured. Example: a client whose type is
     * not 3 and who lacks sign-execute permission loses both the consents and whitelist options,
     * while a corporate client keeps both.
     */
    @Override
    public void init() {
        if (!sessionHandler.isSessionInProgress()) {
            view.showSessionExpired();
            return;
        }
        if (sessionHandler.getClientInfo().getClientType() != CLIENT_TYPE_CORPORATE) {
            view.hideConsentsOption();
            hideWhitelistIfUseDontHaveSignPermission();
        }
        // Any login method other than display card or mobile token throws IllegalStateException.
        switch (sessionHandler.getLoginMethod()) {
            case DISPLAY_CARD:
                view.showChangePasswordOption();
                break;

            case MOBILE_TOKEN:
                view.showChangePinOption();
                fetchCurrentTokenInfo();
                break;

            default:
                throw new IllegalStateException("Invalid login method");
        }
    }

    /**
     * Turning the switch on only opens the activation screen, and the result comes back through
     * afterFingerprintActivation. Turning it off deactivates at once using the token's short
     * serial number, so the token must already be loaded.
     */
    @Override
    public void onChangeFingerprintStatus(boolean activated) {
        if (!canChangeFingerprintStatus) {
            return;
        }

        if (activated) {
            view.navigateToFingerprintActivation();
        } else {
            fingerprintSettingsHandler.deactivate(token.serialNumberShort());
        }
    }

    @Override
    public void onChangePassword() {
        switch (sessionHandler.getLoginMethod()) {
            case DISPLAY_CARD:
                view.navigateToPasswordChangeScreen();
                break;

            case MOBILE_TOKEN:
                view.navigateToPinChangeScreen();
                break;

            default:
                throw new IllegalStateException("Invalid login method");
        }
    }
}
