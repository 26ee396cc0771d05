/*
 * Mutable holder for one provisioned token slot. It holds identifiers, key usage, algorithm, the
 * raw secret, time and counter values, code length, OCRA suite and PIN policy, each set field by
 * field and read back through getters.
 */
package hr.telleza.android.security;

public class DskppSlot {
    private String slotId;
    private String applicationProfileName;
    private KeyUsage keyUsage;
    private KeyPackageType authenticationAlgorithm;
    /**
     * The array is stored and returned by reference with no copy, so a caller that changes or
     * wipes the array it passed in or received changes this slot's secret.
     */
    private byte[] secret;
    /**
     * The boxed Long and Integer fields stay null until set, which lets callers tell an absent
     * value from zero.
     */
    private Long time;
    private Long timeInterval;
    private Long movingFactor;
    private Integer codeDigits;
    private String ocraSuite;
    private PinPolicy pinPolicy;

    public final KeyPackageType getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    public final void setTime(Long time) {
        this.time = time;
    }

    public final Long getMovingFactor() {
        return movingFactor;
    }

    public final Integer getCodeDigits() {
        return codeDigits;
    }

    public final String getOcraSuite() {
        return ocraSuite;
    }

    public final Long getTimeInterval() {
        return timeInterval;
    }

    public final String getApplicationProfileName() {
        return applicationProfileName;
    }

    public final KeyUsage getKeyUsage() {
        return keyUsage;
    }

    /**
     * Masks the secret, printing "***" when one is set and "null" otherwise, so logging a slot
     * never shows key bytes; every other field prints as stored, nulls included.
     */
    @Override
    public String toString() {
        return "DskppSlot{slotId=\'" + slotId + '\'' + ", applicationProfileName=\'"
                + applicationProfileName + '\'' + ", keyUsage=" + keyUsage
                + ", authenticationAlgorithm=" + authenticationAlgorithm + ", secret=" +
                (secret == null ? "null" : "***") + ", time=" + time + ", timeInterval=" + timeInterval
                + ", movingFactor=" + movingFactor + ", codeDigits=" + codeDigits + ", ocraSuite=\'"
                + ocraSuite + '\'' + ", PINPolicy=" + pinPolicy + '}';
    }

    public final void setPinPolicy(PinPolicy pinPolicy) {
        this.pinPolicy = pinPolicy;
    }

    public final void setApplicationProfileName(String applicationProfileName) {
        this.applicationProfileName = applicationProfileName;
    }

    public final void setTimeInterval(Long timeInterval) {
        this.timeInterval = timeInterval;
    }

    public final void setAuthenticationAlgorithm(KeyPackageType algorithm) {
        this.authenticationAlgorithm = algorithm;
    }

    public final byte[] getSecret() {
        return secret;
    }

    public final void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public final void setKeyUsage(KeyUsage keyUsage) {
        this.keyUsage = keyUsage;
    }

    public final void setCodeDigits(Integer codeDigits) {
        this.codeDigits = codeDigits;
    }

    public final void setMovingFactor(Long movingFactor) {
        this.movingFactor = movingFactor;
    }

    public final void setOcraSuite(String ocraSuite) {
        this.ocraSuite = ocraSuite;
    }

    public final void setSecret(byte[] secret) {
        this.secret = secret;
    }
}
