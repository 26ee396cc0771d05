/*
 * Drives the rename screen. init loads the current token into the token field, onNameChanged
 * compares the typed text with the stored name to toggle the submit button, and onSubmit sends the
 * rename to the server and then updates the local token. Both RxJava chains deliver their results
 * on the callback scheduler and hand compositeDisposable to their observer, and cancel disposes
 * that composite. init must have succeeded before onNameChanged or onSubmit runs, because both
 * read token.
 */
package com.taltevio.erste.ui.token.rename;

import com.taltevio.erste.data.interactors.token.rename.RenameTokenInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.mtoken.TokenInfo;
import com.taltevio.smartbanking.retrofit.model.requests.TokenRenameRequest;
import com.taltevio.smartbanking.retrofit.model.response.TokenRenameResponse;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

/**
 * Presenter for renaming the current token.
 */
public class TokenRenamePresenter implements TokenRenameMvp.Presenter {

    private final Scheduler callbackScheduler;
    private final Scheduler computationScheduler;
    private final Scheduler ioScheduler;

    private final TokenManager tokenManager;
    private final BaseMvp.ErrorListener errorListener;
    private final CompositeDisposable compositeDisposable;

    /**
     * Stays null until init's success callback runs; it is the only non-final field.
     */
    private TokenInfo token;
    private final TokenRenameMvp.View view;
    private final RenameTokenInteractor renameTokenInteractor;

    @Inject
    TokenRenamePresenter(final TokenRenameMvp.View view,
                         final BaseMvp.ErrorListener errorListener,
                         final TokenManager tokenManager,
                         @IO final Scheduler ioScheduler,
                         @Computation final Scheduler computationScheduler,
                         @Callback final Scheduler callbackScheduler,
                         final CompositeDisposable compositeDisposable,
                         final RenameTokenInteractor renameTokenInteractor) {
        this.view = view;
        this.errorListener = errorListener;
        this.tokenManager = tokenManager;
        this.ioScheduler = ioScheduler;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.renameTokenInteractor = renameTokenInteractor;
    }

    @Override
    public void cancel() {
        compositeDisposable.dispose();
    }

    @Override
    public void init() {
        // The token is loaded on the computation scheduler, and the view is touched only on the
        // callback scheduler.
        tokenManager.getCurrentToken()
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<TokenInfo>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(final TokenInfo tokenInfo) {
                        token = tokenInfo;
                        view.showTokenName(token.getTokenDisplayName());
                    }
                });
    }

    @Override
    public void onNameChanged(final String newName) {
        // Example with the stored name "My token": typing "" or "My token" disables submit, while
        // typing "Work" enables it.
        if (!StringUtils.isEmpty(newName) && !newName.equals(token.getTokenDisplayName())) {
            view.enableSubmit();
        } else {
            view.disableSubmit();
        }
    }

    @Override
    public void onSubmit(final String newName) {
        view.showLoader();
        // The steps run in order. An OTP is generated, the request is built from the new name, the
        // token's short serial number and that OTP, and the interactor sends it. Only after a
        // successful response is the local display name changed. The response is then emitted
        // again so its head message reaches onSuccess.
        tokenManager.generateOtp()
                .map(otp -> TokenRenameRequest.create(newName, token.serialNumberShort(), otp))
                .flatMap(renameTokenInteractor::execute)
                .flatMap(tokenRenameResponse -> tokenManager.changeCurrentTokenDisplayName(newName)
                        .andThen(Single.just(tokenRenameResponse)))
                .subscribeOn(ioScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingSingleObserver<TokenRenameResponse>(errorListener, compositeDisposable) {
                    @Override
                    public void onSuccess(final TokenRenameResponse tokenRenameResponse) {
                        view.hideLoader();
                        view.showMessageAndNavigateHome(tokenRenameResponse.getHead().getMessage());
                    }
                });
    }
}
