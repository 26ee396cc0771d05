/*
 * Authenticates by setting an "Authorization" header of the form "OAuth2 <accessKey>" on the
 * proxy, and logs each setup.
 */
package hr.taltevio.io.authentication;

import hr.taltevio.data.proxies.HttpProxy;
import hr.taltevio.io.Loggy;

public class OAuth2Authentication extends AuthenticationScheme {
    /**
     * Fixed at construction and reused by setup for every proxy.
     */
    private String accessKey;

    public OAuth2Authentication(String accessKey){
        this.accessKey = accessKey;
    }

    @Override
    public void setup(HttpProxy proxy) {
        Loggy.net("Setting up Oauth 2 authentication");
        
        proxy.setHeader("Authorization", "OAuth2 " + accessKey);
    }

}
