/*
 * Static registry mapping unique identifiers to containers; registering a repeated identifier
 * replaces the earlier container.
 */
package hr.taltevio.data.core;

import java.util.HashMap;

public class DataMgr {

    private static HashMap<String, DataContainer> stores = new HashMap<String, DataContainer>();

    public static DataContainer get(String key) {
        // Returns null for an identifier that was never registered.
        return stores.get(key);
    }

    public static <T> void register(DataContainer store) {
        stores.put(store.getUniqueIdentifier(), store);
    }

}
