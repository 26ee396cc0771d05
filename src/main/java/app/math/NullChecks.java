/*
 * Static helper that reports whether a reference is null.
 */
package app.math;

public abstract class NullChecks {
    public static final boolean isNull(final Object value) {
        return value == null;
    }
}
