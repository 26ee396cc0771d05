package hr.telleza.android.security;

/**
 * The PIN policy that a provisioned slot carries.
 */
public final class PinPolicy {
}
