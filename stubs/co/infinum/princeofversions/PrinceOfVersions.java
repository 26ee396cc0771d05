// Stand-in for the update-check library (not served by any registry here). It loads a JSON configuration
// {"minimum_version": "1.2.0", "latest_version": "1.3.0", "meta": {"key": "value"}} and compares both versions
// with the installed version name, in the background; callbacks are skipped once the check is cancelled.
package co.infinum.princeofversions;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import co.infinum.princeofversions.callbacks.UpdaterCallback;
import co.infinum.princeofversions.loaders.factories.LoaderFactory;

public class PrinceOfVersions {

    public static final int ERROR_NETWORK = 1;
    public static final int ERROR_INVALID_CONFIG = 2;

    private final Context context;

    public PrinceOfVersions(Context context) {
        this.context = context;
    }

    public UpdaterResult checkForUpdates(LoaderFactory loaderFactory, UpdaterCallback callback) {
        final UpdaterResult result = new UpdaterResult();
        new Thread(() -> check(loaderFactory, callback, result)).start();
        return result;
    }

    private void check(LoaderFactory loaderFactory, UpdaterCallback callback, UpdaterResult result) {
        final String text;
        try {
            text = loaderFactory.newInstance().load();
        } catch (IOException | RuntimeException e) {
            if (!result.isCancelled()) callback.onError(ERROR_NETWORK);
            return;
        }
        try {
            JSONObject config = new JSONObject(text);
            String current = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            String latest = config.getString("latest_version");
            boolean mandatory = compare(config.optString("minimum_version", "0"), current) > 0;
            Map<String, String> metadata = new HashMap<>();
            JSONObject meta = config.optJSONObject("meta");
            if (meta != null) {
                for (Iterator<String> keys = meta.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    metadata.put(key, meta.getString(key));
                }
            }
            if (result.isCancelled()) return;
            if (mandatory || compare(latest, current) > 0) {
                callback.onNewUpdate(latest, mandatory, metadata);
            } else {
                callback.onNoUpdate(metadata);
            }
        } catch (JSONException | PackageManager.NameNotFoundException | NumberFormatException e) {
            if (!result.isCancelled()) callback.onError(ERROR_INVALID_CONFIG);
        }
    }

    /** Compares dotted versions part by part: "1.10" is above "1.9", and a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] partsA = a.split("\\."), partsB = (b == null ? "0" : b).split("\\.");
        for (int i = 0; i < Math.max(partsA.length, partsB.length); i++) {
            int order = Integer.compare(i < partsA.length ? Integer.parseInt(partsA[i].trim()) : 0, i < partsB.length ? Integer.parseInt(partsB[i].trim()) : 0);
            if (order != 0) return order;
        }
        return 0;
    }
}
