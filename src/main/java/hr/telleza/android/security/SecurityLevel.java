package hr.telleza.android.security;

/**
 * Enumeration defines hardware security levels.
 */
public enum SecurityLevel {


    /**
     * Enforcement of hardware security is not performed.
     */
    NONE (0),
    /**
     * Ensures secret storage and processing inside Trusted Execution Environment.
     */
    TRUSTED_EXECUTION_ENVIRONMENT (1),
    /**
     * Enables storage and processing in StrongBox secure element. May not be supported in earlier Android versions.
     */
    STRONGBOX (2);

    /**Security level as integral value.*/
    public final int value;

    /**
     * Values rise with strength. AndroidKeyProvider compares levels by identity, not by value.
     */
    SecurityLevel(int value) {
        this.value = value;
    }
}
