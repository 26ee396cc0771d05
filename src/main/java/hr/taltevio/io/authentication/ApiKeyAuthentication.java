/*
 * Adds an API key to a proxy's URL as a query parameter.
 */
package hr.taltevio.io.authentication;

import hr.taltevio.data.proxies.HttpProxy;

public class ApiKeyAuthentication extends AuthenticationScheme {
    String key, value;

    public ApiKeyAuthentication(String key, String value) {
        this.key = key;
        this.value = value;
    }
    
    @Override
    public void setup(HttpProxy proxy) {
        if (proxy.getUrl().endsWith("&") || proxy.getUrl().endsWith("?")) {
            proxy.setUrl(proxy.getUrl() + key + "=" + value);
        } else if (proxy.getUrl().contains("?")) {
            proxy.setUrl(proxy.getUrl() + "&" + key + "=" + value);
        } else {
            proxy.setUrl(proxy.getUrl() + "?" + key + "=" + value);
        }
    }
    
    

}
