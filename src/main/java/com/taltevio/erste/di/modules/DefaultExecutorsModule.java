/*
 * Provides an OkHttp Dispatcher and an Executor that runs tasks on the main thread.
 */
package com.taltevio.erste.di.modules;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.Dispatcher;
import dagger.Provides;
import dagger.Module;

/**
 * Module class for providing default executors.
 */
@Module
public class DefaultExecutorsModule {

    @Provides
    public Dispatcher dispatcher() {
        return new Dispatcher();
    }

    @Provides
    public Executor mainThreadExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        // Each execute(runnable) becomes handler.post(runnable), so tasks run later on the main
        // looper in the order they were posted.
        return handler::post;
    }
}
