/*
 * Recovers a mobile signing token from an entered PIN, then logs the user in with that token. The
 * PIN goes to the recovery handler. On success the token yields a one-time password, a push token
 * is registered if needed, and the token is released. After a webservice availability check, the
 * short serial number and OTP are sent as credentials. The credentials reply picks a single-client
 * or multi-account path, each ending in a view callback, after which the view calls startSession
 * to load user settings and finish the login; credential fields, the login method and the
 * credentials response live in presenter state that the asynchronous listeners read later.
 */
package com.taltevio.erste.ui.payments.signing.payment.national.recovertoken

import android.app.Activity

import com.taltevio.erste.EbcApplication
import com.taltevio.erste.R
import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.exceptions.TokenPinValidationException
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryResult
import com.taltevio.erste.data.models.TokenLoginType
import com.taltevio.erste.data.notifications.PushNotificationsManager
import com.taltevio.erste.data.notifications.PushNotificationsTokenStatus
import com.taltevio.erste.data.rx.ErrorHandlingCompletableObserver
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.rx.NoOpCompletableObserver
import com.taltevio.erste.data.settings.UserSettingsManager
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.Computation
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.login.CredentialsResponseListener
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.handlers.login.LoginMethod
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.mtoken.TokenUtils
import com.taltevio.smartbanking.mvp.interactors.LoginInteractor
import com.taltevio.smartbanking.mvp.listeners.LoginResponseListener
import com.taltevio.smartbanking.mvp.listeners.ResponseListener
import com.taltevio.smartbanking.retrofit.model.ClientAccount
import com.taltevio.smartbanking.retrofit.model.response.EnterCredentialsResponse
import com.taltevio.smartbanking.retrofit.model.response.WebServiceInfoResponse

import hr.taltevio.data.errors.Error
import hr.taltevio.data.typecasting.TypeCaster

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.Single

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber
import javax.inject.Inject

class SigningTokenRecoveryPresenter @Inject constructor(
    private val view: SigningTokenRecoveryMvp.View,
    private val tokenRecoveryHandler: TokenRecoveryHandler,
    private val compositeDisposable: CompositeDisposable,
    private val errorListener: BaseMvp.ErrorListener,
    private val tokenManager: TokenManager,
    private val sessionHandler: SessionHandler,
    private val preferences: Preferences,
    private val pushNotificationsManager: PushNotificationsManager,
    private val fingerprintSettingsHandler: FingerprintSettingsHandler,
    private val loginInteractor: LoginInteractor,
    private val notifyLoginInteractor: NotifyLoginInteractor,
    private val userSettingsManager: UserSettingsManager,
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler,
    @param:Computation private val computationScheduler: Scheduler
) : SigningTokenRecoveryMvp.Presenter {

    /**
     * Hold the token id and credentials of the current attempt; login sets them before any
     * listener runs, and the listeners read them later. In the token path the username is the
     * short serial number and the password is the one-time password.
     */
    private var tokenId: String? = null
    private var username: String? = null
    private var password: String? = null
    private var loginMethod = LoginMethod.MOBILE_TOKEN
    /**
     * Sent with every credentials request; nothing in this presenter changes it from PIN.
     */
    private var loginType = TokenLoginType.PIN

    /**
     * Stored only when the server selected user "0" or "1"; continueWithLogin dereferences it with
     * !!, so it must be set before that call.
     */
    private var enterCredentialsResponse: EnterCredentialsResponse? = null
    /**
     * Derived through TypeCaster from the string form of needsPasswordChange and forwarded
     * unchanged to the view with the client or the account list.
     */
    private var mIsNeedToChangePassword: Boolean = false

    /**
     * When true, continueWithLogin skips fetching client data and reports the login as finished.
     */
    private var shouldDeleteAccountToken: Boolean = false

    /**
     * Formats maintenance dates as day, month and four-digit year, each followed by a dot.
     */
    private val dateFormatter = SimpleDateFormat("dd.MM.yyyy.", Locale.GERMAN)

    /**
     * Entry point of the credentials login, also reused by the token path after recovery. Fields
     * are assigned before performLogin because the listeners read them asynchronously.
     */
    fun login(
        tokenId: String?,
        username: String?,
        password: String?,
        method: LoginMethod
    ) {
        this.tokenId = tokenId
        this.username = username
        this.password = password
        this.loginMethod = method
        performLogin()
    }

    private fun performLogin() {
        view.showLoader()
        // Credentials are sent only after the webservice reports it is working, in the listener
        // below.
        loginInteractor.getWebserviceInfo(mWebserviceInfoResponseListener)
    }

    /**
     * A working service continues to sendCredentials; otherwise a maintenance message is shown and
     * the user is sent home.
     */
    private val mWebserviceInfoResponseListener = object :
        ResponseListener<WebServiceInfoResponse> {
        override fun success(response: WebServiceInfoResponse) {
            if (response.isWorking) {
                loginInteractor.sendCredentials(
                    mCredentialsResponseListener,
                    username,
                    password,
                    loginMethod,
                    loginType
                )
            } else {
                // A missing message type, like an unknown one, ends in fail with an empty error
                // list, which hides the loader and passes that empty list to showError.
                if (response.messageType != null) {
                    response.messageType?.let { messageType ->
                        // "1" announces a maintenance window with start and end, "2" only its end
                        val message: String? = when (messageType.trim { it <= ' ' }) {
                            "1" -> {
                                // Arguments go in the order start date, start time, end date, end
                                // time; dates pass through dateFormatter, while times are used as
                                // received.
                                val messageFormat = EbcApplication.instance
                                    .getString(R.string.android_webservice_from_until)
                                String.format(
                                    messageFormat,
                                    dateFormatter.format(response.dateStart),
                                    response.timeStart,
                                    dateFormatter.format(response.dateEnd),
                                    response.timeEnd
                                )
                            }
                            "2" -> {
                                // Only the end date and end time are passed here.
                                val messageFormat = EbcApplication.instance
                                    .getString(R.string.android_web_service_maintenance_without_start)
                                String.format(
                                    messageFormat,
                                    dateFormatter.format(response.dateEnd),
                                    response.timeEnd
                                )
                            }
                            else -> null
                        }
                        // The view navigates only when a message was built for a known message
                        // type. Otherwise the loader is hidden through the failure path.
                        if (message != null) {
                            view.hideLoader()
                            view.showMessageAndNavigateHome(message)
                        } else {
                            fail(arrayListOf())
                        }
                    }
                } else {
                    fail(arrayListOf())
                }
            }
        }

        override fun fail(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }
    }

    /**
     * Success continues the login, blocked and archived tokens end in logout, and a recovery reply
     * shows a success message.
     */
    private val mCredentialsResponseListener = object : CredentialsResponseListener {
        override fun success(response: EnterCredentialsResponse) {
            response.let {
                // Only selectedUser values "0" and "1" continue; a null or any other value falls
                // through to fail with an empty error list.
                if (it.selectedUser != null) {
                    mIsNeedToChangePassword = TypeCaster.getGlobal()
                        .stringToBoolean(it.needsPasswordChange.toString())
                    if (it.selectedUser == "0" || it.selectedUser == "1") {
                        this@SigningTokenRecoveryPresenter.enterCredentialsResponse = response
                        // Fingerprint activation is offered only for mobile-token logins; other
                        // methods go straight to loading client data.
                        if (loginMethod == LoginMethod.MOBILE_TOKEN) {
                            checkFingerprintActivation()
                        } else {
                            continueWithLogin()
                        }
                        return
                    }
                }

                fail(arrayListOf())
            }
        }

        override fun fail(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }

        // A blocked token logs out without deleting it, unlike an archived one.
        override fun onTokenBlocked(message: String) {
            view.hideLoader()
            view.showMessageAndLogout(message)
        }

        override fun onTokenArchived(message: String) {
            // The loader stays visible until the token is deleted and the session cleared.
            archiveTokenAndLogout(message)
        }

        override fun onRecoverToken(message: String) {
            // Recovery success is reported by message only; no login step follows from this
            // callback.
            view.hideLoader()
            view.showRecoveryTokenSuccess(message)
        }
    }

    /**
     * Uses the token's short serial number to decide whether to offer fingerprint activation. When
     * it is offered, the ask is recorded for that serial and the view navigates away, and this
     * path does not call continueWithLogin.
     */
    private fun checkFingerprintActivation() {
        val shortSerialNumber = TokenUtils.getShortSerialNumber(tokenId)
        if (fingerprintSettingsHandler.shouldAskForActivation(shortSerialNumber)) {
            fingerprintSettingsHandler.onAskedForActivation(
                TokenUtils.getShortSerialNumber(this@SigningTokenRecoveryPresenter.tokenId)
            )
            view.navigateToFingerprintActivation()
        } else {
            continueWithLogin()
        }
    }

    /**
     * Picks what to load from the stored selectedUser. "0" means one client, so the client number
     * is set to 1 and client info is fetched. "1" fetches the account list for the user to choose
     * from.
     */
    private fun continueWithLogin() {
        view.showLoader()

        if (enterCredentialsResponse!!.selectedUser == "0" && !shouldDeleteAccountToken) {
            sessionHandler.clientNumber = 1
            loginInteractor.getClientInfo(mClientLoginResponseListener)
        } else if (enterCredentialsResponse!!.selectedUser == "1" && !shouldDeleteAccountToken) {
            loginInteractor.getUserList(mListLoginResponseListener, null)
        } else if (shouldDeleteAccountToken) {
            view.onLoginFinished()
        }
    }

    /**
     * The loader is hidden here because the user picks an account before the session starts.
     */
    private val mListLoginResponseListener = object :
        LoginResponseListener<List<ClientAccount>?>() {
        override fun success() {
            view.hideLoader()
            (first as ArrayList<ClientAccount>).let { accountsList ->
                if (accountsList.size > 0) {
                    // A non-empty list sets the client number to its size; for example, 3 accounts
                    // give 3. An empty list leaves the number unchanged but is still passed to the
                    // view.
                    SessionHandler.getInstance(EbcApplication.instance)
                        .setClientNumber(accountsList.size)
                }
                view.onClientAccountsReceived(accountsList, mIsNeedToChangePassword)
            }
        }

        override fun error(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }
    }

    /**
     * Success does not hide the loader; it is hidden in onLoginDone after startSession completes,
     * or in an error handler.
     */
    private val mClientLoginResponseListener = object : LoginResponseListener<Client?>() {
        override fun success() {
            view.onClientReceived(first, mIsNeedToChangePassword, loginMethod)
        }

        override fun error(errors: ArrayList<Error>) {
            view.hideLoader()
            view.showError(errors)
        }
    }

    /**
     * Completion listener for startSession: success moves on to user settings, and failure hides
     * the loader and shows the errors.
     */
    protected var mDataManagerLoadResponseListener: LoginResponseListener<Void?> =
        object : LoginResponseListener<Void?>() {
            override fun success() {
                fetchUserSettings()
            }

            override fun error(errors: ArrayList<Error>) {
                view.hideLoader()
                view.showError(errors)
            }
        }

    override fun onPinEntered(pin: String) {
        validatePin(pin)
    }

    private fun validatePin(pin: String) {
        view.showLoader()
        attemptRecovery(pin)
    }

    /**
     * The current token is read with blockingGet on the calling thread before subscribeOn takes
     * effect; only the recovery call itself runs on the IO scheduler.
     */
    private fun attemptRecovery(pin: String) {
        view.showLoader()
        tokenRecoveryHandler
            .attemptRecovery(tokenManager.currentToken.blockingGet(), pin)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object :
                ErrorHandlingSingleObserver<TokenRecoveryResult>(errorListener, compositeDisposable) {
                // Errors emitted by recovery are not passed to the base observer; they take the
                // same logout path as an UNKNOWN_ERROR status.
                override fun onError(e: Throwable) {
                    onUnknownTokenRecoveryError()
                }

                override fun onSuccess(value: TokenRecoveryResult) {
                    when (value.status) {
                        TokenRecoveryResult.Status.SUCCESS -> {
                            view.hideLoader()
                            // Completable.complete() makes the OTP chain start at once, with
                            // nothing to wait for.
                            attemptTokenLogin(Completable.complete())
                        }

                        TokenRecoveryResult.Status.INVALID_PIN -> {
                            view.hideLoader()
                            // An invalid PIN during recovery is handled as an archived token and
                            // ends in logout, unlike the invalid-PIN message shown by
                            // attemptTokenLogin.
                            view.showTokenArchivedMessageAndLogout()
                        }

                        TokenRecoveryResult.Status.API_ERROR -> {
                            view.hideLoader()
                            view.showTokenRecoveryApiErrorMessageAndLogout(value.getMessage())
                        }

                        TokenRecoveryResult.Status.UNKNOWN_ERROR -> {
                            onUnknownTokenRecoveryError()
                        }
                    }
                }
            })
    }

    /**
     * Shared by the error callback and the UNKNOWN_ERROR status so both end the same way.
     */
    private fun onUnknownTokenRecoveryError() {
        view.hideLoader()
        view.showUnknownErrorAndLogout()
    }

    /**
     * Runs after the given Completable: reads the current token and generates a one-time password
     * together, registers a push token if needed, releases the token, and logs in with the short
     * serial number and the OTP.
     */
    private fun attemptTokenLogin(
        tokenUnlockCompletable: Completable
    ) {
        tokenUnlockCompletable
            .andThen(
                Single.zip(
                    tokenManager.currentToken,
                    tokenManager.generateOtp()
                ) { tokenInfo: TokenInfo, oneTimePassword: String ->
                    TokenLoginWrapper(tokenInfo, oneTimePassword)
                }
            )
            .flatMap { wrapper: TokenLoginWrapper ->
                if (preferences.getPushTokenStatus() != PushNotificationsTokenStatus.REGISTERED) {
                    // Push registration is best-effort: onErrorComplete swallows a failure to
                    // fetch or register, so login continues. The status is set to REGISTERED only
                    // on success, so a failed attempt is tried again on a later login.
                    pushNotificationsManager.getToken()
                        .flatMapCompletable {
                            tokenManager.registerPushTokenForRecovery(it)
                        }
                        .doOnComplete {
                            preferences.setPushTokenStatus(
                                PushNotificationsTokenStatus.REGISTERED
                            )
                        }
                        .onErrorComplete()
                        .toSingle { wrapper }
                } else {
                    Single.just(wrapper)
                }
            }
            .flatMap { tokenLoginWrapper: TokenLoginWrapper ->
                tokenManager.release().toSingle { tokenLoginWrapper }
            }
            .subscribeOn(computationScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object :
                ErrorHandlingSingleObserver<TokenLoginWrapper>(errorListener, compositeDisposable) {
                override fun onSuccess(tokenLoginWrapper: TokenLoginWrapper) {
                    // Sets the session login method first; login then repeats the webservice check
                    // and sends the credentials.
                    sessionHandler.loginMethod =
                        LoginMethod.MOBILE_TOKEN
                    tokenLoginWrapper.tokenInfo.let {
                        login(
                            it.tokenId,
                            it.serialNumberShort(),
                            tokenLoginWrapper.oneTimePassword,
                            LoginMethod.MOBILE_TOKEN
                        )
                    }
                }

                override fun onError(e: Throwable) {
                    // A PIN rejected while reading the token or generating the OTP shows an
                    // invalid-PIN message without logout; other errors go to the base observer's
                    // handling.
                    if (e is TokenPinValidationException) {
                        view.hideLoader()
                        view.showInvalidPinMessage()
                    } else {
                        super.onError(e)
                    }
                }
            })
    }

    /**
     * Settings are reset before init. An init failure is only logged, so the login still completes
     * either way.
     */
    private fun fetchUserSettings() {
        userSettingsManager.reset()
        userSettingsManager.init().subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(object :
                ErrorHandlingCompletableObserver(errorListener, compositeDisposable) {
                override fun onComplete() {
                    onLoginDone()
                }

                override fun onError(e: Throwable) {
                    Timber.e(e)
                    onLoginDone()
                }
            })
    }

    /**
     * Fire-and-forget notification on the IO scheduler, skipped when the session has no client
     * info; its result does not affect the login.
     */
    private fun notifyLogin() {
        val clientInfo = sessionHandler.clientInfo
        if (clientInfo != null) {
            notifyLoginInteractor.execute(clientInfo.serviceId)
                .subscribeOn(ioScheduler)
                .subscribe(NoOpCompletableObserver())
        }
    }

    /**
     * Deletes the current token by its key, then clears the session. andThen keeps this order, and
     * the logout message appears only after both complete.
     */
    private fun archiveTokenAndLogout(message: String) {
        tokenManager.currentToken
            .flatMapCompletable { info: TokenInfo ->
                tokenManager.deleteToken(info.tokenKey)
            }
            .andThen(tokenManager.clearSession())
            .subscribeOn(computationScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                object : ErrorHandlingCompletableObserver(errorListener, compositeDisposable) {
                    override fun onComplete() {
                        view.hideLoader()
                        view.showMessageAndLogout(message)
                    }
                }
            )
    }

    /**
     * notifyLogin runs before hideLoader and onLoginFinished but does not wait for the
     * notification to finish.
     */
    private fun onLoginDone() {
        notifyLogin()

        view.hideLoader()
        view.onLoginFinished()

    }

    /**
     * Called by the view with the chosen client; completion goes through
     * mDataManagerLoadResponseListener to fetchUserSettings and onLoginDone.
     */
    override fun startSession(activity: Activity, client: Client) {
        loginInteractor.startSession(mDataManagerLoadResponseListener, activity, client)
    }

    /**
     * Carries the token info and its OTP together through push registration and token release, so
     * both reach login.
     */
    class TokenLoginWrapper(
        val tokenInfo: TokenInfo,
        val oneTimePassword: String
    )
}
