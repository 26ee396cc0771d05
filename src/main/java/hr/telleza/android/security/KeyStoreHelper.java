/*
 * Holds one eagerly created shared instance and exposes no other members.
 */
package hr.telleza.android.security;

public final class KeyStoreHelper {
    private static final KeyStoreHelper instance = new KeyStoreHelper();

    public static KeyStoreHelper getInstance() {
        return instance;
    }

}
