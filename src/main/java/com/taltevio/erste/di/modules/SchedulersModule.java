package com.taltevio.erste.di.modules;

import com.taltevio.erste.di.qualifiers.Callback;
import com.taltevio.erste.di.qualifiers.Computation;
import com.taltevio.erste.di.qualifiers.IO;

import ja.Scheduler;

import la.AndroidSchedulers;
import jb.Schedulers;

/**
 * Module class for providing default RxJava schedulers.
 */
public class SchedulersModule {

    /**
     * Qualifiers are the only thing separating the three Scheduler providers.
     */
    @Computation
    public Scheduler computationScheduler() {
        return Schedulers.a();
    }

    @IO
    public Scheduler ioScheduler() {
         return Schedulers.b();
    }

    @Callback
    public Scheduler callbackScheduler() {
        // Callback work is delivered on the Android main thread.
        return AndroidSchedulers.mainThread();
    }
}
