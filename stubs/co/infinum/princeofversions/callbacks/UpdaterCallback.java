// Stand-in for the update-check library's callback (not served by any registry here): only the members the app calls.
package co.infinum.princeofversions.callbacks;

import java.util.Map;

public interface UpdaterCallback {

    void onNewUpdate(String version, boolean isMandatory, Map<String, String> metadata);

    void onNoUpdate(Map<String, String> metadata);

    void onError(int error);
}
