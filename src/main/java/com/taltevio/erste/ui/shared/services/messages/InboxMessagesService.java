/*
 * Job service that fetches inbox messages. start enqueues an empty intent under job ID 420. On
 * creation the service builds an InboxMessagesServiceModule around itself, so injection fills
 * presenter with the inbox presenter. The finish broadcast's action is "InboxMessagesService".
 */
package com.taltevio.erste.ui.shared.services.messages;

import android.content.Context;
import android.content.Intent;

import com.taltevio.erste.di.ApplicationComponent;
import com.taltevio.erste.ui.shared.services.BaseJobService;
import com.taltevio.erste.ui.shared.services.BaseJobServiceMvp;
import javax.inject.Inject;

public class InboxMessagesService extends BaseJobService implements InboxMessagesServiceMvp.View {

    public static final String TAG = "InboxMessagesService";
    private static final int JOB_ID = 420;

    @Inject
    InboxMessagesServiceMvp.Presenter presenter;

    public InboxMessagesService() {
        super(TAG);
    }

    /**
     * Explicit intent aimed at this service; start does not use it and instead passes a plain new
     * Intent to enqueueWork.
     */
    public static Intent buildIntent(Context context) {
        return new Intent(context, InboxMessagesService.class);
    }

    public static void start(Context context) {
        enqueueWork(context, InboxMessagesService.class, JOB_ID, new Intent());
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        appComponent.plus(new InboxMessagesServiceModule(this)).inject(this);
    }

    @Override
    protected BaseJobServiceMvp.Presenter presenter() {
        return presenter;
    }
}
