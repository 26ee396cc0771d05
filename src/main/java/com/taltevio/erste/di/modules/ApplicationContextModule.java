/*
 * Provides the application Context from EbcApplication.getInstance(), and derives Resources and a
 * ContentResolver from whichever Context the graph supplies.
 */
package com.taltevio.erste.di.modules;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;

import com.taltevio.erste.EbcApplication;
import dagger.Provides;
import dagger.Module;

/**
 * Module class for {@link EbcApplication} related data providing objects.
 */
@Module
public class ApplicationContextModule {

    @Provides
    public Context provideContext() {
        // The static instance is read on each call; the module stores no Context.
        return EbcApplication.getInstance();
    }

    @Provides
    public Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    public ContentResolver contentResolver(Context context) {
        return context.getContentResolver();
    }
}
