/*
 * Holds process-wide typed settings in one static map of keys to items. init must run before any
 * put, and the typed getters read back what the matching put stored. Each value carries a
 * finalized flag: once a key holds a finalized item, any later put for that key throws, so a value
 * set at a higher level cannot be overridden. A new put on a non-finalized key simply replaces it.
 */
package hr.taltevio.data.config;

import java.util.HashMap;

public class Config {
    /**
     * Null until init runs; init replaces it with an empty map, which drops every stored key,
     * finalized ones included.
     */
    private static HashMap<String, ConfigItem> values;

    /**
     * Shared by all typed getters, so an unknown key always fails with a RuntimeException instead
     * of returning null.
     */
    private static ConfigItem get(String key) {
        ConfigItem item = getWithoutCheck(key);
        if(item == null) {
            throw new RuntimeException("Object for key " + key + " not set.");
        } else {
            return item;
        }
    }

    /**
     * Casts the stored object, so a key written with putInteger and read here fails with a
     * ClassCastException; each getter expects the type of its matching put.
     */
    public static boolean getBoolean(String key) {
        return ((Boolean) get(key).getItem()).booleanValue();
    }

    public static double getDouble(String key) {
        return ((Double) get(key).getItem()).doubleValue();
    }

    public static int getInteger(String key) {
        return ((Integer) get(key).getItem()).intValue();
    }

    public static long getLong(String key) {
        return ((Long) get(key).getItem()).longValue();
    }

    public static Object getObject(String key) {
        return get(key).getItem();
    }

    public static String getString(String key) {
        return (String) get(key).getItem();
    }
    
    private static ConfigItem getWithoutCheck(String key) {
        return values.get(key);
    }

    public static void init() {
        values = new HashMap<String, ConfigItem>();
    }

    private static void put(String key, ConfigItem item) {
        if(values == null) {
            throw new RuntimeException("You need to init the config with Config.init");
        }
        
        ConfigItem existing = getWithoutCheck(key);
        // The check looks only at the item already stored, so a finalized put can replace a
        // non-finalized one, but nothing can replace a finalized one.
        if(existing != null && existing.isFinalized()) { 
            throw new RuntimeException("Sorry, can't override " + key + " because it has already been finalized by a higher level.");
        }
        values.put(key, item);
    }

    /**
     * The two-argument puts store the value as not finalized, so later puts may overwrite it.
     */
    public static void putBoolean(String key, boolean val) {
        putBoolean(key, val, false);
    }

    public static void putDouble(String key, double val) {
        putDouble(key, val, false);
    }

    public static void putInteger(String key, int val) {
        putInteger(key, val, false);
    }

    public static void putLong(String key, long val) {
        putLong(key, val, false);
    }

    public static void putObject(String key, Object val) {
        putObject(key, val, false);
    }

    public static void putString(String key, String val) {
        putString(key, val, false);
    }
    
    public boolean containsKey (String key) {
        return values.containsKey(key);
    }
    
    /**
     * Passing finalized as true locks the key against every later put until init clears the map.
     */
    public static void putBoolean(String key, boolean val, boolean finalized) {
        put(key, new ConfigItem(new Boolean(val), finalized));
    }

    public static void putDouble(String key, double val, boolean finalized) {
        put(key, new ConfigItem(new Double(val), finalized));
    }

    public static void putInteger(String key, int val, boolean finalized) {
        put(key, new ConfigItem(new Integer(val), finalized));
    }

    public static void putLong(String key, long val, boolean finalized) {
        put(key, new ConfigItem(new Long(val), finalized));
    }

    public static void putObject(String key, Object val, boolean finalized) {
        put(key, new ConfigItem(val, finalized));
    }

    public static void putString(String key, String val, boolean finalized) {
        put(key, new ConfigItem(val, finalized));
    }
}
