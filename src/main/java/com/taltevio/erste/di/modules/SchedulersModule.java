/*
 * Provides three qualified RxJava schedulers: @Computation for the shared computation pool, @IO
 * for the shared I/O pool, and @Callback for the Android main thread. Consumers pick a thread by
 * qualifier.
 */
package com.taltevio.erste.di.modules;

import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;

import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import dagger.Provides;
import dagger.Module;

/**
 * Module class for providing default RxJava schedulers.
 */
@Module
public class SchedulersModule {

    @Computation
    @Provides
    public Scheduler computationScheduler() {
        return Schedulers.computation();
    }

    @IO
    @Provides
    public Scheduler ioScheduler() {
         return Schedulers.io();
    }

    @Callback
    @Provides
    public Scheduler callbackScheduler() {
        // Work scheduled here runs on the Android main looper.
        return AndroidSchedulers.mainThread();
    }
}
