/*
 * Declares the token and device operations a client can invoke: device registration and
 * unregistration, token assignment, activation, data and status queries, PIN changes and resets,
 * state changes, renaming, deletion, migration, recovery, operation start and confirmation, and
 * OTP validation. Some methods return a response object, others return nothing and signal failure
 * only by throwing. Every method declares CodedException and CertificateMismatchException.
 * CertificateMismatchException is a checked exception, so each caller must catch or declare it.
 */
package hr.telleza.android.security;

import hr.telleza.android.smapsdk.services.mtm.client.android.data.DeviceRegistrationResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.GetAllAssignedTokensListResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.MigrateMobileTokenToAnotherDeviceResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.ParcelableResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.RecoverTokenResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.TokenActivationResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.TokenAssignmentResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.TokenDataResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.TokenStatusResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.ValidateOtpResponse;

public interface TokenService extends TokenErrors
{

    /**
     * Returns nothing, so a normal return is the only sign of success.
     */
    public abstract void changePin(Integer numberOfTokens, String message, String user, String pin, String token, String arg)
            throws CertificateMismatchException, CodedException;

    /**
     * One of the three-argument calls, which take no pin value.
     */
    public abstract TokenDataResponse getTokenData(Integer numberOfTokens, String message, String user)
            throws CodedException, CertificateMismatchException;

    public abstract TokenStatusResponse getTokenStatus(Integer numberOfTokens, String message, String user, String pin)
            throws CodedException, CertificateMismatchException;

    /**
     * Returns the general ParcelableResponse type rather than a specific response class, as
     * startOperation does.
     */
    public abstract ParcelableResponse confirmOperation(Integer numberOfTokens, String message, String user, String pin, String token)
            throws CodedException, CertificateMismatchException;

    public abstract GetAllAssignedTokensListResponse getAllAssignedTokensList(Integer numberOfTokens, String message, String user, String pin)
            throws CodedException, CertificateMismatchException;

    /**
     * Here the fourth argument is an Integer rather than a String.
     */
    public abstract TokenActivationResponse activateToken(Integer numberOfTokens, String message, String user, Integer identifier, String arg, String id)
            throws CodedException, CertificateMismatchException;

    public abstract void confirmMigration(Integer numberOfTokens, String message, String user, String pin, String token)
            throws CertificateMismatchException, CodedException;

    /**
     * Unlike most methods, the second argument is an Integer rather than a String message.
     */
    public abstract void updateTokenSettings(Integer numberOfTokens, Integer identifier, String user, String pin, String token)
            throws CertificateMismatchException, CodedException;

    public abstract void cancelMigration(Integer numberOfTokens, String message, String user, String pin, String token)
            throws CertificateMismatchException, CodedException;

    /**
     * Shares its signature and ParcelableResponse return type with confirmOperation.
     */
    public abstract ParcelableResponse startOperation(Integer numberOfTokens, String message, String user, String pin, String token)
            throws CodedException, CertificateMismatchException;

    public abstract void renameToken(Integer numberOfTokens, String message, String user, String pin, String token)
            throws CertificateMismatchException, CodedException;

    /**
     * Takes only three arguments, like getTokenData and unregisterDevice.
     */
    public abstract void deleteToken(Integer integer, String str, String str2)
            throws CertificateMismatchException, CodedException;

    /**
     * The third argument is an Integer, where most methods take a String user.
     */
    public abstract TokenAssignmentResponse assignToken(Integer numberOfTokens, String message, Integer customerdata, String status, String token)
            throws CodedException, CertificateMismatchException;

    /**
     * Takes the same four arguments as getTokenStatus and recoverToken.
     */
    public abstract DeviceRegistrationResponse registerDevice(Integer numberOfTokens, String message, String user, String pin)
            throws CodedException, CertificateMismatchException;

    public abstract MigrateMobileTokenToAnotherDeviceResponse migrateMobileTokenToAnotherDevice(Integer numberOfTokens, String message, String user, String pin)
            throws CodedException, CertificateMismatchException;

    /**
     * Returns nothing and takes only three arguments.
     */
    public abstract void unregisterDevice(Integer numberOfTokens, String message, String user)
            throws CertificateMismatchException, CodedException;

    public abstract void resetPin(Integer numberOfTokens, String message, String user, String pin, String token, String arg, String id)
            throws CertificateMismatchException, CodedException;

    /**
     * An Integer serial sits between user and pin.
     */
    public abstract void setTokenState(Integer numberOfTokens, String message, String user, Integer serial, String pin, String token)
            throws CertificateMismatchException, CodedException;

    public abstract RecoverTokenResponse recoverToken(Integer numberOfTokens, String message, String user, String pin)
            throws CodedException, CertificateMismatchException;

    /**
     * Has the same seven-argument shape as blockToken, resetPin and unlockToken.
     */
    public abstract void lockToken(Integer numberOfTokens, String message, String user, String pin, String token, String arg, String id)
            throws CertificateMismatchException, CodedException;

    public abstract void blockToken(Integer numberOfTokens, String message, String user, String pin, String token, String arg, String id)
            throws CertificateMismatchException, CodedException;

    public abstract void unlockToken(Integer numberOfTokens, String message, String user, String pin, String token, String str, String pin1)
            throws CertificateMismatchException, CodedException;

    /**
     * Returns a ValidateOtpResponse and takes an Integer as its second argument.
     */
    public abstract ValidateOtpResponse validateOtp(Integer numberOfTokens, Integer serial, String user, String pin, String token)
            throws CodedException, CertificateMismatchException;

    }
