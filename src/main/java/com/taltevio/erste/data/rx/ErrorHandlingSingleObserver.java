package com.taltevio.erste.data.rx;

import com.taltevio.erste.ui.BaseMvp;

import ja.x_2;

import ma.a_2;
import ma.b_2;

public abstract class ErrorHandlingSingleObserver<T> extends BaseErrorHandlingObserver implements x_2 {

    private final a_2 compositeDisposable;

    public ErrorHandlingSingleObserver(final BaseMvp.ErrorListener errorListener, final a_2 compositeDisposable) {
        super(errorListener);

        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public abstract void onSuccess(final Object value);

    /**
     * The throwable is translated by ExceptionUtil into exactly one callback here, forwarded to
     * the wrapped listener.
     */
    @Override
    public void onError(final Throwable throwable) {
        ExceptionUtil.handleException(throwable, this);
    }

    /**
     * Each subscription handle goes to the compositeDisposable given at construction.
     */
    @Override
    public void onSubscribe(final b_2 disposable) {
        compositeDisposable.a(disposable);
    }
}
