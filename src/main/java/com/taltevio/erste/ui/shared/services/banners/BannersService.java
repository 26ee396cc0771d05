/*
 * Job service that fetches banners. start enqueues an empty intent under job ID 421. On creation
 * the service builds a BannersServiceModule around itself, so injection fills presenter with the
 * banners presenter. The finish broadcast uses the action "BannersService".
 */
package com.taltevio.erste.ui.shared.services.banners;

import android.content.Context;
import android.content.Intent;

import com.taltevio.erste.di.ApplicationComponent;
import com.taltevio.erste.ui.shared.services.BaseJobService;
import com.taltevio.erste.ui.shared.services.BaseJobServiceMvp;
import javax.inject.Inject;

public class BannersService extends BaseJobService implements BannersServiceMvp.View {

    public static final String TAG = "BannersService";
    private static final int JOB_ID = 421;

    @Inject
    BannersServiceMvp.Presenter presenter;

    public BannersService() {
        super(TAG);
    }

    public static void start(Context context) {
        // The same ID 421 is passed on every call for this class, as JobIntentService expects; the
        // inbox service uses 420.
        enqueueWork(context, BannersService.class, JOB_ID, new Intent());
    }

    @Override
    protected void inject(ApplicationComponent appComponent) {
        appComponent.plus(new BannersServiceModule(this)).inject(this);
    }


    @Override
    protected BaseJobServiceMvp.Presenter presenter() {
        return presenter;
    }
}
