/*
 * Describes one data request and runs it. The URL is chosen from named providers, and its scheme
 * decides which Proxy is built. That proxy is filled with URL parameters, headers, a serialized
 * body and Accept/Content-Type headers, and then read. The response goes through error handling
 * and metadata extraction before a deserializer, picked by the output format, builds a
 * DataContainer. fetchAsync runs fetchData on a new thread and posts beforeLoad, afterLoad and
 * onError back on the UI thread of the Activity held as context, while cancel clears context and
 * listener so pending callbacks are dropped.
 */
package hr.taltevio.data.core;

import android.app.Activity;
import android.content.Context;

import hr.taltevio.data.deserialization.Deserializer;
import hr.taltevio.data.deserialization.JsonParsableObject;
import hr.taltevio.data.deserialization.ParsableObject;
import hr.taltevio.data.deserialization.SoapParsableObject;
import hr.taltevio.data.deserialization.XmlParsableObject;
import hr.taltevio.data.errors.ErrorException;
import hr.taltevio.data.errors.ErrorHandler;
import hr.taltevio.data.listeners.LoadListener;
import hr.taltevio.data.metadata.Metadata;
import hr.taltevio.data.metadata.MetadataHandler;
import hr.taltevio.data.proxies.AssetProxy;
import hr.taltevio.data.proxies.HttpProxy;
import hr.taltevio.data.proxies.Proxy;
import hr.taltevio.data.proxies.ProxyResponse;
import hr.taltevio.data.proxies.SoapProxy;
import hr.taltevio.data.proxies.SocketProxy;
import hr.taltevio.data.proxies.StorageProxy;
import hr.taltevio.data.serialization.Serializer;
import hr.taltevio.io.Loggy;
import hr.taltevio.io.RestClient;
import hr.taltevio.io.Util;
import hr.taltevio.io.authentication.AuthenticationScheme;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unused")
public abstract class Source {
    protected Deserializer deserializer;
    protected Serializer serializer;
    protected Format outputFormat;
    protected Format inputFormat;
    protected Params params;
    public static final String UTF8_BOM = "\uFEFF";
    /**
     * Extra request headers, created lazily by setHeader; fetchData copies them only onto HTTP
     * proxies.
     */
    private HashMap<String, String> headers;
    protected ErrorHandler errorHandler;
    private MetadataHandler metadataHandler;
    protected Paginator paginator;
    protected LanguageHandler languageHandler;

    /**
     * Proxy of the fetch in progress: set by fetchData, cleared once fetchData returns normally so
     * the response is not kept, and reached by cancel to stop the request.
     */
    private Proxy proxy;
    protected Context context;
    protected boolean hasAuthentication;
    private AuthenticationScheme authenticationScheme;
    /**
     * REST method
     */
    private RestClient.HttpMethod httpMethod;

    protected boolean useCache = false;
    protected boolean useExplicitExpirationTime;
    protected long expirationTime;
    protected long expiresTime;
    private LoadListener listener;


    /**
     * Provider id to URL; the URL constructor registers its URL under "default", and setProvider
     * switches currentUrl to one of these entries.
     */
    private final HashMap<String, String> urls;
    /**
     * URL used by the next fetch; the format-only constructor leaves it null, so setProvider must
     * be called before getUrl or any fetch.
     */
    private String currentUrl;

    private DataContainer dataContainer;
    private DataContainer bodyObject;
    private Metadata metaData;
    /**
     * Shared by every Source instance; when true, getUrl rewrites https to http.
     */
    private static boolean httpsDisabled;


    /**
     * Leaves no URL selected; callers register URLs with addProvider and pick one with setProvider
     * before fetching.
     */
    public Source(Format outputFormat, Context context) {
        this.context = context;
        hasAuthentication = false;
        this.outputFormat = outputFormat;
        urls = new HashMap<String, String>();

        useCache = false;
        useExplicitExpirationTime = false;
        expirationTime = 0;
    }

    public Source(String url, Format format, Context context) {
        this(format, context);
        urls.put("default", url);
        currentUrl = url;

        useCache = false;
        useExplicitExpirationTime = false;
        expirationTime = 0;
    }


    /**
     * Picks the Proxy type by URL prefix. HTTP and HTTPS share HttpProxy, which also receives the
     * HTTP method when one was set. Any other prefix yields null, so fetchData needs a URL
     * starting with one of these five schemes.
     */
    private Proxy createProxy(String url, Context context) {
        // HTTP(s)
        if (url.startsWith("http://") || url.startsWith("https://")){
            final HttpProxy httpProxy = new HttpProxy(url, context);

            if (getHttpMethod() != null){
                httpProxy.setHttpMethod(getHttpMethod());
            }

            return httpProxy;
        }

        // SOAP
        if (url.startsWith("soap://")){
            return new SoapProxy(url, context);
        }

        // ASSET
        if (url.startsWith("asset://")) {
            return new AssetProxy(url, context);
        }

        //STORAGE
        if (url.startsWith("storage://")) {
            return new StorageProxy(url, context);
        }

        if (url.startsWith("socket://")) {
            return new SocketProxy(url, context);
        }

        return null;
    }


    /**
     * True for http, https and socket URLs; only these get placeholder substitution and query
     * parameters from getUrlWithParams, while soap, asset and storage URLs are used as stored.
     */
    private boolean isRemote(){
        return getUrl().startsWith("http") || getUrl().startsWith("socket://");
    }

    /**
     * Sets whether HTTPS requests should be changed to HTTP
     * @param httpsDisabled if HTTPS requests should be changed to HTTP
     */
    public static synchronized void setHttpsDisabled(boolean httpsDisabled) {
        Source.httpsDisabled = httpsDisabled;
    }

    /**
     * Registers or replaces a named URL; it is not used until setProvider is called with the same
     * id.
     */
    public void addProvider(String providerId, String url){
        urls.put(providerId, url);
    }


    /**
     * Clearing context and listener makes every pending UI-thread callback in fetchAsync skip,
     * since each checks them for null; the proxy is also told to cancel if a fetch is in flight.
     */
    public void cancel(){
        context = null;
        listener = null;

        if (proxy != null){
            proxy.cancel();
        }
    }

    public void clearExpiresTime() {
        useExplicitExpirationTime = false;
        expirationTime = 0;
    }

    /**
     * The listener is kept in a field, so a second call replaces the listener that the first
     * call's callbacks will reach. The context must be an Activity, because every callback is
     * posted with runOnUiThread; with a null context nothing runs and no callback fires.
     * beforeLoad runs on the UI thread, fetchData on a new background thread, and afterLoad or
     * onError are posted back.
     */
    public void fetchAsync(final LoadListener _listener) {
        this.listener = _listener;

        if (getContext() != null) {
            ((Activity) getContext()).runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    if (listener != null) {
                        listener.beforeLoad();
                    }

                    Runnable runnable = new Runnable() {

                        @Override
                        public void run() {

                            try {
                                final DataContainer data = fetchData();
                                if (getContext() != null) {
                                    ((Activity) getContext()).runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (listener != null) {
                                                listener.afterLoad(data);
                                            }
                                        }
                                    });
                                }

                            } catch (final ErrorException exception) {
                                // ErrorException carries the list built by handleErrors, which is
                                // handed to onError.
                                if (getContext() != null) {
                                    ((Activity) getContext()).runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (listener != null)
                                                listener.onError(exception.getErrors());
                                        }
                                    });
                                }
                            } catch (RuntimeException e) {
                                // Any other runtime failure, such as a malformed URL rejected by
                                // URI.create, is printed and reported as onError with a null list.
                                e.printStackTrace();
                                if (getContext() != null) {
                                    ((Activity) getContext()).runOnUiThread(new Runnable() {

                                        @Override
                                        public void run() {
                                            if (listener != null)
                                                listener.onError(null);
                                        }
                                    });
                                }
                            }

                        }
                    };

                    new Thread(runnable).start();

                }
            });
        }
    }

    /**
     * Runs the request synchronously on the calling thread. Returns the deserialized container, or
     * null when there is no deserializer, the context was cleared, or the output format is not
     * XML, JSON or SOAP. Throws ErrorException when the error handler reports errors.
     */
    protected DataContainer fetchData() {

        proxy = createProxy(isRemote() ? getUrlWithParams() : getUrl(), context);
        proxy.params = params;
        proxy.hasAuthentication = hasAuthentication;
        proxy.setAuthenticationScheme(authenticationScheme);

        // Headers from setHeader apply only to HTTP proxies; other proxy types never receive them.
        if (headers != null && headers.size() > 0 && proxy instanceof HttpProxy) {
            for (String key : headers.keySet()) {
                ((HttpProxy) proxy).setHeader(key, headers.get(key));
            }
        }

        if (serializer != null) {
            String requestBody = null;

            // Body params take precedence over an object set with setObject; params must be
            // non-null whenever a serializer is set.
            if (!params.getBodyParams().isEmpty()) {
                requestBody = serializer.serialize(params);
            } else if (bodyObject != null) {
                requestBody = serializer.serialize(bodyObject);
            }

            if (requestBody != null) {
                Loggy.netData("request body:");
                Loggy.netData(requestBody);

                if (proxy instanceof HttpProxy) {
                    ((HttpProxy) proxy).setHttpBody(requestBody);
                } else if (proxy instanceof SocketProxy) {
                    ((SocketProxy) proxy).setRequestMessage(requestBody);
                }

                // Content-Type follows the input format; other formats, and requests without a
                // body, get no Content-Type here.
                if (inputFormat == Format.QUERYSTRING) {
                    ((HttpProxy) proxy).setHeader("Content-Type", "application/x-www-form-urlencoded");
                } else if (inputFormat == Format.JSON) {
                    ((HttpProxy) proxy).setHeader("Content-Type", "application/json");
                } else if (inputFormat == Format.XML) {
                    ((HttpProxy) proxy).setHeader("Content-Type", "text/xml");
                }
            }

        }

        // The language handler sees the fully configured proxy and may adjust it before the Accept
        // header is set and the read happens.
        if (languageHandler != null) {
            languageHandler.handle(this, proxy);
        }

        if (proxy instanceof HttpProxy) {
            if (getOutputFormat() == Format.XML) {
                ((HttpProxy) proxy).setHeader("Accept", "text/xml");
            } else if (getOutputFormat() == Format.JSON) {
                ((HttpProxy) proxy).setHeader("Accept", "application/json");
            }
        }

        // Blocking read; everything after it works on the complete response.
        ProxyResponse response = proxy.read();

        // The timer starts after the read, so the profiling line measures error handling, metadata
        // and parsing, not network time.
        Calendar startTimer = Calendar.getInstance();

        Loggy.netData("resposne: " + response.response);

        // Errors are collected first but thrown only after metadata extraction, so getMetadata
        // also reflects responses that carried errors.
        ArrayList<hr.taltevio.data.errors.Error> errors = handleErrors(response);

        if (getMetadataHandler() != null) {
            metaData = getMetadataHandler().getMetadata(response);
        }

        if (errors != null) {
            throw new ErrorException(errors);
        }

        // A null context, as after cancel, skips deserialization and returns null.
        if (deserializer != null && context != null) {

            Loggy.serData("Deserializing " + getOutputFormat()+ " - " + response.response);

            // Reset so that a format other than XML, JSON or SOAP yields null instead of the
            // previous result.
            dataContainer = null;
            if (getOutputFormat() == Format.XML) {
                XmlParsableObject parsedResponse = XmlParsableObject.createFromString(response.response);
                dataContainer = getDeserializer().deserialize(parsedResponse);

            } else if (getOutputFormat() == Format.JSON) {
                ParsableObject parsedResponse = JsonParsableObject.createFromString(response.response);
                dataContainer = getDeserializer().deserialize(parsedResponse);

            } else if (getOutputFormat() == Format.SOAP) {
                XmlParsableObject parsedResponse = SoapParsableObject.createFromString(response.response);
                dataContainer = getDeserializer().deserialize(parsedResponse);
            }

            Calendar endTimer = Calendar.getInstance();
            Loggy.profiling("Deserializing " + getDeserializer().getClass().getSimpleName() + " " + (endTimer.getTimeInMillis() - startTimer.getTimeInMillis()) + "ms");

            // do not preserve response data
            proxy = null;

            return dataContainer;
        }

        proxy = null;

        return null;

    }

    public Context getContext() {
        return context;
    }



    public DataContainer getDataContainer() {
        return dataContainer;
    }

    public Deserializer getDeserializer() {
        return deserializer;
    }
    public ErrorHandler getErrorDeserializer() {
        return errorHandler;
    }

    public RestClient.HttpMethod getHttpMethod() {
        return httpMethod;
    }

    public Format getInputFormat() {
        return inputFormat;
    }

    public Metadata getMetadata() {
        return metaData;
    }

    /**
     * Falls back to the global handler when none was set on this source; the result may still be
     * null, which fetchData treats as no metadata.
     */
    public MetadataHandler getMetadataHandler() {
        if (metadataHandler == null) {
            return MetadataHandler.getGlobal();
        } else {

            return metadataHandler;
        }
    }

    public String getMethod() {
        return getUrl();
    }

    public Format getOutputFormat() {
        return outputFormat;
    }

    public Paginator getPaginator() {
        return paginator;
    }


    public Params getParams() {
        return params;
    }

    
    public String getUrl() {
        if (httpsDisabled) {
            return currentUrl.replace("https", "http");
        } else {
            return currentUrl;
        }
    }

    /**
     * Builds the request URL in two passes. Each url param whose ":key" appears after the start of
     * the URL replaces that placeholder in place. The remaining params are appended as a query
     * only if params marks them as query-string params, each written as encoded key=value followed
     * by "&".
     */
    public String getUrlWithParams() {
        String paramsQueryString = "";
        Map<String, String> nonUrlParams = new HashMap<String, String>();
        String url = getUrl();
        // url params
        if (params != null && !params.getAllUrlParams().isEmpty()) {
            HashMap<String, String> allUrlParams = params.getAllUrlParams();
            Loggy.data("all url params: " + params.getAllUrlParams());

            for (Map.Entry<String, String> pair : allUrlParams.entrySet()) {
                if (url.indexOf(":" + pair.getKey()) > 0) { // s/:client-id/123/
                    url = Util.replace(url, ":" + pair.getKey(), pair.getValue());
                } else {
                    nonUrlParams.put(pair.getKey(), pair.getValue());
                }
            }


            for (Map.Entry<String, String> pair : nonUrlParams.entrySet()) {
                if (params.isQueryStringParam(pair.getKey())) {
                    paramsQueryString += encodeQueryComponent(pair.getKey()) + "=" + encodeQueryComponent(pair.getValue()) + "&";
                }
            }
            Loggy.data("url: " + url);
            Loggy.data("querystring: " + paramsQueryString);
        }

        // URI.create throws IllegalArgumentException on a malformed URL, which propagates to the
        // caller. The multi-argument URI constructor quotes characters illegal in each component,
        // and toASCIIString encodes non-ASCII ones.
        URI parsedUrl = URI.create(url);
        String querystring = parsedUrl.getQuery();
        try {
            URI uri = new URI(parsedUrl.getScheme(), parsedUrl.getUserInfo(), parsedUrl.getHost(), parsedUrl.getPort(), parsedUrl.getPath(), querystring, parsedUrl.getFragment());
            String ascii = uri.toASCIIString();
            if (!paramsQueryString.equals("")) {
                int hash = ascii.indexOf('#');
                String head = hash >= 0 ? ascii.substring(0, hash) : ascii;
                String tail = hash >= 0 ? ascii.substring(hash) : "";
                ascii = head + (querystring != null ? "&" : "?") + paramsQueryString + tail;
            }
            Loggy.data("getUrlWithParams(): " + ascii);
            return ascii;
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        // Reached only when rebuilding the URI fails; this fallback leaves out the appended query
        // parameters.
        Loggy.data("getUrlWithParams(): " + parsedUrl.toASCIIString());
        return parsedUrl.toASCIIString();
    }


    /**
     * String.valueOf turns a null value into "null", and UTF-8 form encoding turns spaces into
     * "+".
     */
    private static String encodeQueryComponent(String value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Uses this source's handler, else the global one; with no handler or no context the response
     * counts as error-free. Returns null, never an empty list, when there are no errors.
     */
    public ArrayList<hr.taltevio.data.errors.Error> handleErrors(ProxyResponse response) {
        ArrayList<hr.taltevio.data.errors.Error> errors = null;
        ErrorHandler customErrorParser = getErrorDeserializer();
        if (customErrorParser == null) {
            customErrorParser = ErrorHandler.globalErrorHandler;
        }

        if (customErrorParser != null && context != null) {
            errors = customErrorParser.deserializeErrors(context, response);

            if (errors != null) {
                Loggy.net("An error occured while fetching " + getUrl());
                return errors;
            }
        }

        return null;
    }

    public boolean hasAuthentication() {
        return hasAuthentication;
    }

    

    /**
     * Requires a paginator to have been set with setPaginator; this class never creates one.
     */
    public boolean hasMorePages() {

        return paginator.isLast() == false;
    }

    public void nextPage() {
        paginator.next();
    }

    public void previousPage() {
        paginator.previous();
    }

    

    public void setAuthenticate(boolean hasAuthentication) {
        this.hasAuthentication = hasAuthentication;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setDeserializer(Deserializer deserializer) {
        this.deserializer = deserializer;
    }

    public void setErrorDeserializer(ErrorHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    /**
     * Marks an explicit lifetime in milliseconds; clearExpiresTime resets both fields.
     */
    public void setExpiresTime(long expiresInMilis) {
        useExplicitExpirationTime = true;
        expirationTime = expiresInMilis;
    }

    public void setHeader(String name, String value) {
        if (headers == null) {
            headers = new HashMap<String, String>();
        }
        headers.put(name, value);
    }

    public void setHttpMethod(RestClient.HttpMethod httpMethod) {
        this.httpMethod = httpMethod;
    }

    public void setInputFormat(Format inputFormat) {
        this.inputFormat = inputFormat;
    }

    public void setMetadataHandler(MetadataHandler metadataHandler) {
        this.metadataHandler = metadataHandler;
    }

    public void setObject(DataContainer bodyObject) {
        this.bodyObject = bodyObject;
    }

    public void setOutputFormat(Format outputFormat) {
        this.outputFormat = outputFormat;
    }

    public void setPaginator(Paginator paginator) {
        this.paginator = paginator;
    }

    public void setParams(Params params) {
        this.params = params;
    }

    /**
     * Throws RuntimeException for an id that was never registered, leaving currentUrl unchanged.
     */
    public void setProvider(String providerId){
        if (urls.containsKey(providerId)){
            currentUrl = urls.get(providerId);
        }else{
            throw new RuntimeException("Provider " + providerId + " does not exist");
        }
    }

    public void setSerializer(Serializer serializer) {
        this.serializer = serializer;
    }

    public void setUseCache(boolean shouldUse) {
        useCache = shouldUse;
    }

    @Override
    public String toString() {
        return "Source, url: " + getUrl() + ", format: " + getOutputFormat();
    }


}
