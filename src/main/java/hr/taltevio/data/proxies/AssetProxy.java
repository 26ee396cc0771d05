package hr.taltevio.data.proxies;

import android.content.Context;

import hr.taltevio.io.AssetLoader;
import hr.taltevio.io.Loggy;

import java.io.IOException;

/**
 * AssetProxy loads data from an asset within the Android app.
 * <p/>
 * The url must be in the form:
 * <code>
 * asset://{assets relative path}
 * </code>
 * e.g.
 * <code>
 * asset://clients.sqlite
 * </code>
 */
public class AssetProxy extends Proxy
{
    /**
     * Creates a new AssetProxy for the specified properties.
     *
     * @param url     the url of the asset
     * @param context the app's {@link Context}
     */
    public AssetProxy(String url, Context context)
    {
        super(context);
        this.url = url.substring("asset://".length(), url.length());
    }

    @Override
    public ProxyResponse read()
    {
        Loggy.net("AssetProxy loading from " + url);
        try
        {
            String body = AssetLoader.getAsset(url, context);
            Loggy.netData("AssetProxy loaded response:\n" + body);
            return new ProxyResponse(body, ProxyResponse.LOADED_SUCCESSFULLY);
        } catch (IOException e)
        {
            e.printStackTrace();
            // A missing or unreadable asset comes back as status 404 with a message body. It does
            // not throw.
            return new ProxyResponse("Missing asset " + url, 404);
        }
    }

    @Override
    public void cancel()
    {
        // no action
    }
}
