package hr.telleza.android.security;

/**
 * A check whose result is a value to validate.
 */
public interface FingerAuthCheck {

    long evaluate();
}
