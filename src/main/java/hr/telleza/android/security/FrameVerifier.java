package hr.telleza.android.security;

/**
 * Defines how caller frames will be verified.
 */
public interface FrameVerifier {

    /**
     * Returns a value from the given counter, and may throw when a frame cannot be read.
     */
    long verify(final Object[] trace, TimeCounter300 counter) throws Exception;
}
