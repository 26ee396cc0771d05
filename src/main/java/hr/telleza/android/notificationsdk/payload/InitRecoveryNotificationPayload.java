package hr.telleza.android.notificationsdk.payload;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The claims of a verified notification that starts a token recovery: the name of the application
 * that sent it. Built from "header.claims" of the signed payload, the claims part being base64url JSON.
 */
public final class InitRecoveryNotificationPayload {
    private final String applicationName;

    public InitRecoveryNotificationPayload(String signedPart) throws JSONException {
        String claimsPart = signedPart.substring(signedPart.indexOf('.') + 1);
        byte[] decoded = Base64.decode(claimsPart, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        applicationName = new JSONObject(new String(decoded, StandardCharsets.UTF_8)).optString("applicationName", null);
    }

    public String getApplicationName() {
        return applicationName;
    }
}
