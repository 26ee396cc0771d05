/*
 * Provides the UserContext returned by the static UserContext.get() on each request.
 */
package com.taltevio.erste.di.modules;

import com.taltevio.erste.data.models.UserContext;
import dagger.Provides;
import dagger.Module;

@Module
public class UserContextModule {

    @Provides
    public UserContext userContext() {
        return UserContext.get();
    }
}
