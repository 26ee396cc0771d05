/*
 * Presents a signing screen in three ways: it passes a display-card identifier straight to the
 * view, it unlocks the current token with a PIN and answers a challenge, or it reloads preloaded
 * account data. For the token path, work runs on the computation scheduler and results come back
 * on the callback scheduler. Its subscription is tracked in the shared CompositeDisposable, so
 * cancel() can stop it. The reload path tells the view when loading ends, whether it succeeded or
 * failed.
 */
package com.taltevio.smartbanking.mvp.presenters.impl;

import android.app.Activity;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.ui.BaseMvp;
import com.taltevio.smartbanking.login.DataManager;
import com.taltevio.smartbanking.mvp.presenters.SigningPresenter;
import com.taltevio.smartbanking.mvp.views.SigningView;

import hr.taltevio.data.core.DataContainer;
import hr.taltevio.data.listeners.LoadListener;

import io.reactivex.Scheduler;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class SigningPresenterImpl implements SigningPresenter {

    private final SigningView view;

    private final BaseMvp.ErrorListener errorListener;

    private final TokenManager tokenManager;

    private final Scheduler computationScheduler;

    private final Scheduler callbackScheduler;

    private final CompositeDisposable compositeDisposable;

    @Inject
    public SigningPresenterImpl(SigningView view, BaseMvp.ErrorListener errorListener,
            TokenManager tokenManager, @Computation Scheduler computationScheduler,
            @Callback Scheduler callbackScheduler, CompositeDisposable compositeDisposable) {
        this.view = view;
        this.errorListener = errorListener;
        this.tokenManager = tokenManager;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void cancel() {
        // Disposing ends the subscriptions held in the container. In RxJava, a disposed
        // CompositeDisposable also disposes anything added to it later, so it cannot be reused for
        // a new request.
        compositeDisposable.dispose();
    }

    @Override
    public void onDisplayCardConfirm(String uniqueId) {
        view.onProcessRequest(uniqueId);
    }

    @Override
    public void onTokenConfirm(String pin, String challenge) {
        // The steps run in order: fetch the current token, unlock it with its key and the PIN,
        // then make the challenge response. generateChallengeResponse(challenge) is called while
        // the chain is built, but andThen subscribes to its Single only after the unlock
        // completes. doFinally releases the token on success, on failure and on disposal.
        tokenManager.getCurrentToken()
                   .flatMapCompletable(tokenInfo -> tokenManager.unlock(tokenInfo.getTokenKey(), pin))
                   .andThen(tokenManager.generateChallengeResponse(challenge))
                   .doFinally(tokenManager::release)
                   .subscribeOn(computationScheduler).observeOn(callbackScheduler)
                   .subscribe(new ErrorHandlingSingleObserver<String>(errorListener, compositeDisposable) {
                       @Override
                       public void onError(Throwable throwable) {
                           // A failure in fetching, unlocking or making the response reaches the
                           // view only as a token error, because this override does not call the
                           // base observer's onError.
                           view.onTokenError();
                       }

                       @Override
                       public void onSuccess(String response) {
                           // The challenge response goes to the same view method that the
                           // display-card path uses for its identifier.
                           view.onProcessRequest(response);
                       }
                   });
    }

    @Override
    public void reloadPreloadedData(Activity view) {
        // beforeLoad does nothing, and both completion callbacks notify the view, so the screen
        // learns that the reload ended even when it failed.
        DataManager.getInstance().preloadData(view, new LoadListener() {
            @Override
            public void beforeLoad() {

            }

            @Override
            public void afterLoad(DataContainer dataContainer) {
                // The Activity parameter shadows the view field, so the qualified this is needed
                // to reach the SigningView.
                SigningPresenterImpl.this.view.onAccountsDataReloaded();
            }

            @Override
            public void onError(ArrayList<hr.taltevio.data.errors.Error> errors) {
                SigningPresenterImpl.this.view.onAccountsDataReloaded();
            }
        }, true);
    }
}
