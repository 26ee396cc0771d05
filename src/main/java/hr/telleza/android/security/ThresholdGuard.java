package hr.telleza.android.security;

/**
 * Keeps the 0xf00 bits of the given flags only when the wrapped check succeeds.
 */
public final class ThresholdGuard implements ThresholdCheck {

    private final FingerAuthCheck source;

    public ThresholdGuard(final FingerAuthCheck source) {
        this.source = source;
    }

    @Override
    public final int maskFlags(final int flags) {
        TimeCounter300 counter = new TimeCounter300();
        final int mask = 0x00000f00;
        // The && skips evaluate() when no flag bit lies in 0xf00. For example, flags 0x1234 give
        // 0x200 only if the validated result is 0, and 0 otherwise.
        final boolean isValid = (flags & mask) > 0x0 && 
        		(counter.validate(evaluate()) == 0x0L);
        return (isValid ? (flags & mask) : 0x0);
    }

    @Override
    public final long evaluate() {
        return source.evaluate();
    }
}
