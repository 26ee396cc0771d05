// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The key derivation of the provisioning exchange: DSKPP-PRF with HMAC-SHA256 in counter mode
 * (RFC 6063): block i is HMAC(key, i || seed), as many blocks as the length needs.
 */
public final class KeyDerivation {
    private static final KeyDerivation instance = new KeyDerivation();

    private KeyDerivation() {
    }

    public static KeyDerivation getInstance() {
        return instance;
    }

    public static byte[] prf(byte[] key, String label, byte[] seed, int length) throws TokenException {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int i = 1; out.size() < length; i++) {
                mac.update(new byte[]{(byte) (i >>> 24), (byte) (i >>> 16), (byte) (i >>> 8), (byte) i});
                mac.update(label.getBytes(StandardCharsets.UTF_8));
                out.write(mac.doFinal(seed));
            }
            byte[] result = new byte[length];
            System.arraycopy(out.toByteArray(), 0, result, 0, length);
            return result;
        } catch (Exception e) {
            throw new TokenException(-1, e);
        }
    }
}
