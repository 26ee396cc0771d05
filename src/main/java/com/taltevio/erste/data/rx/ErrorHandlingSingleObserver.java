/*
 * SingleObserver that registers its subscription in a shared CompositeDisposable, so clearing it
 * cancels the call. Failures are mapped through ExceptionUtil to the error callbacks, which
 * forward to the wrapped listener. Subclasses implement only onSuccess.
 */
package com.taltevio.erste.data.rx;

import com.taltevio.erste.ui.BaseMvp;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class ErrorHandlingSingleObserver<T> extends BaseErrorHandlingObserver implements SingleObserver<T> {

    private final CompositeDisposable compositeDisposable;

    public ErrorHandlingSingleObserver(final BaseMvp.ErrorListener errorListener, final CompositeDisposable compositeDisposable) {
        super(errorListener);

        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public abstract void onSuccess(final T value);

    @Override
    public void onError(final Throwable throwable) {
        // Passing this lets a subclass override of any error callback take effect.
        ExceptionUtil.handleException(throwable, this);
    }

    @Override
    public void onSubscribe(final Disposable disposable) {
        compositeDisposable.add(disposable);
    }
}
