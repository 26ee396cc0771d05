package com.taltevio.erste.data.rx;

import com.taltevio.erste.ui.BaseMvp;

import ja.d_2;

import ma.a_2;
import ma.b_2;

public abstract class ErrorHandlingCompletableObserver extends BaseErrorHandlingObserver implements d_2 {
    private final a_2 compositeDisposable;

    public ErrorHandlingCompletableObserver(final BaseMvp.ErrorListener errorListener, final a_2 compositeDisposable) {
        super(errorListener);

        this.compositeDisposable = compositeDisposable;
    }

    @Override
    public abstract void onComplete();

    /**
     * ExceptionUtil maps the throwable onto this object's callbacks, which forward to the wrapped
     * listener.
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
