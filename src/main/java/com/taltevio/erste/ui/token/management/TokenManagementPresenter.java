/*
 * Runs the token-management screen. It loads this device's token together with the user's other
 * tokens from the server, keeps them in two fields and hands them to the view. init must run
 * first, because the block, delete, enable and enroll handlers read fields that only a finished
 * fetch sets. Each handler builds an Rx chain that does its work on the io or computation
 * scheduler, then switches to the callback scheduler before it changes the fields or calls the
 * view. Every observer is given the same CompositeDisposable, and cancel disposes that container.
 */
package com.taltevio.erste.ui.token.management;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.interactors.token.enable.EnableTokenInteractor;
import com.taltevio.erste.data.interactors.token.fetch.FetchTokenListInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintSettingsHandler;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.models.MessageResponse;
import com.taltevio.erste.data.models.fingerprint.FingerprintStatus;
import com.taltevio.erste.data.models.token.EnableTokenRequest;
import com.taltevio.erste.data.models.token.TokenListRequest;
import com.taltevio.erste.data.models.token.TokenResource;
import com.taltevio.erste.data.models.token.TokenStatus;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.shared.utils.DialogType;
import com.taltevio.smartbanking.mtoken.TokenInfo;
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken;
import com.taltevio.smartbanking.retrofit.model.response.BlockMobileTokenResponse;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class TokenManagementPresenter implements TokenManagementMvp.Presenter {

    private final TokenManagementMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final TokenManager tokenManager;
    private final ErsteFingerprintManager fingerprintManager;
    private final RootChecker rootChecker;
    private final FingerprintSettingsHandler fingerprintSettingsHandler;
    /**
     * The io scheduler runs the server calls and the computation scheduler runs the local token
     * reads and OTP generation; the callback scheduler is the thread on which the fields are
     * written and the view is called.
     */
    private final Scheduler ioScheduler;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;
    private final FetchTokenListInteractor fetchTokenListInteractor;
    private final BlockTokenInteractor blockTokenInteractor;
    private final EnableTokenInteractor enableTokenInteractor;

    /**
     * Stays null until the first fetch succeeds, so handlers that read its serial number need that
     * fetch to have finished. refreshCurrentToken later replaces it as a whole.
     */
    private TokenModel currentToken;
    /**
     * Holds only the other tokens, never this device's own, and is null before the first fetch.
     * updateTokenStatus replaces it with a new list, while onTokenRemoved removes an element from
     * it in place.
     */
    private List<TokenModel> remoteTokenList;

    @Inject
    TokenManagementPresenter(
            TokenManagementMvp.View view,
            BaseMvp.ErrorListener errorListener,
            TokenManager tokenManager,
            ErsteFingerprintManager fingerprintManager,
            RootChecker rootChecker,
            FingerprintSettingsHandler fingerprintSettingsHandler,
            @IO Scheduler ioScheduler,
            @Computation Scheduler computationScheduler,
            @Callback Scheduler callbackScheduler,
            CompositeDisposable compositeDisposable,
            FetchTokenListInteractor fetchTokenListInteractor,
            BlockTokenInteractor blockTokenInteractor,
            EnableTokenInteractor enableTokenInteractor
    ) {
        this.view = view;
        this.errorListener = errorListener;
        this.tokenManager = tokenManager;
        this.fingerprintManager = fingerprintManager;
        this.rootChecker = rootChecker;
        this.fingerprintSettingsHandler = fingerprintSettingsHandler;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.fetchTokenListInteractor = fetchTokenListInteractor;
        this.blockTokenInteractor = blockTokenInteractor;
        this.enableTokenInteractor = enableTokenInteractor;
    }

    private void fetchTokenList() {
        // Reads the current token and generates an OTP at the same time, then uses both to request
        // the remote list while the local model is built. The inner subscribeOn calls take
        // priority over the outer io one for those two sources, so the flatMap starts on a
        // computation thread. If any step fails, no field changes and the view gets nothing.
        Single.zip(
                tokenManager.getCurrentToken().subscribeOn(computationScheduler),
                tokenManager.generateOtp().subscribeOn(computationScheduler),
                RequestWrapper::new
        )
                .flatMap(wrapper -> Single.zip(
                        Single.just(wrapper.currentTokenInfo)
                                .map(tokenInfo -> TokenModel.fromCurrentToken(
                                        tokenInfo,
                                        getFingerprintStatus(tokenInfo)
                                )),
                        remoteTokens(wrapper.currentTokenInfo.serialNumberShort(), wrapper.oneTimePassword),
                        TokenListWrapper::new
                ))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<TokenListWrapper>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(TokenListWrapper wrapper) {
                        onTokensFetched(wrapper);
                    }
                });
    }

    /**
     * The result is NOT_AVAILABLE unless the fingerprint hardware is available and the device is
     * not rooted. Only then does a stored pin for the token id decide between ENABLED and
     * DISABLED. For example, a rooted device with a stored pin still gets NOT_AVAILABLE.
     */
    private FingerprintStatus getFingerprintStatus(TokenInfo tokenInfo) {
        FingerprintStatus result = FingerprintStatus.NOT_AVAILABLE;

        if (fingerprintManager.isAvailable() && rootChecker.isDeviceNotRooted()) {
            if (fingerprintManager.containsPin(tokenInfo.getTokenId())) {
                result = FingerprintStatus.ENABLED;
            } else {
                result = FingerprintStatus.DISABLED;
            }
        }

        return result;
    }

    /**
     * Removes the first element that TokenModel equality matches and redraws the list without a
     * refetch, so the list only changes if an equal element is found.
     */
    private void onTokenRemoved(TokenModel token) {
        remoteTokenList.remove(token);
        view.updateTokenList(currentToken, remoteTokenList);
    }

    private void onTokenStatusChanged(TokenModel token, TokenStatus status, String successMessage) {
        // The loader is hidden before the success message appears, and the local status is updated
        // after it.
        view.hideLoader();
        view.showMessage(successMessage, DialogType.INFO);
        updateTokenStatus(token, status);
    }

    private void onTokensFetched(TokenListWrapper wrapper) {
        currentToken = wrapper.currentToken;
        remoteTokenList = wrapper.remoteTokenList;
        view.showTokenList(currentToken, remoteTokenList);
    }

    /**
     * Re-reads only the local token and recomputes its fingerprint status; the remote list is kept
     * as it is.
     */
    private void refreshCurrentToken() {
        tokenManager.getCurrentToken()
                .map(tokenInfo -> TokenModel.fromCurrentToken(tokenInfo, getFingerprintStatus(tokenInfo)))
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<TokenModel>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(TokenModel token) {
                        currentToken = token;
                        updateTokenList();
                    }
                });
    }

    // Remote tokens without the current device's token.
    private Single<List<TokenModel>> remoteTokens(String serialNumberShort, String otp) {
        // A resource is dropped only when its serial number equals the short serial exactly. An
        // empty server list produces an empty list, not an error.
        return fetchTokenListInteractor
                .execute(new TokenListRequest(serialNumberShort, otp))
                .flatMapObservable(Observable::fromIterable)
                .filter(tokenResource -> !tokenResource.getSerialNumber().equals(serialNumberShort))
                .map(TokenModel::fromResource)
                .toList();
    }

    private void updateTokenList() {
        view.updateTokenList(currentToken, remoteTokenList);
    }

    private void updateTokenStatus(TokenModel tokenToUpdate, TokenStatus newStatus) {
        // Builds a new list in which every token whose serial matches gets a copy carrying
        // newStatus, with all its other fields unchanged. For example, for [A:ACTIVE, B:ACTIVE],
        // blocking B gives [A:ACTIVE, B:BLOCKED]. blockingGet returns at once because the source
        // is an in-memory list.
        remoteTokenList = Observable.fromIterable(remoteTokenList)
                .map(token -> {
                    if (token.getSerialNumber().equals(tokenToUpdate.getSerialNumber()))
                        return token.copy(
                                token.getSerialNumber(),
                                newStatus,
                                token.isCurrent(),
                                token.getFingerprintStatus(),
                                token.getDeviceId(),
                                token.getDisplayName(),
                                token.getLastLogin()
                        );
                    else return token;
                })
                .toList()
                .blockingGet();

        updateTokenList();
    }

    @Override
    public void cancel() {
        // A disposed CompositeDisposable cannot be reset, so this presenter's subscriptions are
        // ended for good.
        compositeDisposable.dispose();
    }

    @Override
    public void init() {
        fetchTokenList();
    }

    @Override
    public void onBlockToken(TokenModel token) {
        // The request names the target token by its serial number and device id, and names the
        // requesting device by currentToken's serial number. On success the token is marked
        // BLOCKED locally with the server's message, and nothing is fetched again.
        view.showLoader();
        BlockMobileToken blockMobileBody = BlockMobileToken.create(
                BlockMobileToken.Action.BLOCK,
                BlockMobileToken.ActionReason.USER_REMOTELY,
                token.getSerialNumber(),
                token.getDeviceId(),
                currentToken.getSerialNumber()
        );
        blockTokenInteractor.execute(blockMobileBody)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<BlockMobileTokenResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(BlockMobileTokenResponse response) {
                        onTokenStatusChanged(token, TokenStatus.BLOCKED, response.getHead().getMessage());
                    }
                });
    }

    @Override
    public void onChangeFingerprintStatus() {
        // Deactivation is called first, then refreshCurrentToken reads the status again, so the
        // redrawn row comes from a fresh read and not from a value set by hand.
        if (currentToken.getFingerprintStatus() == FingerprintStatus.ENABLED) {
            fingerprintSettingsHandler.deactivate(currentToken.getSerialNumber());
            refreshCurrentToken();
            view.showFingerprintDeactivateMessage();
        } else {
            view.navigateToFingerprintActivation();
        }
    }

    @Override
    public void onCurrentTokenNameChanged() {
        refreshCurrentToken();
    }

    @Override
    public void onDeleteToken(TokenModel token) {
        view.showLoader();
        BlockMobileToken blockMobileBody = BlockMobileToken.create(
                BlockMobileToken.Action.DELETE,
                BlockMobileToken.ActionReason.USER_REMOTELY,
                token.getSerialNumber(),
                token.getDeviceId(),
                currentToken.getSerialNumber()
        );
        // The server delete must succeed before the token is deleted locally by serial number.
        // toSingle passes the server response on after that local step completes, so a failure at
        // either step skips onSuccess and leaves the list unchanged.
        blockTokenInteractor.execute(blockMobileBody)
                .flatMap(response -> tokenManager.deleteTokenBySerialNumber(token.getSerialNumber()).toSingle(() -> response))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<BlockMobileTokenResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(BlockMobileTokenResponse response) {
                        view.hideLoader();
                        onTokenRemoved(token);
                    }
                });
    }

    @Override
    public void onEnableToken(TokenModel token) {
        view.showLoader();
        // A new OTP is generated for each enable request and sent together with the target serial
        // number and this device's serial number. On success the token is shown as ACTIVE.
        tokenManager.generateOtp()
                .map(otp -> new EnableTokenRequest(
                        token.getSerialNumber(),
                        currentToken.getSerialNumber(),
                        otp
                ))
                .flatMap(enableTokenInteractor::execute)
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<MessageResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(MessageResponse response) {
                        onTokenStatusChanged(token, TokenStatus.ACTIVE, response.getMessage());
                    }
                });
    }

    @Override
    public void onEnrollNewToken() {
        // With two or more other tokens the user must first delete one, so two remote tokens open
        // the deletion screen, while one or none goes straight to enrollment. This needs
        // remoteTokenList to be set already.
        if (remoteTokenList.size() >= 2) {
            view.navigateToTokenDeletion(remoteTokenList);
        } else {
            view.navigateToNewTokenEnrollment();
        }
    }

    @Override
    public void onFingerprintActivated() {
        refreshCurrentToken();
    }

    @Override
    public void onNewTokenIssued() {
        // A full reload replaces both the current token and the remote list.
        view.showInitialProgress();
        fetchTokenList();
    }

    @Override
    public void onTokenDeleted() {
        // Once a token has been deleted from the deletion screen, enrollment can go ahead.
        view.navigateToNewTokenEnrollment();
    }

    /**
     * Carries the local model and the filtered remote list out of the inner zip to
     * onTokensFetched.
     */
    class TokenListWrapper {

        final TokenModel currentToken;
        final List<TokenModel> remoteTokenList;

        TokenListWrapper(TokenModel currentToken, List<TokenModel> remoteTokenList) {
            this.currentToken = currentToken;
            this.remoteTokenList = remoteTokenList;
        }
    }

    /**
     * Pairs the current token info with its OTP, so the remote list request gets both from a
     * single zip result.
     */
    class RequestWrapper {

        final TokenInfo currentTokenInfo;
        final String oneTimePassword;

        RequestWrapper(TokenInfo currentTokenInfo, String oneTimePassword) {
            this.currentTokenInfo = currentTokenInfo;
            this.oneTimePassword = oneTimePassword;
        }
    }
}
