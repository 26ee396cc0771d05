/*
 * Provides a new, empty RxJava CompositeDisposable for each request, so two consumers never share
 * one.
 */
package com.taltevio.erste.di.modules;

import io.reactivex.disposables.CompositeDisposable;
import dagger.Provides;
import dagger.Module;

@Module
public class DisposablesModule {

    @Provides
    public CompositeDisposable compositeDisposable() {
        return new CompositeDisposable();
    }
}
