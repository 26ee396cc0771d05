package hr.telleza.android.tokenfacadesdk;

/**
 * Defines how keys used with biometrics are protected: the key protection level and whether the token is invalidated when a new fingerprint is enrolled.
 */
public final class BiometricSecuritySpecification {
    /**
     * Default security properties for biometrics using no hardware protection and no invalidation on fingerprint enrollment.
     */
    public static final BiometricSecuritySpecification DEFAULT = new BiometricSecuritySpecification(BiometricKeyProtectionLevel.NONE, false);

    /**
     * Not null-checked; a null level is stored as given.
     */
    private final BiometricKeyProtectionLevel keyProtectionLevel;
    private final boolean invalidateOnFingerprintEnrollment;

    /**
     * Constructor to set-up security properties for biometric token.
     *
     * @param keyProtectionLevel                 Proposed protection level for keys.
     * @param invalidateOnFingerprintEnrollment  Whether the token is invalidated when a new fingerprint is enrolled.
     */
    public BiometricSecuritySpecification(BiometricKeyProtectionLevel keyProtectionLevel, boolean invalidateOnFingerprintEnrollment) {
        // Both values are fixed at construction and there are no setters, so one instance, such as
        // DEFAULT, can be shared.
        this.keyProtectionLevel = keyProtectionLevel;
        this.invalidateOnFingerprintEnrollment = invalidateOnFingerprintEnrollment;
    }

    /**
     * @return Proposed protection level for keys.
     */
    public final BiometricKeyProtectionLevel getKeyProtectionLevel() {
        return keyProtectionLevel;
    }

    /**
     * @return Value stating if token will be invalidated in case any changes has been made to fingerprint enrollment.
     */
    public final boolean isInvalidateOnFingerprintEnrollment() {
        return invalidateOnFingerprintEnrollment;
    }
}
