/*
 * Base for request authentication: subclasses apply credentials to an HttpProxy in setup and may
 * override the no-op setupAfterResponse hook to react to a ProxyResponse.
 */
package hr.taltevio.io.authentication;

import hr.taltevio.data.proxies.HttpProxy;
import hr.taltevio.data.proxies.ProxyResponse;

public abstract class AuthenticationScheme {
    
    public enum AUTH {
        HTTP_DIGEST
    }

    /**
     * Static and mutable, so the one scheme stored through setGlobal is shared by every reader of
     * this field.
     */
    public static AuthenticationScheme globalScheme;

    public abstract void setup(HttpProxy proxy);

    public static void setGlobal(AuthenticationScheme scheme) {
        globalScheme = scheme;
    }

    public void setupAfterResponse(ProxyResponse response) {
        
    }
    
}
