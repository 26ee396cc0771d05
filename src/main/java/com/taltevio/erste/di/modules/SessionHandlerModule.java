/*
 * Provides the SessionHandler by asking SessionHandler.getInstance for one, using the graph's
 * Context.
 */
package com.taltevio.erste.di.modules;

import android.content.Context;

import com.taltevio.smartbanking.handlers.SessionHandler;
import dagger.Provides;
import dagger.Module;

@Module
public class SessionHandlerModule {

    @Provides
    public SessionHandler handler(Context context) {
        return SessionHandler.getInstance(context);
    }
}
