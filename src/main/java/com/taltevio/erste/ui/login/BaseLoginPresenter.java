/*
 * Runs a multi-step login for the banking app and can also log in only to end early before
 * deleting an account token. Token attempts first combine the current token and a one-time
 * password, register a push token if needed, then call login(). login() stores the credentials and
 * checks the web service; if it is up, the credentials are sent and the reply decides between a
 * fingerprint prompt, a single-client fetch, an account list, or finishing early. Mutable fields
 * carry state between these asynchronous callbacks. Rx work runs on the computation or IO
 * scheduler, and results come back on the callback scheduler.
 */
package com.taltevio.erste.ui.login;

import android.app.Activity;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.R;
import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.managers.token.exceptions.TokenPinValidationException;
import com.taltevio.erste.data.models.TokenLoginType;
import com.taltevio.erste.data.notifications.PushNotificationsManager;
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus;
import com.taltevio.erste.data.rx.ErrorHandlingCompletableObserver;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.rx.NoOpCompletableObserver;
import com.taltevio.erste.data.settings.UserSettingsManager;
import com.taltevio.erste.data.storage.Preferences;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.generated.models.BaseClient;
import com.taltevio.smartbanking.handlers.SessionHandler;
import com.taltevio.smartbanking.handlers.login.LoginMethod;
import com.taltevio.smartbanking.models.Client;
import com.taltevio.smartbanking.mtoken.TokenInfo;
import com.taltevio.smartbanking.mtoken.TokenUtils;
import com.taltevio.smartbanking.mvp.interactors.LoginInteractor;
import com.taltevio.smartbanking.mvp.listeners.LoginResponseListener;
import com.taltevio.smartbanking.mvp.listeners.ResponseListener;
import com.taltevio.smartbanking.retrofit.model.ClientAccount;
import com.taltevio.smartbanking.retrofit.model.response.EnterCredentialsResponse;
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse;

import hr.taltevio.data.errors.Error;
import hr.taltevio.data.typecasting.TypeCaster;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.disposables.CompositeDisposable;

import timber.log.Timber;
import javax.inject.Inject;

/**
 * Base presenter for login, also used for deleting accounts.
 */
@SuppressWarnings("WeakerAccess")
public class BaseLoginPresenter implements BaseLoginMvp.Presenter {
    /**
     * Receives every loader, message and navigation call; each path that shows the loader ends
     * with a view call that hides it or moves the flow on.
     */
    private final BaseLoginMvp.View view;

    protected final TokenManager tokenManager;
    protected final PushNotificationsManager pushNotificationsManager;
    protected final SessionHandler sessionHandler;
    protected final Preferences preferences;
    /**
     * Passed to each error-handling observer; cancel() disposes it together with the interactor
     * callbacks.
     */
    protected final CompositeDisposable compositeDisposable;
    protected final Scheduler ioScheduler;
    protected final Scheduler computationScheduler;
    protected final Scheduler callbackScheduler;
    protected final RootChecker rootChecker;
    protected final BaseMvp.ErrorListener errorListener;
    protected final LoginInteractor loginInteractor;

    protected final FingerprintSettingsHandler fingerprintSettingsHandler;

    private final UserSettingsManager userSettingsManager;
    private final NotifyLoginInteractor notifyLoginInteractor;

    // credentials of the current login attempt
    private String password;
    private String username;
    /**
     * Kept for the fingerprint check, which derives the token's short serial number from it.
     */
    private String tokenId;

    // state used to decide how to continue the login - see fingerprint activation
    private EnterCredentialsResponse enterCredentialsResponse;
    /**
     * Decides whether the fingerprint check runs, and is passed on to view.onClientReceived.
     */
    private LoginMethod loginMethod;
    /**
     * Set by both token-login variants before the chain runs, then forwarded to sendCredentials
     * when the web service reports it is working.
     */
    private TokenLoginType loginType;

    /**
     * Formats the maintenance-window dates as day, month and four-digit year separated by dots.
     */
    private final SimpleDateFormat dateFormatter = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);

    // true if account token should be deleted after login is done
    // if false login is just finished
    private boolean shouldDeleteAccountToken = false;

    /**
     * Set from each accepted credentials response and handed to the view along with the client or
     * account list.
     */
    protected boolean mIsNeedToChangePassword;

    @SuppressWarnings("unchecked")
    @Inject
    public BaseLoginPresenter(BaseLoginMvp.View view,
                              BaseMvp.ErrorListener errorListener,
                              Preferences preferences,
                              TokenManager tokenManager,
                              SessionHandler sessionHandler,
                              PushNotificationsManager pushNotificationsManager,
                              FingerprintSettingsHandler fingerprintSettingsHandler,
                              RootChecker rootChecker,
                              LoginInteractor loginInteractor,
                              UserSettingsManager userSettingsManager,
                              @IO Scheduler ioScheduler,
                              @Computation Scheduler computationScheduler,
                              @Callback Scheduler callbackScheduler,
                              CompositeDisposable compositeDisposable, NotifyLoginInteractor notifyLoginInteractor) {
        this.view = view;
        this.errorListener = errorListener;
        this.preferences = preferences;
        this.tokenManager = tokenManager;
        this.sessionHandler = sessionHandler;
        this.pushNotificationsManager = pushNotificationsManager;
        this.fingerprintSettingsHandler = fingerprintSettingsHandler;
        this.rootChecker = rootChecker;
        this.loginInteractor = loginInteractor;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.userSettingsManager = userSettingsManager;
        this.notifyLoginInteractor = notifyLoginInteractor;
    }

    /**
     * Deletes the current token by its key and only then clears the session. If fetching or
     * deleting the token fails, clearSession never runs and the error goes to the observer's
     * default handling instead of logging out.
     */
    private void archiveTokenAndLogout(final String message) {
        tokenManager.getCurrentToken()
                .flatMapCompletable(tokenInfo -> tokenManager.deleteToken(tokenInfo.getTokenKey()))
                .andThen(tokenManager.clearSession())
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingCompletableObserver(errorListener, compositeDisposable) {
                    @Override
                    public void onComplete() {
                        view.hideLoader();
                        view.showMessageAndLogout(message);
                    }
                });
    }

    /**
     * should be only called after token is saved in mtoken, because we use serial number short to mark fingerprint
     */
    private void checkFingerprintActivation() {
        // Both calls key the setting by the same short serial, so a tokenId must be stored first.
        // The asked state is recorded before navigating, and the view later resumes through
        // onFingerprintActivationDone.
        if (fingerprintSettingsHandler.shouldAskForActivation(TokenUtils.getShortSerialNumber(tokenId))) {
            fingerprintSettingsHandler.onAskedForActivation(TokenUtils.getShortSerialNumber(tokenId));
            view.navigateToFingerprintActivation();
        } else {
            continueWithLogin();
        }
    }

    private void continueWithLogin() {
        view.showLoader();
        // The value "0" means a single client: the client number is set to 1 and its info is
        // fetched. The value "1" means an account list is fetched. When shouldDeleteAccountToken
        // is set, both fetches are skipped and login finishes at once. This relies on
        // enterCredentialsResponse having been stored by the credentials callback.
        if (enterCredentialsResponse.getSelectedUser().equals("0") && !shouldDeleteAccountToken) {
            sessionHandler.setClientNumber(1);
            loginInteractor.getClientInfo(mClientLoginResponseListener);
        } else if (enterCredentialsResponse.getSelectedUser().equals("1") && !shouldDeleteAccountToken) {
            loginInteractor.getUserList(mListLoginResponseListener, null);
        } else if (shouldDeleteAccountToken) {
            view.onLoginFinished();
        }
    }

    private void fetchUserSettings() {
        //execute call for fetching user settings
        userSettingsManager.reset();
        // reset() runs before init() so that settings from an earlier session are not mixed into
        // the new one.
        userSettingsManager.init()
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingCompletableObserver(errorListener, compositeDisposable) {
                    @Override
                    public void onComplete() {
                        onLoginDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A settings failure is only logged; the login still completes, so missing
                        // settings never block entry.
                        Timber.e(e);
                        onLoginDone();
                    }
                });
    }

    /**
     * The notification is fire-and-forget: no observeOn is needed because the result is ignored.
     * It is skipped when the session holds no client info.
     */
    private void notifyLogin() {
        BaseClient clientInfo = sessionHandler.getClientInfo();
        if (clientInfo != null) {
            notifyLoginInteractor.execute(clientInfo.getServiceId())
                    .subscribeOn(ioScheduler)
                    .subscribe(new NoOpCompletableObserver());
        }
    }

    /**
     * The notification is sent before the view is told the login finished, while the session still
     * has the client info.
     */
    private void onLoginDone() {
        notifyLogin();
        view.hideLoader();
        view.onLoginFinished();
    }

    /**
     * Step 1 of logging in.
     * Gets webservice status and proceeds to Step2 if webservice is working.
     */
    private void performLogin() {
        // Step 1. The loader shown here is hidden on each failure path; on success it stays
        // visible through the later steps.
        view.showLoader();
        loginInteractor.getWebserviceInfo(mWebserviceInfoResponseListener);
    }

    /**
     * Callback for getting webservice status.
     */
    private ResponseListener<WebServiceInfoResponse> mWebserviceInfoResponseListener = new ResponseListener<WebServiceInfoResponse>() {
        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }

        @Override
        public void success(WebServiceInfoResponse response) {
            // Only a working service moves on to Step 2, using the credentials stored by login().
            if (response != null && response.getIsWorking()) {
                loginInteractor.sendCredentials(mCredentialsResponseListener, username, password, loginMethod, loginType);
            } else if (response != null && response.getMessageType() != null) {
                String message = null;
                // Message type "1" describes a full window: start date and time, then end date and
                // time, formatted into the from/until text. Type "2" fills only the end date and
                // time. Surrounding spaces are trimmed, so " 2 " counts as "2".
                if (response.getMessageType().trim().equals("1")) {
                    message = String.format(EbcApplication.getInstance().getString(R.string.android_webservice_from_until),
                            dateFormatter.format(response.getDateStart()),
                            response.getTimeStart(),
                            dateFormatter.format(response.getDateEnd()),
                            response.getTimeEnd());
                } else if (response.getMessageType().trim().equals("2")) {
                    message = String.format(EbcApplication.getInstance().getString(R.string.android_web_service_maintenance_without_start),
                            dateFormatter.format(response.getDateEnd()),
                            response.getTimeEnd());
                }

                if (message != null) {
                    view.hideLoader();
                    view.showMessageAndNavigateHome(message);
                } else {
                    // Any other message type leaves message null and is treated as a failure with
                    // no error list. A null response, or one with no message type, is handled the
                    // same way.
                    fail(null);
                }
            } else {
                fail(null);
            }
        }
    };

    /**
     * Callback for Step2 of logging in
     * Handles the response to the sent credentials.
     */
    private final CredentialsResponseListener mCredentialsResponseListener = new CredentialsResponseListener() {
        @Override
        public void success(EnterCredentialsResponse response) {
            if (response != null) {
                // Adding "" turns the value into a string even when it is null, so stringToBoolean
                // always gets a non-null string.
                mIsNeedToChangePassword = TypeCaster.getGlobal().stringToBoolean("" + response.getNeedsPasswordChange());
                if (response.getSelectedUser() != null
                        && (response.getSelectedUser().equals("0") || response.getSelectedUser().equals("1"))) {
                    // Stored only for the accepted selectedUser values "0" and "1", so
                    // continueWithLogin can read it later, including after the fingerprint screen
                    // returns.
                    enterCredentialsResponse = response;
                    // Only mobile-token logins carry a tokenId, so only they are checked for
                    // fingerprint activation.
                    if (loginMethod == LoginMethod.MOBILE_TOKEN) {
                        //check fingerprint activation
                        checkFingerprintActivation();
                    } else {
                        continueWithLogin();
                    }
                    return;
                }
            }
            // Reached for a null response or any selectedUser other than "0" or "1".
            fail(null);
        }

        @Override
        public void onTokenArchived(String message) {
            archiveTokenAndLogout(message);
        }

        @Override
        public void onTokenBlocked(String message) {
            view.hideLoader();
            view.showMessageAndLogout(message);
        }

        @Override
        public void onRecoverToken(String serial) {
            // Hides the loader before handing the serial number to recoverToken, whose base
            // version does nothing.
            view.hideLoader();
            recoverToken(serial);
        }

        @Override
        public void fail(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    /**
     * Receives the result of startSession; on success it moves on to fetching user settings, which
     * then completes the login.
     */
    protected LoginResponseListener<Void> mDataManagerLoadResponseListener = new LoginResponseListener<Void>() {
        @Override
        public void success() {
            //execute call for fetching user settings
            fetchUserSettings();
        }

        @Override
        public void error(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }

    };

    protected LoginResponseListener<List<ClientAccount>> mListLoginResponseListener = new LoginResponseListener<List<ClientAccount>>() {
        @Override
        public void success() {
            view.hideLoader();
            // Assumes the list arrives as an ArrayList. A non-empty list sets the client number to
            // its size, for example 3 accounts gives 3, through the SessionHandler singleton. A
            // null or empty list leaves the number unchanged but is still passed to the view.
            ArrayList<ClientAccount> accounts = (ArrayList<ClientAccount>) getFirst();
            if (accounts != null && accounts.size() > 0) {
                SessionHandler.getInstance(EbcApplication.getInstance()).setClientNumber(accounts.size());
            }
            view.onClientAccountsReceived(accounts, mIsNeedToChangePassword);
        }

        @Override
        public void error(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    protected LoginResponseListener<Client> mClientLoginResponseListener = new LoginResponseListener<Client>() {
        @Override
        public void success() {
            // The loader is not hidden here; the view takes over with the received client.
            view.onClientReceived(getFirst(), mIsNeedToChangePassword, loginMethod);
        }

        @Override
        public void error(ArrayList<Error> errors) {
            view.hideLoader();
            view.showError(errors);
        }
    };

    /**
     * The flag must be set before the token login starts, because continueWithLogin reads it once
     * the credentials are accepted.
     */
    protected void attemptLoginThenDeleteAccountToken(Completable prerequisiteCompletable, TokenLoginType loginType, boolean shouldDeleteAccountToken) {
        this.shouldDeleteAccountToken = shouldDeleteAccountToken;
        attemptTokenLoginForAccDelete(prerequisiteCompletable, loginType);
    }

    /**
     * Called from the credentials callback with the serial number to recover; the base version
     * ignores it, and subclasses may override it.
     */
    protected void recoverToken(String serialNumber) {
        //do nothing
    }

    @Override
    public void attemptTokenLogin() {
        view.showLoader();
        // The plain entry point uses PIN login with no prerequisite, so the chain starts as soon
        // as it is subscribed.
        attemptTokenLogin(Completable.complete(), TokenLoginType.PIN);
    }

    /**
     * The prerequisite must complete before the token and OTP are read; if it fails, the whole
     * chain fails with its error. Single.zip fails if either source fails.
     */
    protected void attemptTokenLogin(Completable prerequisiteCompletable, TokenLoginType tokenLoginType) {
        loginType = tokenLoginType;
        prerequisiteCompletable
                .andThen(Single.zip(
                        tokenManager.getCurrentToken(),
                        tokenManager.generateOtp(),
                        (tokenInfo, oneTimePassword) -> new TokenLoginWrapper(tokenInfo, oneTimePassword)
                        ))
                .flatMap(wrapper -> {
                    //ensure we have registered push token status
                    if (preferences.getPushTokenStatus() != PushNotificationsTokenStatus.REGISTERED) {
                        // The push token is registered only while the stored status is not
                        // REGISTERED. Failures are swallowed by onErrorComplete, so login
                        // continues and the status stays unset, which means registration is tried
                        // again on the next attempt.
                        return pushNotificationsManager.getToken()
                                .flatMapCompletable(tokenManager::registerPushTokenForRecovery)
                                .doOnComplete(() -> preferences.setPushTokenStatus(PushNotificationsTokenStatus.REGISTERED))
                                .onErrorComplete()
                                .toSingle(() -> wrapper);
                    }
                    return Single.just(wrapper);
                })
                .flatMap(tokenLoginWrapper -> tokenManager.release().toSingle(() -> tokenLoginWrapper))
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<TokenLoginWrapper>(errorListener, compositeDisposable) {

                    @Override
                    public void onError(Throwable e) {
                        // A wrong PIN is shown as its own message, while every other error gets
                        // the observer's default handling.
                        if (e instanceof TokenPinValidationException) {
                            view.hideLoader();
                            view.showInvalidPinMessage();
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(TokenLoginWrapper tokenLoginWrapper) {
                        // For token logins, the short serial number is used as the username and
                        // the one-time password as the password.
                        sessionHandler.setLoginMethod(LoginMethod.MOBILE_TOKEN);
                        final TokenInfo tokenInfo = tokenLoginWrapper.tokenInfo;
                        login(
                                tokenInfo.getTokenId(),
                                tokenInfo.serialNumberShort(),
                                tokenLoginWrapper.oneTimePassword,
                                LoginMethod.MOBILE_TOKEN);
                    }
                });
    }

    /**
     * Same chain as attemptTokenLogin except that tokenManager.release() is not called before
     * login.
     */
    protected void attemptTokenLoginForAccDelete(Completable prerequisiteCompletable, TokenLoginType tokenLoginType) {
        loginType = tokenLoginType;
        prerequisiteCompletable
                .andThen(Single.zip(
                        tokenManager.getCurrentToken(),
                        tokenManager.generateOtp(),
                        TokenLoginWrapper::new))
                .flatMap(wrapper -> {
                    //ensure we have registered push token status
                    if (preferences.getPushTokenStatus() != PushNotificationsTokenStatus.REGISTERED) {
                        return pushNotificationsManager.getToken()
                                .flatMapCompletable(tokenManager::registerPushTokenForRecovery)
                                .doOnComplete(() -> preferences.setPushTokenStatus(PushNotificationsTokenStatus.REGISTERED))
                                .onErrorComplete()
                                .toSingle(() -> wrapper);
                    }
                    return Single.just(wrapper);
                })
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<TokenLoginWrapper>(errorListener, compositeDisposable) {

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof TokenPinValidationException) {
                            view.hideLoader();
                            view.showInvalidPinMessage();
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(TokenLoginWrapper tokenLoginWrapper) {
                        sessionHandler.setLoginMethod(LoginMethod.MOBILE_TOKEN);
                        final TokenInfo tokenInfo = tokenLoginWrapper.tokenInfo;
                        login(
                                tokenInfo.getTokenId(),
                                tokenInfo.serialNumberShort(),
                                tokenLoginWrapper.oneTimePassword,
                                LoginMethod.MOBILE_TOKEN);
                    }
                });
    }

    @Override
    public void cancel() {
        // Stops pending interactor callbacks and disposes every Rx subscription. After this, the
        // presenter's ongoing login flow produces no further view calls from either source.
        loginInteractor.cancelCallbacks();
        compositeDisposable.dispose();
    }

    /**
     * Login Step 0
     */
    @Override
    public void login(String tokenId, String username, String password, LoginMethod loginMethod) {
        // Step 0. These fields are read later by the web-service and credentials callbacks, so
        // they must be set before performLogin starts the requests.
        this.tokenId = tokenId;
        this.username = username;
        this.password = password;
        this.loginMethod = loginMethod;
        performLogin();
    }

    @Override
    public void startSession(Activity activity, Client client) {
        // Starting the session leads, on success, to fetching user settings and then to
        // onLoginFinished.
        loginInteractor.startSession(mDataManagerLoadResponseListener, activity, client);
    }

    @Override
    public void onFingerprintActivationDone() {
        // Called by the view after the fingerprint screen, to resume where
        // checkFingerprintActivation left off.
        continueWithLogin();
    }

    /**
     * Pairs the token info with the one-time password so that both zipped results travel together
     * through the Rx chain.
     */
    class TokenLoginWrapper {
        final TokenInfo tokenInfo;
        final String oneTimePassword;

        TokenLoginWrapper(TokenInfo tokenInfo, String oneTimePassword) {
            this.tokenInfo = tokenInfo;
            this.oneTimePassword = oneTimePassword;
        }
    }
}
