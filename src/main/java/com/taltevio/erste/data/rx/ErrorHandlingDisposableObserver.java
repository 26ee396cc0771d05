/*
 * Observer for streams of values. Its subscription goes into a shared CompositeDisposable, so
 * clearing the container stops delivery. Failures are mapped to error callbacks through
 * ExceptionUtil. Completion is ignored by default, so subclasses only need to implement onNext.
 */
package com.taltevio.erste.data.rx;

import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.Observer;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ErrorHandlingDisposableObserver<T> extends BaseErrorHandlingObserver implements Observer<T> {
    private final CompositeDisposable compositeDisposable;

    public ErrorHandlingDisposableObserver(final BaseMvp.ErrorListener errorListener, final CompositeDisposable compositeDisposable) {
        super(errorListener);

        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public void onComplete() {
        // Intentionally left empty
    }

    @Override
    public abstract void onNext(final T value);

    @Override
    public void onError(final Throwable throwable) {
        // Passing this instead of the wrapped listener lets error callbacks overridden in a
        // subclass intercept the mapped error.
        ExceptionUtil.handleException(throwable, this);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
