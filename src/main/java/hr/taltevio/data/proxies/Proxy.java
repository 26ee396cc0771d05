package hr.taltevio.data.proxies;

import android.content.Context;

import hr.taltevio.data.core.Params;
import hr.taltevio.io.authentication.AuthenticationScheme;

/**
 * A {@link Proxy} handles loading HTTP responses, storage resources or assets stored
 * within the app, and returns the result as a {@link ProxyResponse}.
 */
abstract public class Proxy
{

    protected Context context;
    /**
     * The URL which will be used by each particular implementation.
     */
    protected String url;

    /**
     * Params associate to {@link Proxy}
     */
    public Params params;
    /**
     * Package-private and set through setAuthenticationScheme(). When it is null, HttpProxy.read()
     * falls back to the global scheme.
     */
    AuthenticationScheme authenticationScheme;
    /**
     * Indicates whether authentication is applied to requests. If no authentication scheme
     * is set within this proxy, the {@link AuthenticationScheme#globalScheme} will be used
     * within {@link HttpProxy#read()}
     */
    public boolean hasAuthentication;

    /**
     * Creates a new Proxy
     *
     * @param context the parent context
     */
    public Proxy(Context context)
    {
        // The url stays null here, and each subclass sets it in its own constructor.
        this.context = context;
    }

    /**
     * @return the app's {@link Context}
     */
    public Context getContext()
    {
        return context;
    }

    /**
     * Passing null makes authenticated requests use AuthenticationScheme.globalScheme again.
     */
    public void setAuthenticationScheme(AuthenticationScheme auth)
    {
        authenticationScheme = auth;
    }

    /**
     * Sets the url.
     *
     * @param url the url
     */
    public void setUrl(String url)
    {
        this.url = url;
    }

    /**
     * Performs the read operation.
     *
     * @return the {@link ProxyResponse} containing the pertinent {@link ProxyResponse#statusCode},
     * {@link ProxyResponse#response}
     */
    abstract public ProxyResponse read();

    /**
     * If possible, cancels the ongoing request.
     */
    abstract public void cancel();
}
