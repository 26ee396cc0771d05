// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.internal;

import hr.telleza.android.security.FingerAuthCheck;
import hr.telleza.android.security.ThresholdCheck;
import hr.telleza.android.security.TimeCounter600;

/**
 * Keeps the 0x000000f0 bits of the given flags only when the wrapped debugging check reports a finding
 * (its counter value validates), like ThresholdGuard does for the 0xf00 bits.
 */
public final class DebugCheckSource implements ThresholdCheck {
    private final FingerAuthCheck source;

    public DebugCheckSource(FingerAuthCheck source) {
        this.source = source;
    }

    @Override
    public int maskFlags(int flags) {
        final int mask = 0x000000f0;
        return (flags & mask) != 0 && new TimeCounter600().validate(evaluate()) == 0 ? (flags & mask) : 0;
    }

    @Override
    public long evaluate() {
        return source.evaluate();
    }
}
