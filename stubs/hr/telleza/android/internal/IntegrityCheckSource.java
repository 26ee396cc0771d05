// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.internal;

import hr.telleza.android.security.FingerAuthCheck;
import hr.telleza.android.security.ThresholdCheck;
import hr.telleza.android.security.TimeCounter400;

/**
 * Keeps the 0x0000f000 bits of the given flags only when the wrapped integrity check reports a finding
 * (its counter value validates), like ThresholdGuard does for the 0xf00 bits.
 */
public final class IntegrityCheckSource implements ThresholdCheck {
    private final FingerAuthCheck source;

    public IntegrityCheckSource(FingerAuthCheck source) {
        this.source = source;
    }

    @Override
    public int maskFlags(int flags) {
        final int mask = 0x0000f000;
        return (flags & mask) != 0 && new TimeCounter400().validate(evaluate()) == 0 ? (flags & mask) : 0;
    }

    @Override
    public long evaluate() {
        return source.evaluate();
    }
}
