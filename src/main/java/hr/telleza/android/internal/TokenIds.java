package hr.telleza.android.internal;

/**
 * The two storage ids of one token: the primary id, and the secondary id that the suffix marks.
 */
public final class TokenIds {
    public final String primary;
    public final String secondary;

    public TokenIds(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
