/*
 * Sends one HTTP request per read() through RestClient and wraps the body and status code in a
 * ProxyResponse. Callers set the method, body and headers with the setters before calling read().
 * read() first lets the per-proxy or global authentication scheme prepare the proxy, then adds the
 * shared language header, runs the request and hands the response back to the scheme. The
 * RestClient of a running request is kept in a field so that cancel() can abort it.
 */
package hr.taltevio.data.proxies;

import android.content.Context;

import hr.taltevio.io.Loggy;
import hr.taltevio.io.RestClient;
import hr.taltevio.io.authentication.AuthenticationScheme;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.ParseException;

/**
 * This Proxy is responsible for making HTTP requests.
 * <p/>
 * There is a static language header which can be set by calling {@link #setLanguageHeader(String)}.
 */
public class HttpProxy extends Proxy
{
    /**
     * Static, so one value is shared by every HttpProxy and SoapProxy instance, and it applies to
     * each read() after it is set.
     */
    private static String languageHeader;
    /**
     * Belongs to this instance and is reused across reads. Entries added by setHeader, by
     * subclasses or by read() itself stay in the map for later reads.
     */
    protected HashMap<String, String> headers;
    public RestClient.HttpMethod httpMethod;
    private String httpBody;

    /**
     * Set only while read() is inside the request and cleared afterwards, so cancel() has
     * something to abort only during that window.
     */
    private RestClient restClient;

    /**
     * Creates a new HttProxy for the specified {@literal url} and {@link Context}
     *
     * @param url            the url of the HTTP resource
     * @param parentActivity the parent {@link Context}
     */
    public HttpProxy(String url, Context parentActivity)
    {
        super(parentActivity);
        this.url = url;
        // GET is the default. SoapProxy overwrites this with POST in its own constructor.
        setHttpMethod(RestClient.HttpMethod.GET);
        httpBody = null;
        headers = new HashMap<String, String>();
    }

    /**
     * Matching is exact and case-sensitive, and any other name falls back to GET. For example,
     * "post" gives GET while "POST" gives POST.
     */
    private RestClient.HttpMethod getMethodFromName(String name)
    {
        if (name.equals("DELETE"))
        {
            return RestClient.HttpMethod.DELETE;
        } else if (name.equals("GET"))
        {
            return RestClient.HttpMethod.GET;
        } else if (name.equals("HEAD"))
        {
            return RestClient.HttpMethod.HEAD;
        } else if (name.equals("POST"))
        {
            return RestClient.HttpMethod.POST;
        } else if (name.equals("PUT"))
        {
            return RestClient.HttpMethod.PUT;
        } else
        {
            return RestClient.HttpMethod.GET;
        }
    }

    /**
     * Any enum constant not listed in the switch gives an empty string. The result is used only
     * for the log line in read().
     */
    private String getMethodName(RestClient.HttpMethod method)
    {
        switch (method)
        {
            case GET:
                return "GET";
            case PUT:
                return "PUT";
            case DELETE:
                return "DELETE";
            case HEAD:
                return "HEAD";
            case POST:
                return "POST";
        }
        return "";
    }

    /**
     * Each Header looks up its value in the map when getValue() is called, so later changes to the
     * map show through. getElements() returns null. The array is sized by map.size() and filled in
     * keySet order.
     */
    private Header[] hashMapToHeaders(HashMap<String, String> headers)
    {
        final HashMap<String, String> map = headers;

        final Header[] result = new Header[map.size()];
        int i = 0;

        for (final String key : map.keySet())
        {
            result[i] = new Header()
            {
                @Override
                public HeaderElement[] getElements()
                        throws ParseException
                {
                    return null;
                }

                @Override
                public String getValue()
                {
                    return map.get(key);
                }

                @Override
                public String getName()
                {
                    return key;
                }


            };
            i++;
        }
        return result;
    }

    /**
     * Setting the languageHeader will cause it to be mirrored as {@code Accept-Language} in
     * each request performed by either the {@link HttpProxy} or {@link SoapProxy}.
     *
     * @param language the language header.
     */
    public static void setLanguageHeader(String language)
    {
        languageHeader = language;
    }

    @Override
    public void cancel()
    {
        if (restClient != null)
        {
            restClient.abort();
        }
    }

    public String getUrl()
    {
        return url;
    }

    @Override
    public ProxyResponse read()
    {
        String requestBody;
        Header[] responseHeaders = null;
        ProxyResponse response = null;

        try
        {
            // The proxy's own scheme takes precedence. The global scheme is used only when none is
            // set here, and neither is used unless hasAuthentication is true.
            if (hasAuthentication)
            {
                if (authenticationScheme != null)
                {
                    authenticationScheme.setup(this);
                } else if (AuthenticationScheme.globalScheme != null)
                {
                    AuthenticationScheme.globalScheme.setup(this);
                }
            }

            // GET sends no body even if setHttpBody was called. Every other method sends httpBody
            // as is, which may be null.
            if (httpMethod == RestClient.HttpMethod.GET)
            {
                requestBody = null;
            } else
            {
                requestBody = httpBody;
            }
            Loggy.data("request body: " + requestBody);

            // put overwrites the previous Accept-Language entry, so a changed language takes
            // effect on the next read of the same proxy.
            if (languageHeader != null)
            {
                headers.put("Accept-Language", languageHeader);
            }
            long start = System.currentTimeMillis();


            // The request runs inside request(). The field is assigned before that call so that
            // cancel() can reach the client while it runs.
            restClient = new RestClient(getUrl(), requestBody, headers, httpMethod);
            restClient.request();

            long time = System.currentTimeMillis() - start;
            Loggy.net("request: " + url + " request time:" + time + "ms");

            for (java.util.Map.Entry<String, String> e : RestClient.getCommonHeaders().entrySet())
            {
                Loggy.data(e.getKey() + ": " + e.getValue());
            }

            for (java.util.Map.Entry<String, String> e : headers.entrySet())
            {
                Loggy.data(e.getKey() + ": " + e.getValue());
            }

            String responseBody = restClient.getBody();

            // The status code is passed through unchanged, so for example a 404 stays 404. A 200
            // equals LOADED_SUCCESSFULLY.
            response = new ProxyResponse(responseBody, restClient.getResponseCode());

            // Runs only on the success path, with the same precedence as before the request, so
            // the scheme sees the finished ProxyResponse.
            if (hasAuthentication)
            {
                if (authenticationScheme != null)
                {
                    authenticationScheme.setupAfterResponse(response);
                } else if (AuthenticationScheme.globalScheme != null)
                {
                    AuthenticationScheme.globalScheme.setupAfterResponse(response);
                }
            }
            Loggy.data(getMethodName(httpMethod) + " " + getUrl());

            Iterator<String> it = restClient.getResponseHeaders().names().iterator();
            while (it.hasNext())
            {
                final String key = it.next();
                Loggy.data(key + ": " + restClient.getResponseHeaders().get(key));
            }

            Loggy.data(responseBody);

            // Cleared after a completed request so that a later cancel() does nothing. Exceptions
            // other than IOException leave this block before this line, and the field stays set.
            restClient = null;
        } catch (IOException e)
        {
            restClient = null;
            responseHeaders = new Header[]{
                    new Header()
                    {

                        @Override
                        public String getValue()
                        {
                            return "404";
                        }

                        @Override
                        public HeaderElement[] getElements()
                                throws ParseException
                        {
                            return null;
                        }

                        @Override
                        public String getName()
                        {
                            return "X-API-status-code";
                        }
                    }, new Header()
            {

                @Override
                public String getValue()
                {
                    return e.getClass().toString() + ": " + e.getMessage();
                }

                @Override
                public HeaderElement[] getElements()
                        throws ParseException
                {
                    return null;
                }

                @Override
                public String getName()
                {
                    return "X-API-status-message";
                }


            }
            };
            // Only an IOException lands here. The caller gets an empty body and
            // CONNECTIVITY_ERROR, and the after-response hook does not run.
            return new ProxyResponse("", ProxyResponse.CONNECTIVITY_ERROR);
        }

        return response;
    }

    public void setHeader(String headerKey, String headerValue)
    {
        headers.put(headerKey, headerValue);
    }

    public void setHttpBody(String httpBody)
    {
        this.httpBody = httpBody;
    }

    public void setHttpMethod(RestClient.HttpMethod httpMethod)
    {
        this.httpMethod = httpMethod;
    }
}
