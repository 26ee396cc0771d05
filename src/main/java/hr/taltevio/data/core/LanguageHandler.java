package hr.taltevio.data.core;

import hr.taltevio.data.proxies.Proxy;

/**
 * Base for handlers that process a Source through a given Proxy.
 */
public abstract class LanguageHandler {

    /**
     * Handles the given source using the given proxy.
     *
     * @param source The Source to handle.
     * @param proxy The Proxy used for handling.
     */
    public abstract void handle(Source source, Proxy proxy);
}
