package hr.telleza.android.security;

/**
 * A check that keeps the bits of the given flags it vouches for.
 */
public interface ThresholdCheck extends FingerAuthCheck {

    int maskFlags(int flags);
}
