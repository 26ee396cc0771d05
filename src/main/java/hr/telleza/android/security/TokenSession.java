/*
 * Holds the ciphers that protect each kind of attribute value for one session, and decides which
 * attributes a writer may emit. The constructor fills a map from AuthMode to SymmetricCipher,
 * adding PIN-based entries only when a PIN is supplied through createWithPin. Lookups resolve the
 * mode via TokenCollectionParser.fromCode on the absolute code value, so a mode with a negative
 * code is looked up by the matching positive code. After close, every lookup and checkSignBit
 * throws TokenException 17.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.Attribute2;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.util.HashMap;
import java.util.Map;

public final class  TokenSession implements AutoCloseable {
    private Boolean closed = false;
    private Map<AuthMode, SymmetricCipher> handlers;
    private boolean hasPin;

    private TokenSession(SecureCharArray deviceFingerprint, SecureCharArray pin,
                         SecureCharArray applicationId)
            throws TokenException {
        // Recorded so that checkSignBit knows which sign of mode code this session accepts.
        hasPin = pin != null;

        handlers = new HashMap<AuthMode, SymmetricCipher>();
        handlers.put(AuthMethod.none, IdentityCipher.getInstance());
        if (pin != null) {
            // Only a session created with a PIN can serve these three modes; without one, looking
            // them up throws 15 when their code lies between -9 and 9.
            handlers.put(AuthMethod.withPinWithoutDeviceFingerPrint, new ChainedKeyProvider(pin, true));
            handlers.put(AuthMethod.withPinWithDeviceFingerPrint, new KeyWrappingProvider(deviceFingerprint, pin, true));
            handlers.put(AuthMethod.withPinWithApplicationId, new WrappedChainedKeyProvider(applicationId, pin));
        }
        handlers.put(AuthMethod.withLocalPasswordWithoutDeviceFingerPrint, new StaticKeyProviderFour());
        handlers.put(AuthMethod.withLocalPasswordWithDeviceFingerPrint, new WrappedKeyProvider(deviceFingerprint));
        handlers.put(AuthMethod.rsaPublicDecryption,IdentityCipher.getInstance());
        handlers.put(AuthMethod.lengthWithLocalPasswordWithoutDeviceFingerprint, new StaticKeyProviderTwo());
        handlers.put(AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint, new StaticKeyProvider());
        handlers.put(AuthMethod.tokenSNWithLocalPasswordWithoutDeviceFingerprint, new StaticKeyProviderThree());
        handlers.put(AuthMethod.skip, IdentityCipher.getInstance());

    }

    /**
     * Cipher for record names; both this and getLengthHandler go through findHandler, so they also
     * fail once the session is closed.
     */
    final SymmetricCipher getHumanReadableHandler() throws TokenException  {
        return findHandler(AuthMethod.humanReadableDataWithLocalPasswordWithoutDeviceFingerprint);
    }

    final SymmetricCipher getLengthHandler() throws TokenException  {
        return findHandler(AuthMethod.lengthWithLocalPasswordWithoutDeviceFingerprint);
    }

    @Override
    public final void close() {
        if (handlers != null) {
            for (SymmetricCipher value : handlers.values()) {
            }
        }
        closed = true;
    }

    /**
     * Example: a mode with code -3 is turned into 3 before lookup. A resolved mode missing from
     * the map throws 15 when the absolute code is between -9 and 9, and otherwise falls back to
     * the skip cipher.
     */
    private SymmetricCipher findHandler(AuthMode authMode) throws TokenException {
        if (closed)
            throw new TokenException(17);

        byte newMode = (byte) Math.abs(authMode.getCode());
        AuthMode mode = TokenCollectionParser.fromCode(newMode);

        if (handlers.containsKey(mode)) {
            return handlers.get(mode);


        } else if(newMode >= -9 && newMode <= 9) {
            throw new TokenException(15);
        } else {
            return handlers.get(AuthMethod.skip);

        }
    }

    final SymmetricCipher getHandler(AuthMode authMode) throws TokenException  {
        return findHandler(authMode);
    }

    /**
     * A session without a PIN has no PIN modes in its map and writes only attributes with negative
     * codes.
     */
    public static TokenSession create(SecureCharArray deviceFingerprint)
            throws TokenException {
        return new TokenSession(deviceFingerprint, null, null);
    }

    public static TokenSession createWithPin(SecureCharArray deviceFingerprint, SecureCharArray pin,
                                                   SecureCharArray applicationId)
            throws TokenException {
        return new TokenSession(deviceFingerprint, pin, applicationId);
    }

    /**
     * Decides whether writeCollection emits an attribute: sessions with a PIN accept positive mode
     * codes, others accept negative ones, and code 0 is rejected either way.
     */
    final boolean checkSignBit(Attribute2 attribute) throws TokenException {

        if (closed)
            throw new TokenException(17);

        byte code = attribute.getEncryptionType().getCode();

        if (hasPin) {
            return code > 0;
        }
        return code < 0;
    }
}
