package hr.telleza.android.tokenfacadesdk;

/**
 * Different protection levels for storing keys.
 */
public enum BiometricKeyProtectionLevel {
    /**
     * Keys are protected by the StrongBox hardware module.
     */
    STRONGBOX,

    /**
     * Keys are protected by the Trusted Execution Environment (TEE).
     */
    TRUSTED_EXECUTION_ENVIRONMENT,

    /**
     * No hardware protection is requested for keys.
     */
    NONE;

}
