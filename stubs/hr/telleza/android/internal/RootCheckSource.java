// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.internal;

import hr.telleza.android.security.FingerAuthCheck;
import hr.telleza.android.security.ThresholdCheck;
import hr.telleza.android.security.TimeCounter500;

/**
 * Keeps the 0x0000000f bits of the given flags only when the wrapped rooting check reports a finding
 * (its counter value validates), like ThresholdGuard does for the 0xf00 bits.
 */
public final class RootCheckSource implements ThresholdCheck {
    private final FingerAuthCheck source;

    public RootCheckSource(FingerAuthCheck source) {
        this.source = source;
    }

    @Override
    public int maskFlags(int flags) {
        final int mask = 0x0000000f;
        return (flags & mask) != 0 && new TimeCounter500().validate(evaluate()) == 0 ? (flags & mask) : 0;
    }

    @Override
    public long evaluate() {
        return source.evaluate();
    }
}
