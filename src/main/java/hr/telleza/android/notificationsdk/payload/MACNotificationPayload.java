package hr.telleza.android.notificationsdk.payload;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;

/**
 * The claims of a verified signing notification: the token serial, the transaction, the values to
 * compute the MAC over and the content shown to the user. Built from "header.claims" of the signed
 * payload, the claims part being base64url JSON.
 */
public final class MACNotificationPayload {
    private final HashMap<String, Object> content = new HashMap<>();
    private final String tokenSN;
    private final String transactionId;
    private final String[] macValues;

    public MACNotificationPayload(String signedPart) throws JSONException {
        String claimsPart = signedPart.substring(signedPart.indexOf('.') + 1);
        byte[] decoded = Base64.decode(claimsPart, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        JSONObject claims = new JSONObject(new String(decoded, StandardCharsets.UTF_8));
        tokenSN = claims.optString("tokenSN", null);
        transactionId = claims.optString("transactionId", null);
        JSONArray values = claims.optJSONArray("macValues");
        macValues = values == null ? null : new String[values.length()];
        for (int i = 0; macValues != null && i < macValues.length; i++) {
            macValues[i] = values.getString(i);
        }
        JSONObject contentJson = claims.optJSONObject("content");
        if (contentJson != null) {
            for (Iterator<String> keys = contentJson.keys(); keys.hasNext(); ) {
                String key = keys.next();
                content.put(key, contentJson.isNull(key) ? null : contentJson.get(key));
            }
        }
    }

    public HashMap<String, Object> getContent() {
        return content;
    }

    public String getTokenSN() {
        return tokenSN;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String[] getMacValues() {
        return macValues;
    }
}
