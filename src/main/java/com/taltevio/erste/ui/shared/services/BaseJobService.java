/*
 * Runs background work through JobIntentService. onCreate injects the subclass's dependencies, and
 * onHandleWork hands each enqueued item to presenter().startJob(). The presenter ends a job by
 * calling sendJobFinishedMessage, which sends a local broadcast whose action is the tag the
 * subclass passed to the constructor.
 */
package com.taltevio.erste.ui.shared.services;

import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.taltevio.erste.EbcApplication;
import com.taltevio.erste.di.ApplicationComponent;

public abstract class BaseJobService extends JobIntentService implements BaseJobServiceMvp.View {

    private String tag;

    public BaseJobService(String tag) {
        this.tag = tag;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection has to happen here, before any onHandleWork call, because presenter() returns
        // the field this step fills.
        inject(EbcApplication.getInstance().getAppComponent());
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // The intent's contents are never read, so every work item runs the same job.
        presenter().startJob();
    }

    @Override
    public void sendJobFinishedMessage() {
        sendMessage(tag);
    }

    protected abstract void inject(ApplicationComponent appComponent);

    protected abstract BaseJobServiceMvp.Presenter presenter();

    protected void sendMessage(String tag) {
        sendMessage(new Intent(tag));
    }

    protected void sendMessage(Intent intent) {
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }
}
