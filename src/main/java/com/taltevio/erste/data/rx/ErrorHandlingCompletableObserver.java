/*
 * CompletableObserver that adds its subscription to a shared CompositeDisposable, so clearing that
 * container cancels the operation. Any failure is routed through ExceptionUtil to the error
 * callbacks, which forward to the wrapped listener by default. Subclasses only supply onComplete.
 */
package com.taltevio.erste.data.rx;

import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.CompletableObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ErrorHandlingCompletableObserver extends BaseErrorHandlingObserver implements CompletableObserver {
    private final CompositeDisposable compositeDisposable;

    public ErrorHandlingCompletableObserver(final BaseMvp.ErrorListener errorListener, final CompositeDisposable compositeDisposable) {
        super(errorListener);

        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public abstract void onComplete();

    @Override
    public void onError(final Throwable throwable) {
        // Passing this instead of the wrapped listener lets any error callback a subclass
        // overrides take effect.
        ExceptionUtil.handleException(throwable, this);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
