/*
 * Mutable holder for the serial number and recovery id that token activation returns; both fields
 * stay null until their setters run.
 */
package hr.telleza.android.smapsdk.services.mtm.client.android.data;

/**
 * Response of the TokenService operation that returns it.
 */
public final class TokenActivationResponse {
    private String tokenSerialNumber;
    /**
     * Null unless setRecoveryId has been called.
     */
    private String recoveryId;

    public final String getTokenSerialNumber() {
        return this.tokenSerialNumber;
    }

    public final void setTokenSerialNumber(String tokenSerialNumber) {
        this.tokenSerialNumber = tokenSerialNumber;
    }

    public final String getRecoveryId() {
        return this.recoveryId;
    }

    public final void setRecoveryId(String recoveryId) {
        this.recoveryId = recoveryId;
    }
}
