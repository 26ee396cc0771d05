// Stand-in for the update-check library (not served by any registry here).
package co.infinum.princeofversions.loaders.factories;

import co.infinum.princeofversions.loaders.UpdateConfigLoader;

public interface LoaderFactory {

    UpdateConfigLoader newInstance();
}
