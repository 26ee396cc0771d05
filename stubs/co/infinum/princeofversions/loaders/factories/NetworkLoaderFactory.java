// Stand-in for the update-check library (not served by any registry here): reads the configuration from a URL.
package co.infinum.princeofversions.loaders.factories;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import co.infinum.princeofversions.loaders.UpdateConfigLoader;

public class NetworkLoaderFactory implements LoaderFactory {

    private final String url;

    public NetworkLoaderFactory(String url) {
        this.url = url;
    }

    @Override
    public UpdateConfigLoader newInstance() {
        return () -> {
            try (InputStream in = new URL(url).openStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
                return out.toString(StandardCharsets.UTF_8.name());
            }
        };
    }
}
