// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;

/**
 * Builds the client hello. The authentication key is derived from the activation data and a fresh
 * 16-byte client nonce; it MACs the nonce in the hello and later opens the server's reply.
 */
public final class HelloMessageBuilder {
    private final Cipher serverKeyCipher;
    private final Integer maxBlockLength;
    private SecureCharArray authKey;

    public HelloMessageBuilder() {
        this(null, null);
    }

    public HelloMessageBuilder(Cipher serverKeyCipher, Integer maxBlockLength) {
        this.serverKeyCipher = serverKeyCipher;
        this.maxBlockLength = maxBlockLength;
    }

    public final DskppHelloMessage build(DskppHelloRequest request) throws TokenException {
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        byte[] password = request.getPassword().toString().getBytes(StandardCharsets.UTF_8);
        byte[] key = KeyDerivation.prf(password, "Authenticate", nonce, 32);
        authKey = SecureCharArray.fromChars(HexCodec.toHexChars(key));
        byte[] mac = KeyDerivation.prf(key, "MAC", nonce, 32);
        byte[] sentNonce = nonce;
        if (serverKeyCipher != null && nonce.length <= maxBlockLength) {
            try {
                sentNonce = serverKeyCipher.doFinal(nonce);
            } catch (Exception e) {
                throw new TokenException(-1, e);
            }
        }
        BiometricUtils.clearBytes(password);
        BiometricUtils.clearBytes(key);
        return new DskppHelloMessage(request.getClientId().toString(), request.getEncryptionAlgorithm().getUri(),
                request.getMacAlgorithm().name(), sentNonce, mac);
    }

    public final SecureCharArray getAuthKey() {
        return authKey;
    }
}
