// Stand-in: the token SDK's MTM server client (vendor SDK, not in the tree), written from its callers.
package hr.telleza.android.internal;

import android.content.Context;

import hr.telleza.android.security.CertificateMismatchException;
import hr.telleza.android.security.HttpRequestChannel;
import hr.telleza.android.security.StreamException;
import hr.telleza.android.security.TextStreamReader;
import hr.telleza.android.security.TokenErrors;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.GetAllAssignedTokensListResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.MigrateMobileTokenToAnotherDeviceResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.RecoverTokenResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.TokenActivationResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.TokenDataResponse;
import hr.telleza.android.smapsdk.services.mtm.client.android.data.ValidateOtpResponse;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Sends one MTM operation as a JSON object over the channel the caller built for the operation's
 * URL, and reads the JSON reply. A reply with an "errorCode" becomes a CodedException with that
 * code; a failed exchange becomes a CodedException with code 1000.
 */
public final class TokenServiceClient implements TokenErrors {
    private final HttpRequestChannel channel;

    public TokenServiceClient(Context context, HttpRequestChannel channel) {
        this.channel = channel;
    }

    private JSONObject call(Object... fields) throws CodedException, CertificateMismatchException {
        try {
            JSONObject request = new JSONObject();
            for (int i = 0; i < fields.length; i += 2) {
                request.put((String) fields[i], fields[i + 1] == null ? JSONObject.NULL : fields[i + 1]);
            }
            OutputStream out = channel.openOutputStream();
            out.write(request.toString().getBytes(StandardCharsets.UTF_8));
            out.flush();
            out.close();
            JSONObject reply = new JSONObject(new TextStreamReader().readText(channel.openInputStream()));
            if (reply.has("errorCode")) {
                throw new CodedException(reply.getInt("errorCode"), reply.optString("errorMessage", ""));
            }
            return reply;
        } catch (StreamException | IOException | JSONException e) {
            throw new CodedException(e.getMessage(), e);
        }
    }

    private static MigrateMobileTokenToAnotherDeviceResponse code(JSONObject reply) {
        MigrateMobileTokenToAnotherDeviceResponse response = new MigrateMobileTokenToAnotherDeviceResponse();
        response.setToken(reply.optString("code", null));
        return response;
    }

    private static RecoverTokenResponse codes(JSONObject reply) {
        RecoverTokenResponse response = new RecoverTokenResponse();
        response.setValue(reply.optString("value", null));
        return response;
    }

    private static TokenActivationResponse activation(JSONObject reply) {
        TokenActivationResponse response = new TokenActivationResponse();
        response.setTokenSerialNumber(reply.optString("tokenSerialNumber", null));
        response.setRecoveryId(reply.optString("recoveryId", null));
        return response;
    }

    private static ValidateOtpResponse validity(JSONObject reply) {
        ValidateOtpResponse response = new ValidateOtpResponse();
        response.setValid(reply.optBoolean("valid", false));
        return response;
    }

    public TokenActivationResponse activate(Integer organizationId, String tokenSerialNumber, Integer keyCount,
                                            String otp, String activationCode)
            throws CodedException, CertificateMismatchException, TokenException {
        return activation(call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber,
                "keyCount", keyCount, "otp", otp, "activationCode", activationCode));
    }

    public TokenActivationResponse activateWithRecoveryId(Integer organizationId, String recoveryId,
                                                          String tokenSerialNumber, Integer keyCount, String otp,
                                                          String activationCode)
            throws CodedException, CertificateMismatchException, TokenException {
        return activation(call("organizationId", organizationId, "recoveryId", recoveryId,
                "tokenSerialNumber", tokenSerialNumber, "keyCount", keyCount, "otp", otp,
                "activationCode", activationCode));
    }

    public TokenDataResponse fetchActivationSecret(Integer organizationId, String tokenSerialNumber, String otp)
            throws CodedException, CertificateMismatchException, TokenException {
        JSONObject reply = call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber, "otp", otp);
        TokenDataResponse response = new TokenDataResponse();
        response.setValue(reply.optString("value", null));
        return response;
    }

    public void blockToken(Integer organizationId, String reason, String tokenSerialNumber, Integer state,
                           String otp, String activationCode)
            throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "reason", reason, "tokenSerialNumber", tokenSerialNumber,
                "state", state, "otp", otp, "activationCode", activationCode);
    }

    public void enableToken(Integer organizationId, String reason, String tokenSerialNumber, String otp,
                            String activationCode) throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "reason", reason, "tokenSerialNumber", tokenSerialNumber,
                "otp", otp, "activationCode", activationCode);
    }

    public void confirmPayment(Integer organizationId, String tokenSerialNumber, String activationCode, String otp,
                               String transactionId, String mds, String reason)
            throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber, "activationCode",
                activationCode, "otp", otp, "transactionId", transactionId, "mds", mds, "reason", reason);
    }

    public void confirmConsent(Integer organizationId, String tokenSerialNumber, String activationCode, String otp,
                               String transactionId, String mds, String deviceName)
            throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber, "activationCode",
                activationCode, "otp", otp, "transactionId", transactionId, "mds", mds, "deviceName", deviceName);
    }

    public void rejectPayment(Integer organizationId, String tokenSerialNumber, String activationCode, String otp,
                              String transactionId) throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber, "activationCode",
                activationCode, "otp", otp, "transactionId", transactionId);
    }

    public void rejectConsent(Integer organizationId, String tokenSerialNumber, String activationCode, String otp,
                              String transactionId) throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber, "activationCode",
                activationCode, "otp", otp, "transactionId", transactionId);
    }

    public MigrateMobileTokenToAnotherDeviceResponse enrollOnAnotherDevice(Integer organizationId,
                                                                           String tokenSerialNumber,
                                                                           String activationCode, String otp)
            throws CodedException, CertificateMismatchException, TokenException {
        return code(call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber,
                "activationCode", activationCode, "otp", otp));
    }

    public MigrateMobileTokenToAnotherDeviceResponse migrateToAnotherDevice(Integer organizationId,
                                                                            String tokenSerialNumber,
                                                                            String activationCode, String otp)
            throws CodedException, CertificateMismatchException, TokenException {
        return code(call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber,
                "activationCode", activationCode, "otp", otp));
    }

    public MigrateMobileTokenToAnotherDeviceResponse migrateToken(Integer organizationId, String secretB,
                                                                  String activationCode, String secretA, String extra)
            throws CodedException, CertificateMismatchException, TokenException {
        return code(call("organizationId", organizationId, "secretB", secretB, "activationCode", activationCode,
                "secretA", secretA, "extra", extra));
    }

    public MigrateMobileTokenToAnotherDeviceResponse migrateTokenWithCr(Integer organizationId, String secretB,
                                                                        String secretA, String activationCode,
                                                                        String response)
            throws CodedException, CertificateMismatchException, TokenException {
        return code(call("organizationId", organizationId, "secretB", secretB, "secretA", secretA,
                "activationCode", activationCode, "response", response));
    }

    public GetAllAssignedTokensListResponse getAllAssignedTokens(Integer organizationId, String tokenSerialNumber,
                                                                 String activationCode, String otp)
            throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber,
                "activationCode", activationCode, "otp", otp);
        return new GetAllAssignedTokensListResponse();
    }

    public void initRecovery(Integer organizationId, String tokenSerialNumber, String recoveryIdHash)
            throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber, "recoveryIdHash", recoveryIdHash);
    }

    public void startRecovery(Integer organizationId, String tokenSerialNumber, String recoveryIdHash)
            throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber, "recoveryIdHash", recoveryIdHash);
    }

    public RecoverTokenResponse recoverToken(Integer organizationId, String tokenSerialNumber, String recoveryCode,
                                             String response)
            throws CodedException, CertificateMismatchException, TokenException {
        return codes(call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber,
                "recoveryCode", recoveryCode, "response", response));
    }

    public RecoverTokenResponse changePin(Integer organizationId, String tokenSerialNumber, String activationCode,
                                          String otp) throws CodedException, CertificateMismatchException, TokenException {
        return codes(call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber,
                "activationCode", activationCode, "otp", otp));
    }

    public void registerPush(Integer organizationId, String recoveryId, String tokenSerialNumber,
                             String activationCode, String otp, String customId, String pushProvider)
            throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "recoveryId", recoveryId, "tokenSerialNumber", tokenSerialNumber,
                "activationCode", activationCode, "otp", otp, "customId", customId, "pushProvider", pushProvider);
    }

    public void registerPushWithRecoveryId(Integer organizationId, String recoveryId, String tokenSerialNumber,
                                           String activationSecret, String customId, String pushProvider)
            throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "recoveryId", recoveryId, "tokenSerialNumber", tokenSerialNumber,
                "activationSecret", activationSecret, "customId", customId, "pushProvider", pushProvider);
    }

    public void login(Integer organizationId, String tokenSerialNumber, String qrData, String otp, String qrOtp,
                      String deviceName, String signature)
            throws CodedException, CertificateMismatchException, TokenException {
        call("organizationId", organizationId, "tokenSerialNumber", tokenSerialNumber, "qrData", qrData,
                "otp", otp, "qrOtp", qrOtp, "deviceName", deviceName, "signature", signature);
    }

    public ValidateOtpResponse validateOtp(Integer organizationId, Integer serviceId, String otp, String userOtp,
                                           String tokenSerialNumber)
            throws CodedException, CertificateMismatchException, TokenException {
        return validity(call("organizationId", organizationId, "serviceId", serviceId, "otp", otp,
                "userOtp", userOtp, "tokenSerialNumber", tokenSerialNumber));
    }

    public ValidateOtpResponse verifyToken(Integer organizationId, Integer serviceId, String otp,
                                           String activationCode, String tokenSerialNumber)
            throws CodedException, CertificateMismatchException, TokenException {
        return validity(call("organizationId", organizationId, "serviceId", serviceId, "otp", otp,
                "activationCode", activationCode, "tokenSerialNumber", tokenSerialNumber));
    }
}
