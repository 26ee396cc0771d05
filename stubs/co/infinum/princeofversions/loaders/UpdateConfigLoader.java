// Stand-in for the update-check library (not served by any registry here): loads the update configuration text.
package co.infinum.princeofversions.loaders;

import java.io.IOException;

public interface UpdateConfigLoader {

    String load() throws IOException;
}
