/*
 * MaybeObserver whose subscription is held in a shared CompositeDisposable and whose failures go
 * through ExceptionUtil to the error callbacks. An empty Maybe ends in onComplete without a value,
 * and that completion is ignored by default, so only onSuccess has to be written.
 */
package com.taltevio.erste.data.rx;

import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.MaybeObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ErrorHandlingMaybeObserver<T> extends BaseErrorHandlingObserver implements MaybeObserver<T> {

    private final CompositeDisposable compositeDisposable;

    public ErrorHandlingMaybeObserver(final BaseMvp.ErrorListener errorListener, final CompositeDisposable compositeDisposable) {
        super(errorListener);

        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onComplete() {
        // Intentionally left empty
    }

    @Override
    public abstract void onSuccess(final T value);

    @Override
    public void onError(final Throwable throwable) {
        // Uses this as the listener so a subclass can override individual error callbacks before
        // forwarding.
        ExceptionUtil.handleException(throwable, this);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
