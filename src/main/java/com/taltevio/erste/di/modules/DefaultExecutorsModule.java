package com.taltevio.erste.di.modules;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import okhttp3.Dispatcher;

/**
 * Module class for providing default executors.
 */
public class DefaultExecutorsModule {

    public Dispatcher dispatcher() {
        // A fresh Dispatcher on every call.
        return new Dispatcher();
    }

    public Executor mainThreadExecutor() {
        Handler handler = new Handler(Looper.getMainLooper());
        // execute() posts to the main looper's queue, and the boolean that post() returns is
        // discarded.
        return handler::post;
    }
}
