/*
 * Issues a new token when init() runs and hands the resulting activation code to the view. The
 * request chain runs on the IO scheduler: issue the token, read the current token, report the
 * short serial number with the code through the notify interactor, then pass the code on. Results
 * arrive on the callback scheduler. Errors go to the ErrorListener through
 * ErrorHandlingSingleObserver, and cancel() disposes the shared CompositeDisposable.
 */
package com.taltevio.erste.ui.token.issue;

import com.taltevio.erste.data.interactors.token.issue.NotifyTokenIssueWithTokenInteractor;
import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.models.token.TokenIssueRequest;
import com.taltevio.erste.data.rx.ErrorHandlingSingleObserver;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.IO;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Inject;

public class TokenIssueNewPresenter implements TokenIssueMvp.Presenter {

    private final TokenManager tokenManager;
    private final Scheduler ioScheduler;
    private final Scheduler callbackScheduler;
    private final CompositeDisposable compositeDisposable;
    private final BaseMvp.ErrorListener errorListener;
    private final TokenIssueMvp.View view;
    private final NotifyTokenIssueWithTokenInteractor notifyTokenIssueWithTokenInteractor;

    @Inject
    TokenIssueNewPresenter(
        final TokenIssueMvp.View view,
        final BaseMvp.ErrorListener errorListener,
        final TokenManager tokenManager,
        @IO final Scheduler ioScheduler,
        @Callback final Scheduler callbackScheduler,
        final CompositeDisposable compositeDisposable,
        final NotifyTokenIssueWithTokenInteractor notifyTokenIssueWithTokenInteractor) {
        this.view = view;
        this.errorListener = errorListener;
        this.tokenManager = tokenManager;
        this.ioScheduler = ioScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;
        this.notifyTokenIssueWithTokenInteractor = notifyTokenIssueWithTokenInteractor;
    }

    /**
     * After dispose, a CompositeDisposable immediately disposes anything later added to it, so it
     * cannot hold new work.
     */
    @Override
    public void cancel() {
        // Called from the activity's onDestroy.
        compositeDisposable.dispose();
    }

    @Override
    public void onCancelIssue() {
        // Do nothing
    }

    @Override
    public void init() {
        // Title and instructions are set before the request starts, so they are on screen while
        // the loader shows.
        view.showIssueNewTitle();
        view.showIssueNewActivationInstructions();
        issueNewToken();
    }

    @Override
    public void onProceedIssue() {
        // Do nothing
    }

    private void issueNewToken() {
        view.showLoader();

        // Each step runs only after the previous one succeeds. The notify response is discarded
        // and replaced by the activation code, so onSuccess receives the code only once the report
        // has succeeded. Any failure skips onSuccess and leaves the loader on screen. Work
        // subscribes on the IO scheduler and observes on the callback scheduler, so the view
        // methods run on the latter.
        tokenManager.issueNewToken()
            .flatMap(activationCode ->
                tokenManager.getCurrentToken()
                    .flatMap(tokenInfo -> notifyTokenIssueWithTokenInteractor
                        .execute(new TokenIssueRequest(tokenInfo.serialNumberShort(), activationCode))
                        .flatMap(response -> Single.just(activationCode))
                    )
            )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(new ErrorHandlingSingleObserver<String>(errorListener, compositeDisposable) {
                @Override
                public void onSuccess(final String activationCode) {
                    // Delivered on the callback scheduler because of observeOn.
                    view.showActivationCode(activationCode);
                }
            });
    }

    @Override
    public void onNavigateHome() {
        // The activity responds by finishing itself.
        view.navigateHome();
    }
}
