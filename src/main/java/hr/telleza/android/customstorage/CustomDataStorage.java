/*
 * Persists strings, booleans and byte arrays in one private SharedPreferences file and commits
 * each write synchronously. Byte arrays are stored as Base64 text, so loadData reads back only
 * what save(String, byte[]) wrote, and loadString on such a key returns the encoded text.
 */
package hr.telleza.android.customstorage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;

public final class CustomDataStorage
implements AlternateStorageLib {
    /**
     * Built once per class load and shared by every instance; changing the chain points storage at
     * a different file, and earlier values are then no longer read.
     */
    private static String preferencesName = CharGenerator.create().deriveDd().deriveK().deriveLl().deriveSs().deriveAc().deriveAi().deriveCc().deriveMm().deriveSs().deriveMm().deriveVv().deriveSs().deriveAc().deriveKk().deriveMm().deriveV().deriveAg().deriveU().deriveKk().deriveAg().deriveJj().deriveLl().generateSafe().toString();
    private final SharedPreferences prefs;

    public CustomDataStorage(Context context) {
        // Only this app can read the file.
        this.prefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);
    }

    public static String getVersion() {
        return "10.1.0";
    }

    @Override
    public final boolean exists(String key) {
        return this.prefs.contains(key);
    }

    @Override
    public final boolean loadBoolean(String key) {
        // A missing key reads as false, so exists is needed to tell a stored false from an absent
        // entry.
        return this.prefs.getBoolean(key, false);
    }

    @Override
    public final byte[] loadData(String key) {
        String encoded = this.prefs.getString(key, null);
        if (encoded != null) {
            return Base64.decode(encoded, Base64.DEFAULT);
        }
        // An absent key yields null, not an empty array.
        return null;
    }

    @Override
    public final String loadString(String key) {
        return this.prefs.getString(key, null);
    }

    @Override
    public final boolean remove(String key) {
        try {
            // True is returned whenever nothing throws, even if the key was absent; commit's
            // boolean result is not examined.
            this.prefs.edit().remove(key).commit();
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }

    @Override
    public final void save(String key, String value) {
        this.prefs.edit().putString(key, value).commit();
    }

    @Override
    public final void save(String key, boolean value) {
        this.prefs.edit().putBoolean(key, value).commit();
    }

    @Override
    public final void save(String key, byte[] data) {
        this.prefs.edit().putString(key, Base64.encodeToString(data, Base64.DEFAULT)).commit();
    }
}
