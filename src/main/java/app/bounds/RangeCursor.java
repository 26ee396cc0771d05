/*
 * Holds a mutable index that starts at minus skip, and a fixed last value of skip minus one.
 */
package app.bounds;

public final class RangeCursor {
    public final long last;
    public long index;

    public RangeCursor(long skip) {
        this.last = skip - 1L;
        this.index = -skip;
    }
}
