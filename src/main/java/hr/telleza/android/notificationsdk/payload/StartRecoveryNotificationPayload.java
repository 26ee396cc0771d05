package hr.telleza.android.notificationsdk.payload;

import android.util.Base64;

import hr.telleza.android.tokenbasesdk.dataModel.CharArrayExt;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * The claims of a verified notification that lets a recovery go on: the challenge to answer and,
 * for an automatic recovery, the apocalypse key. Built from "header.claims" of the signed payload,
 * the claims part being base64url JSON.
 */
public final class StartRecoveryNotificationPayload {
    private final String challenge;
    private final CharArrayExt apocalypseKey;

    public StartRecoveryNotificationPayload(String signedPart) throws JSONException {
        String claimsPart = signedPart.substring(signedPart.indexOf('.') + 1);
        byte[] decoded = Base64.decode(claimsPart, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        JSONObject claims = new JSONObject(new String(decoded, StandardCharsets.UTF_8));
        challenge = claims.optString("challenge", null);
        String key = claims.optString("apocalypseKey", null);
        apocalypseKey = key == null ? null : CharArrayExt.valueOf(key);
    }

    public String getChallenge() {
        return challenge;
    }

    public CharArrayExt getApocalypseKey() {
        return apocalypseKey;
    }
}
