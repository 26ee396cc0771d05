package com.taltevio.erste.data.rx;

import com.taltevio.erste.ui.BaseMvp;

import ja.t_2;

import ma.a_2;
import ma.b_2;

public abstract class ErrorHandlingDisposableObserver<T> extends BaseErrorHandlingObserver implements t_2 {
    private final a_2 compositeDisposable;

    public ErrorHandlingDisposableObserver(final BaseMvp.ErrorListener errorListener, final a_2 compositeDisposable) {
        super(errorListener);

        this.compositeDisposable = compositeDisposable;
    }

    /**
     * Completion itself reports nothing; only onNext and errors produce callbacks.
     */
    @Override
    public void onComplete() {
        // Intentionally left empty
    }

    @Override
    public abstract void onNext(final Object value);

    /**
     * The throwable is translated by ExceptionUtil into one callback on this object, which passes
     * it on.
     */
    @Override
    public void onError(final Throwable throwable) {
        ExceptionUtil.handleException(throwable, this);
    }

    @Override
    public void onSubscribe(final b_2 disposable) {
        compositeDisposable.a(disposable);
    }
}
