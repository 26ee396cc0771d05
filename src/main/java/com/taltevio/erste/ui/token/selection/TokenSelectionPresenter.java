/*
 * Loads the stored tokens and decides where the user goes from the selection screen. init stores
 * the banking-login flag and loads the list in the background. For banking login it also finds the
 * first token whose PIN is kept with fingerprint protection and starts decryption for it.
 * Selecting a token opens banking or token login depending on the flag. Activating either proceeds
 * or, when the manager refuses, offers the loaded tokens for deletion. Deleting blocks the token
 * remotely, removes it locally and reloads; an empty list at any reload closes the screen. Every
 * subscription is added to one CompositeDisposable, which cancel disposes.
 */
package com.taltevio.erste.ui.token.selection;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.managers.fingerprint.ErsteFingerprintManager;
import com.taltevio.erste.data.managers.fingerprint.FingerprintInitializationListener;
import com.taltevio.erste.data.managers.root.RootChecker;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.rx.ErrorHandlingMaybeObserver;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.utils.CollectionUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.token.management.TokenModel;
import com.taltevio.smartbanking.mtoken.TokenInfo;
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import timber.log.Timber;
import javax.inject.Inject;

public class TokenSelectionPresenter implements TokenSelectionMvp.Presenter, FingerprintInitializationListener {

    private final TokenSelectionMvp.View view;
    private final BaseMvp.ErrorListener errorListener;
    private final TokenManager tokenManager;
    private final ErsteFingerprintManager fingerprintManager;
    private final RootChecker rootChecker;
    private final Scheduler ioScheduler;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;
    private final BlockTokenInteractor blockTokenInteractor;

    /**
     * Stays null until the first successful load, then is replaced by each later load or deletion.
     */
    private List<TokenInfo> tokenList;
    private boolean forBankingLogin;

    @Inject
    TokenSelectionPresenter(TokenSelectionMvp.View view,
                            BaseMvp.ErrorListener errorListener,
                            TokenManager tokenManager,
                            ErsteFingerprintManager fingerprintManager,
                            RootChecker rootChecker,
                            @IO Scheduler ioScheduler,
                            @Computation Scheduler computationScheduler,
                            @Callback Scheduler callbackScheduler,
                            CompositeDisposable compositeDisposable,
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
        this.blockTokenInteractor = blockTokenInteractor;
    }

    @Override
    public void cancel() {
        // Disposing ends any pending load or delete. A disposed CompositeDisposable also disposes
        // anything added to it later, so subscriptions made after this point are cancelled
        // straight away.
        compositeDisposable.dispose();
    }

    @Override
    public void init(boolean forBankingLogin) {
        this.forBankingLogin = forBankingLogin;
        showTokenList();
        // The fingerprint lookup runs next to the list load, and only for banking login.
        if (forBankingLogin) {
            checkFingerprintStatus();
        }
    }

    @Override
    public void onTokenSelected(TokenInfo tokenInfo) {
        if (forBankingLogin) {
            view.navigateToBankingLogin(tokenInfo);
        } else {
            view.navigateToTokenLogin(tokenInfo);
        }
    }

    @Override
    public void onActivateNewToken() {
        // blockingGet waits on the calling thread for the answer. When activation is refused and
        // no list has loaded yet, nothing happens.
        if (tokenManager.canActivateNew().blockingGet()) {
            view.navigateToTokenActivation(forBankingLogin);
        } else if (tokenList != null) {
            // Each loaded TokenInfo is mapped through TokenModel.fromLocalToken, in the same
            // order, and collected into one list for the deletion picker.
            view.chooseTokenForDeletion(Observable.fromIterable(tokenList)
                    .map((TokenInfo token) -> TokenModel.fromLocalToken(token))
                    .toList()
                    .blockingGet());
        }
    }

    @Override
    public void onTokenDeletedForActivation() {
        // Navigation does not wait for the reload, because showTokenList only subscribes and
        // returns.
        showTokenList();
        view.navigateToTokenActivation(forBankingLogin);
    }

    @Override
    public void onDeleteToken(TokenInfo token) {
        // The loader is hidden in onSuccess; the error path is left to the error-handling
        // observer.
        view.showLoader();
        // Builds the remote request with action DELETE, reason USER_LOCALLY and the token's id.
        BlockMobileToken blockMobileToken = BlockMobileToken.create(BlockMobileToken.Action.DELETE, BlockMobileToken.ActionReason.USER_LOCALLY, token.getTokenId());
        // The steps run in order. The remote block's result value is dropped and only its success
        // matters. The local copy is then deleted by the token's key, and the fresh list is read.
        // If the remote call fails, neither local step runs. The work runs on the IO scheduler and
        // results arrive on the callback scheduler.
        blockTokenInteractor.execute(blockMobileToken)
                .ignoreElement()
                .andThen(tokenManager.deleteToken(token.getTokenKey()))
                .andThen(tokenManager.getTokenList())
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<List<TokenInfo>>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(List<TokenInfo> tokenInfos) {
                        view.hideLoader();
                        // With tokens left, the new list is stored and the view shows the success
                        // alert, whose callback removes the row. With none left, for example after
                        // deleting the only token, the screen closes.
                        if (CollectionUtils.isNotEmpty(tokenInfos)) {
                            tokenList = tokenInfos;
                            view.removeToken(token);
                        } else {
                            view.navigateHome();
                        }
                    }
                });
    }

    private void showTokenList() {
        tokenManager.getTokenList()
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<List<TokenInfo>>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(List<TokenInfo> tokenInfos) {
                        // An empty store closes the screen, and the return keeps an empty list
                        // from being shown.
                        if (tokenInfos.isEmpty()) {
                            view.navigateHome();
                            return;
                        }
                        tokenList = tokenInfos;
                        view.showTokenList(tokenInfos);
                    }
                });
    }

    private void checkFingerprintStatus() {
        if (fingerprintManager.isAvailable()) {
            // The list is flattened into single tokens, filtered by whether the fingerprint
            // manager holds a PIN for the token's id, and cut to the first match. With tokens [A,
            // B, C] where only B and C have a PIN, onSuccess receives B. With no match, the Maybe
            // completes empty and onSuccess is not called.
            tokenManager.getTokenList()
                    .flattenAsObservable(tokenList -> tokenList)
                    .filter((TokenInfo tokenInfo) -> fingerprintManager.containsPin(tokenInfo.getTokenId()))
                    .firstElement()
                    .subscribeOn(computationScheduler)
                    .observeOn(callbackScheduler)
                    .subscribe(new ErrorHandlingMaybeObserver<TokenInfo>(errorListener, compositeDisposable) {
                        @Override
                        public void onSuccess(TokenInfo token) {
                            onTokenWithFingerprintLoginFound(token);
                        }
                    });
        }
    }

    private void onTokenWithFingerprintLoginFound(TokenInfo tokenInfo) {
        // If no fingerprints are enrolled or the device is reported rooted, the token is handled
        // as if fingerprints had changed: the stored fingerprint data is deleted and the message
        // is shown.
        if (!fingerprintManager.hasFingerprints() || rootChecker.isDeviceRooted()) {
            onFingerprintsChanged();
            return;
        }
        // This presenter is passed as the listener, so the result comes back through the three
        // callbacks below.
        fingerprintManager.initializeDecryption(tokenInfo.getTokenId(), this);
    }

    @Override
    public void onFingerprintInitialized() {

    }

    @Override
    public void onFingerprintInitializationError() {
        Timber.w("Fingerprint initialization error in TokenSelectionPresenter");
    }

    @Override
    public void onFingerprintsChanged() {
        // The stored fingerprint data is removed before the user is told.
        fingerprintManager.deleteAll();
        view.showFingerprintsChangedMessage();
    }
}
