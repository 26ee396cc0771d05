// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.dataModel.Pair2;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Checks the server's MAC over the hello as sent and the token serial, then opens each slot key
 * with the key-encryption key derived from the hello's authentication key. A MAC that does not
 * match fails with -1.
 */
public final class KeyProvResponseBuilder {

    public final ProcessKeyProvResponse build(KeyProvSessionData session) throws TokenException {
        KeyProvRequestData reply = session.requestData;
        byte[] authKey = HexCodec.fromHexString(session.password.toString());
        byte[] signed = (session.serializedMessage.toString() + reply.getTokenSerial()).getBytes(StandardCharsets.UTF_8);
        byte[] expected = KeyDerivation.prf(authKey, "ServerMAC", signed, 32);
        if (reply.getMac() == null || !MessageDigest.isEqual(expected, reply.getMac())) {
            throw new TokenException(-1);
        }
        byte[] kek = KeyDerivation.prf(authKey, "Encrypt", new byte[0], 16);
        try {
            for (DskppSlot slot : reply.getSlots()) {
                Pair2<byte[], byte[]> ivAndData = BiometricUtils.splitIvAndData(slot.getSecret());
                Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(kek, "AES"), new IvParameterSpec(ivAndData.getFirst()));
                slot.setSecret(cipher.doFinal(ivAndData.getSecond()));
            }
        } catch (Exception e) {
            throw new TokenException(-1, e);
        } finally {
            BiometricUtils.clearBytes(kek);
            BiometricUtils.clearBytes(authKey);
        }
        return new ProcessKeyProvResponse(reply.getTokenSerial(), reply.getSlots());
    }
}
