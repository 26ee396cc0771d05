package hr.taltevio.data.core;

import hr.taltevio.data.proxies.Proxy;

/**
 * Base for handlers that process a Source through a given Proxy.
 */
public abstract class LanguageHandler {

    /**
     * Handles the given source using the given proxy.
     *
     * @param type The Source to handle.
     * @param params The Proxy used for handling.
     */
    public abstract void handle(Source type, Proxy params);
}
