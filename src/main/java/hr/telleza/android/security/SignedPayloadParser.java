/*
 * Verifies three-part, dot-separated tokens signed with an RSA key given as a hex modulus and
 * exponent, then turns the verified header.body text into a notification payload or a JSON pair.
 * Each public parse method splits the token with splitToken and passes the first two parts and the
 * third to verifySignature. It builds its result only after the signature checks out. Failures
 * surface as TokenException: -34 when the signature fails or the configured algorithms reject the
 * check, and -1 for malformed input or any other exception.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.notificationsdk.payload.InitRecoveryNotificationPayload;
import hr.telleza.android.notificationsdk.payload.MACNotificationPayload;
import hr.telleza.android.notificationsdk.payload.StartRecoveryNotificationPayload;
import hr.telleza.android.tokenbasesdk.dataModel.CharGenerator;
import hr.telleza.android.tokenbasesdk.dataModel.Pair2;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.RSAPublicKeySpec;

import org.json.JSONObject;

public final class SignedPayloadParser {
    /**
     * The algorithm names and the charset name are built once at class load and reach the code
     * only through the KeyFactory, Signature and Charset lookups.
     */
    private static final String signatureAlgorithm = (CharGenerator.create().deriveVv().deriveT().deriveAp().deriveAn().deriveRr().deriveZ().deriveGg().deriveAl().deriveSs().deriveI().deriveB().deriveVv().deriveAp().generateSafe().toString());
    private static final String keyAlgorithm = CharGenerator.create().deriveB().deriveVv().deriveAp().generateSafe().toString();
    private static final String charsetName = CharGenerator.create().deriveAk().deriveWw().deriveAt().deriveAs().deriveAm().generateSafe().toString();
    
    /**
     * Hex strings, held by reference as given and parsed anew on every verification.
     */
    private SecureCharArray modulus;
    private SecureCharArray publicExponent;
    
    public SignedPayloadParser(SecureCharArray modulus, SecureCharArray publicExponent) {
        this.modulus = modulus;
        this.publicExponent = publicExponent;
    }
    
    public InitRecoveryNotificationPayload parseInitRecovery(String payload) throws TokenException{
        String[] parts = splitToken(payload);
        String signedPart = parts[0] + "." + parts[1];
        String signature = parts[2];
        
        try {
            // A failed check is thrown here as -34 and rethrown unchanged by the next catch, so
            // the generic catch below does not turn it into -1.
            if (!SignedPayloadParser.verifySignature(modulus, publicExponent, signedPart, signature)) {
                throw new TokenException(-34);
            }
            else {
                // The payload object gets the header and body joined by a dot, never the
                // signature.
                return new InitRecoveryNotificationPayload(signedPart);
            }
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    public StartRecoveryNotificationPayload parseStartRecovery(String payload) throws TokenException{
        String[] parts = splitToken(payload);
        String signedPart = parts[0] + "." + parts[1];
        String signature = parts[2];
        
        try {
            if (!SignedPayloadParser.verifySignature(modulus, publicExponent, signedPart, signature)) {
                throw new TokenException(-34);
            }
            else {
                return new StartRecoveryNotificationPayload(signedPart);
            }
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

   /**
   * Parses MAC notification payload.
   * @param payload Text notification payload.
   * @return MAC notification payload
   * @throws TokenException
   */
    public MACNotificationPayload parseMacNotification(String payload) throws TokenException {
        String[] parts = splitToken(payload);
        String signedPart = parts[0] + "." + parts[1];
        String signature = parts[2];
        
        try {
            if (!SignedPayloadParser.verifySignature(modulus, publicExponent, signedPart, signature)) {
                throw new TokenException(-34);
            }
            else {
                return new MACNotificationPayload(signedPart);
            }
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }
    
    public static String getVersion() {
        return "1.01";
    }

    /**
    * Parses JSON-encoded signed payload.
    * @param payload Text payload.
    * @return Pair2&lt;String, String&gt; Values of the "l" and "t" fields; "t" is empty when absent.
    */
    public Pair2<String, String> parseSignedJson(String payload) throws TokenException {
        String[] parts = splitToken(payload);
        String signedPart = parts[0] + "." + parts[1];
        // Example: the token "h.b.s" gives the signed text "h.b" and the signature "s".
        String signature = parts[2];
        
        try {
            if (!SignedPayloadParser.verifySignature(modulus, publicExponent, signedPart, signature)) {
                throw new TokenException(-34);
            }
            else {
                // Extract Base64 encoded body part
                String jsonMime64 = payload.split("[.]")[1];
                // Decode Base64
                byte[] jsonBytes = Base64.decode(jsonMime64, Base64.URL_SAFE);
                String jsonContents = new String(jsonBytes, Charset.forName(charsetName));
                // Parse first contained JSON object
                JSONObject jsonObject = new JSONObject(jsonContents);
                // getString throws when "l" is missing, giving -1, while optString yields an empty
                // string when "t" is absent.
                String challenge = jsonObject.getString("l");
                String tag = jsonObject.optString("t");
                return new Pair2<>(challenge, tag);
            }
        } catch (TokenException e) {
            throw e;
        } catch (Exception e) {
            throw new TokenException(-1);
        }
    }

    /**
     * Splits on literal dots because "[.]" is a regex. Trailing empty parts are dropped, so "a.b."
     * yields two parts and fails, while parts beyond the third are ignored. A null token throws
     * inside the try and becomes -1.
     */
    private static String[] splitToken(String token) throws TokenException{
        String[] parts;
        try {
            parts = token.split("[.]");
        } catch (Exception e) {
            throw new TokenException(-1);
        }
        if (parts.length < 3) {
            throw new TokenException(-1);
        }
        return parts;
    }
    
    /**
     * Builds an RSAPublicKeySpec from the hex strings (for example, the exponent "10001" parses to
     * 65537) and verifies the Base64url signature over the signed text's bytes in the configured
     * charset. Only the listed crypto exceptions become -34; bad hex or bad Base64 throw unchecked
     * exceptions, which the calling parse method reports as -1.
     */
    private static boolean verifySignature(SecureCharArray modulus, SecureCharArray publicExponent, String signedData, String signature)
            throws TokenException {
        try {
            // Get key factory for the public key
            KeyFactory keyFactory = KeyFactory.getInstance(keyAlgorithm);
            // Convert public key exponent and modulus to BigInteger objects
            BigInteger big_modulus = new BigInteger(modulus.toString(), 16);
            BigInteger big_pubexponent = new BigInteger(publicExponent.toString(), 16);
            // Generate RSA public key object
            RSAPublicKeySpec publicSpec = new RSAPublicKeySpec(big_modulus, big_pubexponent);
            PublicKey pub = keyFactory.generatePublic(publicSpec);
            // Perform signature validation
            Signature sig = Signature.getInstance(signatureAlgorithm);
            sig.initVerify(pub);
            sig.update(signedData.getBytes(Charset.forName(charsetName)));
            byte[] sigBytes = Base64.decode(signature, Base64.URL_SAFE);
            return sig.verify(sigBytes);
        } catch (NoSuchAlgorithmException | SignatureException | InvalidKeySpecException | InvalidKeyException e) {
            throw new TokenException(-34);
        }
    }
}
