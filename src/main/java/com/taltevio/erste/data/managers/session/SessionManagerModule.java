package com.taltevio.erste.data.managers.session;

public abstract class SessionManagerModule {
    /**
     * Declares SessionManagerImpl as the SessionManager implementation; the method has no body.
     */
    abstract SessionManager sessionManager(final SessionManagerImpl sessionManager);
}
