package com.taltevio.erste.di.modules;

import io.reactivex.disposables.CompositeDisposable;

public class DisposablesModule {

    public CompositeDisposable compositeDisposable() {
        // A new, empty container on every call, so none is shared.
        return new CompositeDisposable();
    }
}
