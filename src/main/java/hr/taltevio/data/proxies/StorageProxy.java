package hr.taltevio.data.proxies;

import android.content.Context;

/**
 * StorageProxy stands for a storage resource. It loads nothing: {@link #read()}
 * always returns an empty response with a connectivity error status code.
 */
public class StorageProxy extends Proxy
{

    /**
     * Creates the StorageProxy and assigns it an url to a storage resource and a {@link Context}
     *
     * @param url            the url to the storage resources
     * @param parentActivity the parent {@link Context}
     */
    public StorageProxy(String url, Context parentActivity)
    {
        super(parentActivity);
        this.url = url;
    }

    @Override
    public ProxyResponse read()
    {
        // The url is stored but never used to load anything.
        return new ProxyResponse("", ProxyResponse.CONNECTIVITY_ERROR);
    }

    @Override
    public void cancel()
    {
        // nothing to cancel
    }
}
