/*
 * Drives the token deletion screen. init stores the token list and deletion type and fills the
 * view; onDelete then builds a block request from the type, calls the server through
 * BlockTokenInteractor, and on success deletes the same token from the local TokenManager. The
 * deletion type decides the request action and reason, whether the current token's serial number
 * is sent, and whether the result is an activation code or a message. cancel disposes the shared
 * CompositeDisposable that holds the request's subscription.
 */
package com.taltevio.erste.ui.token.delete;

import com.taltevio.erste.data.interactors.token.block.BlockTokenInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.erste.ui.token.management.TokenModel;
import com.taltevio.smartbanking.mtoken.TokenInfo;
import com.taltevio.smartbanking.retrofit.model.BlockMobileToken;
import com.taltevio.smartbanking.retrofit.model.response.BlockMobileTokenResponse;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class TokenDeletionPresenter implements TokenDeletionMvp.Presenter {

    private final TokenDeletionMvp.View view;
    private final BaseMvp.ErrorListener errorListener;

    /**
     * Set by init and read by onDelete and its helpers, so init must run before any delete.
     */
    private List<TokenModel> tokenList;
    private TokenDeletionType type;

    private final TokenManager tokenManager;

    private final Scheduler ioScheduler;
    private final Scheduler callbackScheduler;

    private final CompositeDisposable compositeDisposable;

    private final BlockTokenInteractor blockTokenInteractor;

    @Inject
    TokenDeletionPresenter(TokenDeletionMvp.View view,
                           BaseMvp.ErrorListener errorListener,
                           TokenManager tokenManager,
                           @IO Scheduler ioScheduler,
                           @Callback Scheduler callbackScheduler,
                           CompositeDisposable compositeDisposable,
                           BlockTokenInteractor blockTokenInteractor) {
        this.view = view;
        this.errorListener = errorListener;
        this.tokenManager = tokenManager;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.blockTokenInteractor = blockTokenInteractor;
    }


    /**
     * Only REISSUE maps to the REISSUE action; LOCALLY and REMOTELY both send DELETE.
     */
    private BlockMobileToken.Action getAction() {
        if (type == TokenDeletionType.REISSUE)
            return BlockMobileToken.Action.REISSUE;
        return BlockMobileToken.Action.DELETE;
    }

    /**
     * REISSUE and LOCALLY both report the user acting locally; only REMOTELY reports a remote
     * action.
     */
    private BlockMobileToken.ActionReason getActionReason() {
        switch (type) {
            case REISSUE:
            case LOCALLY:
                return BlockMobileToken.ActionReason.USER_LOCALLY;
            case REMOTELY:
                return BlockMobileToken.ActionReason.USER_REMOTELY;
        }

        return null;
    }

    /**
     * Only remote deletion looks up the current token's short serial number; other types yield an
     * empty string, which onDelete turns into null in the request.
     */
    private Single<String> currentTokenSerialNumber() {
        if (type == TokenDeletionType.REMOTELY) {
            return tokenManager.getCurrentToken().map(TokenInfo::serialNumberShort);
        }
        return Single.just("");
    }

    @Override
    public void cancel() {
        compositeDisposable.dispose();
    }

    @Override
    public void init(List<TokenModel> tokenList, TokenDeletionType type) {
        this.tokenList = tokenList;
        this.type = type;

        this.view.showTokenList(tokenList);
        if (type == TokenDeletionType.REMOTELY) {
            view.showIssueTitle();
            view.showIssueDescription();
        } else {
            view.showActivationTitle();
            view.showActivationDescription();
        }
    }

    @Override
    public void onDelete(TokenModel tokenToDelete) {
        // The request is built inside map, so getAction and getActionReason read type when the
        // chain runs. Local deletion runs in flatMap only after the server call succeeds, and
        // toSingle passes the server response on, so a failed block leaves the local token
        // untouched. Work runs on the IO scheduler and results arrive on the callback scheduler.
        // Failures are left to ErrorHandlingSingleObserver, which receives errorListener and
        // compositeDisposable.
        view.showLoader();
        // Block the token on the server, then remove it locally
        currentTokenSerialNumber()
                .map(serialNumber -> BlockMobileToken.create(getAction(),
                        getActionReason(),
                        tokenToDelete.getSerialNumber(),
                        tokenToDelete.getDeviceId(),
                        StringUtils.isNotEmpty(serialNumber) ? serialNumber : null))
                .flatMap(blockTokenInteractor::execute)
                .flatMap(response -> tokenManager
                        .deleteTokenBySerialNumber(tokenToDelete.getSerialNumber())
                        .toSingle(() -> response))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<BlockMobileTokenResponse>(errorListener,
                        compositeDisposable) {
                    // Reissue returns the server's activation code to the caller; delete types
                    // show the message from the response head and then finish.
                    @Override
                    public void onSuccess(BlockMobileTokenResponse response) {
                        view.hideLoader();
                        if (type == TokenDeletionType.REISSUE) {
                            view.navigateHome(response.getTokenActivationCode());
                        } else {
                            view.showMessageAndNavigateHome(response.getHead().getMessage());
                        }
                    }
                });
    }
}
