package hr.taltevio.data.proxies;

import org.apache.http.Header;

/**
 * The result returned by a {@link Proxy}: the response data and a status code.
 */
public class ProxyResponse
{
    public static final int LOADED_SUCCESSFULLY = 200;
    /**
     * Negative codes are local failures, not HTTP statuses. HttpProxy, SocketProxy and
     * StorageProxy all return -1.
     */
    public static final int CONNECTIVITY_ERROR = -1;
    public static final int REFORMATTER_ERROR = -2;
    public int statusCode;
    public String response;
    private final Header[] headers;

    /**
     * Creates a new ProxyResponse from the request response and response code.
     *
     * @param response the response data returned from the request connection
     * @param code     the response code of the request connection
     */
    public ProxyResponse(String response, int code)
    {
        this.response = response;
        this.statusCode = code;
        // This constructor always leaves headers null, so getHeaders() returns null.
        this.headers = null;
    }

    public Header[] getHeaders()
    {
        return headers;
    }

}
