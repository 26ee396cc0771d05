/*
 * Drives the token login screen: a PIN typed by the user or returned by fingerprint authentication
 * is routed to token recovery, plain login, or login followed by account-token deletion, depending
 * on two flags held by the presenter. The token given to init is the shared state for every path,
 * and it is replaced with the token manager's current token after each successful unlock. Separate
 * flows fetch the current and remote token lists and delete tokens on the server and then locally,
 * or choose between activating a new token and picking one to delete. Results are delivered on the
 * callback scheduler through ErrorHandlingSingleObserver, so failures reach the error listener
 * unless a flow overrides onError.
 */
package com.taltevio.erste.ui.login.token

import com.taltevio.erste.data.interactors.crm.NotifyLoginInteractor
import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor
import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractor
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler
import com.taltevio.erste.data.managers.root.RootChecker
import com.taltevio.erste.data.managers.token.TokenManager
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryHandler
import com.taltevio.erste.data.managers.token.recovery.TokenRecoveryResult
import com.taltevio.erste.data.models.TokenLoginType
import com.taltevio.erste.data.models.fingerprint.FingerprintStatus
import com.taltevio.erste.data.models.token.TokenListRequest
import com.taltevio.erste.data.notifications.PushNotificationsManager
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver
import com.taltevio.erste.data.settings.UserSettingsManager
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.Computation
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.BaseMvp
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationManager
import com.taltevio.erste.ui.fingerprint.authentication.FingerprintAuthenticationMode
import com.taltevio.erste.ui.login.BaseLoginPresenter
import com.taltevio.erste.ui.token.management.TokenModel
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.mtoken.TokenInfo
import com.taltevio.smartbanking.mvp.interactors.LoginInteractor
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken
import com.taltevio.smartbanking.retrofit.model.response.BlockMobileTokenResponse

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

/**
 * Only the first six dependencies are kept as fields here; the rest go to BaseLoginPresenter,
 * which supplies the schedulers, tokenManager, rootChecker, errorListener and compositeDisposable
 * used below.
 */
class BankingTokenLoginPresenter @Inject constructor(
    private val view: BankingTokenLoginMvp.View, private val tokenRecoveryHandler: TokenRecoveryHandler,
    private val fingerprintAuthenticationManager: FingerprintAuthenticationManager, private val fingerprintManager: ErsteFingerprintManager,
    private val fetchTokenListInteractor: FetchTokenListInteractor, private val blockTokenInteractor: BlockTokenInteractor,
    @IO ioScheduler: Scheduler, @Computation computationScheduler: Scheduler,
    @Callback callbackScheduler: Scheduler, errorListener: BaseMvp.ErrorListener,
    preferences: Preferences, tokenManager: TokenManager,
    sessionHandler: SessionHandler, pushNotificationsManager: PushNotificationsManager,
    fingerprintSettingsHandler: FingerprintSettingsHandler, rootChecker: RootChecker,
    loginInteractor: LoginInteractor, userSettingsManager: UserSettingsManager,
    compositeDisposable: CompositeDisposable, notifyLoginInteractor: NotifyLoginInteractor
) : BaseLoginPresenter(
    view, errorListener, preferences, tokenManager, sessionHandler, pushNotificationsManager, fingerprintSettingsHandler,
    rootChecker, loginInteractor, userSettingsManager, ioScheduler,
    computationScheduler, callbackScheduler, compositeDisposable, notifyLoginInteractor
), BankingTokenLoginMvp.Presenter, FingerprintAuthenticationManager.Callback {

    /**
     * Must be set by init before any PIN arrives, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var token: TokenInfo

    /**
     * Set only by recoverToken and never cleared here, so once true every later PIN goes to
     * recovery.
     */
    private var recoveryStage = false
    private var shouldDeleteAccountToken = false

    override fun init(token: TokenInfo, shouldDeleteAccountToken: Boolean) {
        this.token = token
        this.shouldDeleteAccountToken = shouldDeleteAccountToken
        // Registers this presenter as the fingerprint callback, so a successful scan arrives as
        // onFingerprintAuthenticated with the PIN to validate.
        fingerprintAuthenticationManager.init(token, this, FingerprintAuthenticationMode.LOGIN)
    }

    override fun onPinEntered(pin: String) {
        validatePin(TokenLoginType.PIN, pin)
    }

    override fun onFingerprintAuthenticated(pin: String) {
        validatePin(TokenLoginType.FINGERPRINT, pin)
    }

    override fun onFingerprintCanceled() { /* do nothing */ }

    override fun onFingerprintNotAvailable() { /* do nothing */ }

    /**
     * The order of the branches matters: with both flags true, recovery wins and no deletion is
     * attempted. The loader shown here is hidden by whichever outcome callback ends the chosen
     * flow.
     */
    private fun validatePin(loginType: TokenLoginType, pin: String) {
        view.showLoader()
        when {
            recoveryStage -> attemptRecovery(pin)
            shouldDeleteAccountToken -> attemptLoginThenDeleteAccountToken(loginType, pin)
            else -> attemptLogin(loginType, pin)
        }
    }

    private fun attemptLogin(loginType: TokenLoginType, pin: String) {
        // The unlock Completable is lazy; it runs only when the base login flow subscribes to it.
        attemptTokenLogin(unlockToken(pin), loginType)
    }

    private fun attemptLoginThenDeleteAccountToken(loginType: TokenLoginType, pin: String) {
        // The flag passed on is always true here, because this branch is reached only when
        // shouldDeleteAccountToken is set.
        attemptLoginThenDeleteAccountToken(unlockToken(pin), loginType, shouldDeleteAccountToken)
    }

    private fun attemptRecovery(pin: String) {
        // Recovery runs on the IO scheduler and its result is handled on the callback scheduler.
        tokenRecoveryHandler
            .attemptRecovery(token, pin)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribeWith(object : ErrorHandlingSingleObserver<TokenRecoveryResult>(errorListener, compositeDisposable) {

                override fun onSuccess(tokenRecoveryResult: TokenRecoveryResult) {
                    when (tokenRecoveryResult.status) {
                        // Recovery has already unlocked the token, so an already-completed
                        // Completable takes the place of the unlock step, and the login is
                        // reported as PIN even if the PIN came from a fingerprint scan.
                        TokenRecoveryResult.Status.SUCCESS -> this@BankingTokenLoginPresenter.attemptTokenLogin(
                            Completable.complete(),
                            TokenLoginType.PIN
                        )
                        TokenRecoveryResult.Status.INVALID_PIN -> {
                            view.hideLoader()
                            view.showTokenArchivedMessageAndLogout()
                        }
                        TokenRecoveryResult.Status.API_ERROR -> {
                            view.hideLoader()
                            view.showMessageAndLogout(tokenRecoveryResult.message)
                        }
                        TokenRecoveryResult.Status.UNKNOWN_ERROR -> onUnknownTokenRecoveryError()
                    }
                }

                // Any thrown error is handled exactly like an UNKNOWN_ERROR status, replacing the
                // observer's default error handling.
                override fun onError(e: Throwable) {
                    onUnknownTokenRecoveryError()
                }
            })
    }

    /**
     * Reads the current token and an OTP in parallel, then pairs the current token's model with
     * the server's list of other tokens. Because subscribeOn nearest the source takes precedence,
     * the two inner sources run on the computation scheduler, not the IO one set further down.
     */
    override fun onFetchTokenList() {
        val currentToken = tokenManager.currentToken.subscribeOn(computationScheduler) //get current token
        val otp = tokenManager.generateOtp().subscribeOn(computationScheduler) //generate otp
        Single.zip(currentToken, otp) { currentTokenInfo, oneTimePassword ->
            RequestWrapper(currentTokenInfo, oneTimePassword)
        }
            .flatMap { wrapper ->
                Single.zip(
                    Single.just(wrapper.currentTokenInfo)
                        .map { TokenModel.fromCurrentToken(it, getFingerprintStatus(it)) },
                    remoteTokens(wrapper.currentTokenInfo.serialNumberShort(), wrapper.oneTimePassword)
                ) { currentToken, remoteTokenList ->
                    TokenListWrapper(currentToken, remoteTokenList)
                }
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribeWith(object : ErrorHandlingSingleObserver<TokenListWrapper>(errorListener, compositeDisposable) {
                override fun onSuccess(tokenListWrapper: TokenListWrapper) {
                    onTokensFetched(tokenListWrapper)
                }
            })
    }

    /**
     * The destructured first component of each server entry is compared with the current token's
     * short serial. For example, entries A and B with current serial B give a list holding only
     * A's model; an empty response gives an empty list.
     */
    private fun remoteTokens(currentTokenSerialNumber: String, oneTimePassword: String): Single<List<TokenModel>> {
        return fetchTokenListInteractor
            .execute(TokenListRequest(currentTokenSerialNumber, oneTimePassword))
            .flatMapObservable { source -> Observable.fromIterable(source) }
            .filter { (serialNumber) -> serialNumber != currentTokenSerialNumber }
            .map { TokenModel.fromResource(it) }
            .toList()
    }

    /**
     * Deletes at most one remote token, the last in the list, and then always the current token.
     * The two deletions run independently, so the view can get a loader and a deleted message once
     * per token.
     */
    private fun onTokensFetched(tokenListWrapper: TokenListWrapper) {
        val currentToken = tokenListWrapper.currentToken
        val remoteTokenList = tokenListWrapper.remoteTokenList
        if (!remoteTokenList.isEmpty()) {
            // The loop leaves tokenModel as the last element; it stays null only for an empty
            // list, which the outer check already excludes.
            var tokenModel: TokenModel? = null
            for (model in remoteTokenList) {
                // keep the last remote token
                tokenModel = model
            }
            if (tokenModel != null) {
                deleteToken(tokenModel)
            }
        }
        deleteToken(currentToken)
    }

    /**
     * The token's serial number is passed twice to the request, along with its device id, as a
     * user-initiated remote DELETE.
     */
    private fun deleteToken(token: TokenModel) {
        view.showLoader()
        val blockTokenRequest = BlockMobileToken.create(
            BlockMobileToken.Action.DELETE,
            BlockMobileToken.ActionReason.USER_REMOTELY, token.serialNumber, token.deviceId, token.serialNumber
        )
        // The local copy is deleted only after the server call succeeds, and the server response
        // is passed through unchanged. A failure at either step skips the success callback.
        blockTokenInteractor
            .execute(blockTokenRequest)
            .flatMap { blockMobileTokenResponse ->
                tokenManager
                    .deleteTokenBySerialNumber(token.serialNumber)
                    .toSingle { blockMobileTokenResponse }
            }
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribeWith(object : ErrorHandlingSingleObserver<BlockMobileTokenResponse>(errorListener, compositeDisposable) {
                override fun onSuccess(blockMobileTokenResponse: BlockMobileTokenResponse) {
                    view.hideLoader()
                    view.showAccountTokenDeleted()
                    // Runs only after both server and local deletion have succeeded.
                    tokenManager.release() // release any resources
                }
            })
    }

    /**
     * Called by the view once it has shown the deletion result, so navigation waits for the user.
     */
    override fun onTokenDeleted() {
        view.navigateToTokenActivation()
    }

    private fun onUnknownTokenRecoveryError() {
        view.hideLoader()
        view.showUnknownErrorAndLogout()
    }

    /**
     * If a new token can be activated, Maybe.empty gives an empty list and the screen goes
     * straight to activation. Otherwise the local tokens are offered for deletion. The later
     * observeOn decides the delivery thread, so results arrive on the callback scheduler.
     */
    override fun onActivateNewToken() {
        tokenManager.canActivateNew()
            .flatMapMaybe { result -> if (result) Maybe.empty() else Maybe.fromSingle(tokenManager.tokenList) }
            .flattenAsObservable { tokenList -> tokenList }
            .map { TokenModel.fromLocalToken(it) }
            .toList()
            .observeOn(computationScheduler)
            .observeOn(callbackScheduler)
            .subscribeWith(object : ErrorHandlingSingleObserver<List<TokenModel>>(errorListener, compositeDisposable) {
                override fun onSuccess(tokenList: List<TokenModel>) {
                    // An empty list can also come from a full local token list that is empty; both
                    // cases lead to activation.
                    if (tokenList.isEmpty()) {
                        view.navigateToTokenActivation()
                        return
                    }
                    view.chooseTokenForDeletion(tokenList)
                }
            })
    }

    /**
     * Switches further PIN entries to the recovery path and shows the recovery prompt with the
     * given message.
     */
    override fun recoverToken(message: String) {
        recoveryStage = true
        view.showRecoveryPinEntryStage(message)
    }

    /**
     * After recovery or unlock completes, the refreshed current token is read with a blocking call
     * on the thread running the chain and stored in the token field. Later recovery or fingerprint
     * checks then use the refreshed value.
     */
    private fun unlockToken(pin: String): Completable {
        return tokenRecoveryHandler.autoRecoverOrUnlockToken(token, pin)
            .andThen(
                Completable.fromAction {
                    //update current token
                    token = tokenManager.currentToken.blockingGet()
                }
            )
    }

    /**
     * NOT_AVAILABLE unless fingerprint hardware is available and the device is not rooted.
     * Otherwise the status is ENABLED when a PIN is stored for this token's id, and DISABLED when
     * none is.
     */
    private fun getFingerprintStatus(tokenInfo: TokenInfo): FingerprintStatus {
        var status =
            FingerprintStatus.NOT_AVAILABLE
        if (fingerprintManager.isAvailable && rootChecker.isDeviceNotRooted) {
            status = if (fingerprintManager.containsPin(tokenInfo.tokenId)) {
                FingerprintStatus.ENABLED
            } else FingerprintStatus.DISABLED
        }
        return status
    }
}
