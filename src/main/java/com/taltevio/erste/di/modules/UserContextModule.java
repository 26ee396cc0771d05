package com.taltevio.erste.di.modules;

import com.taltevio.erste.data.models.UserContext;

public class UserContextModule {

    public UserContext userContext() {
        // Returns whatever UserContext.get() holds at the moment of the call.
        return UserContext.get();
    }
}
