/*
 * Turns challenge text from the screen into button state and into responses from the token
 * manager. onChallengeChanged only toggles the generate button. onGenerateResponse pushes the
 * challenge into a stream that the constructor subscribes to once. That stream throttles requests,
 * asks the token manager for each response and hands the results to the view on the callback
 * scheduler. Errors go to the injected error listener, and cancel disposes the shared
 * CompositeDisposable.
 */
package com.taltevio.erste.ui.token.cr;

import com.taltevio.erste.data.managers.token.TokenManager;
import com.taltevio.erste.data.rx.ErrorHandlingDisposableObserver;
import com.taltevio.erste.data.rx.SimpleObservable;
import com.taltevio.erste.data.utils.StringUtils;
import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.concurrent.TimeUnit;
import javax.inject.Inject;

public class TokenChallengeResponsePresenter implements TokenChallengeResponseMvp.Presenter {

    /**
     * Window length, in milliseconds, for throttleFirst.
     */
    private static final int THROTTLE_DELAY = 500;

    private final TokenChallengeResponseMvp.View view;
    private final BaseMvp.ErrorListener errorListener;

    private final TokenManager tokenManager;

    private final CompositeDisposable compositeDisposable;
    private final SimpleObservable<String> responseObservable;
    private final Scheduler computationScheduler;
    private final Scheduler callbackScheduler;

    @Inject
    /* package */ TokenChallengeResponsePresenter(
            TokenChallengeResponseMvp.View view,
            BaseMvp.ErrorListener errorListener,
            TokenManager tokenManager,
            @Computation Scheduler computationScheduler,
            @Callback Scheduler callbackScheduler,
            CompositeDisposable compositeDisposable) {
        this.view = view;
        this.errorListener = errorListener;
        this.tokenManager = tokenManager;
        this.computationScheduler = computationScheduler;
        this.callbackScheduler = callbackScheduler;
        this.compositeDisposable = compositeDisposable;

        responseObservable = new SimpleObservable<>();

        // Subscribed during construction so the stream is already listening before the view can
        // send a challenge.
        initResponseObservable();
    }

    @Override
    public void cancel() {
        compositeDisposable.dispose();
    }

    @Override
    public void onChallengeChanged(String challenge) {
        // Example: clearing the field to an empty string disables generation, and any non-empty
        // text enables it.
        if (StringUtils.isNotEmpty(challenge)) {
            view.enableResponseGeneration();
        } else {
            view.disableResponseGeneration();
        }
    }

    @Override
    public void onGenerateResponse(String challenge) {
        responseObservable.emit(challenge);
    }

    private void initResponseObservable() {
        // throttleFirst lets through the first request in each 500 ms window. For example, clicks
        // at 0, 200 and 600 ms produce requests at 0 and 600. flatMapSingle lets responses
        // overlap, so they need not arrive in request order.
        responseObservable.throttleFirst(THROTTLE_DELAY, TimeUnit.MILLISECONDS)
                .flatMapSingle(tokenManager::generateChallengeResponse)
                .subscribeOn(computationScheduler)
                .observeOn(callbackScheduler)
                .subscribe(new ErrorHandlingDisposableObserver<String>(errorListener, compositeDisposable) {
                    @Override
                    public void onNext(String response) {
                        view.showResponse(response);
                    }
                });
    }

}
