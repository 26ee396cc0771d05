package hr.telleza.android.security;

/**Holds a global feature flag.*/
public final class FeatureFlags {
    /**
     * Static and mutable, so it is shared by every caller in the process. It stays false until
     * set.
     */
    public static boolean enabled = false;
}
