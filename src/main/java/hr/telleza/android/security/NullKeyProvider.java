package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import javax.crypto.Cipher;

/**
 * This is implementation for no authentication transactions. As such its functionality is limited.
 */
public final class NullKeyProvider implements KeyProvider {
    /**
     * This is implementation for no authentication transactions. As such its functionality is limited.
     * Does nothing
     * @param keyAlias Key alias which should be deleted.
     * @return Returns false.
     * @throws TokenException in case of an unexpected error.
     */
    @Override
    public final boolean deleteKey(String keyAlias) throws TokenException {

        // No key is ever stored, so there is nothing to delete and false is always returned.
        return false;
    }

    /**
     * This is implementation for no authentication transactions. As such its functionality is limited.
     * @param keyAlias Alias under which key is created.
     * @return null.
     * @throws TokenException in case of an unexpected error.
     */
    @Override
    public final Cipher getEncryptCipher(String keyAlias) throws TokenException {
        // Callers must handle a null cipher. This provider never encrypts.
        return null;
    }

    /**
     * This is implementation for no authentication transactions. As such its functionality is limited.
     * @param keyAlias Alias under which key is created.
     * @return null
     * @throws TokenException in case of an unexpected error.
     */
    @Override
    public final Cipher getDecryptCipher(String keyAlias) throws TokenException {
        // Returns null just as getEncryptCipher does, so callers need the same null check here.
        return null;
    }

    /**
     * This is implementation for no authentication transactions. As such its functionality is limited.
     * @param keyAlias Alias under which key is created.
     * @param invalidateOnEnrollment Should key be invalidated on enrollment.
     * @param minSecurityLevel Security level, set of which should be enforced.
     * @return Returns false.
     * @throws TokenException in case of an unexpected error.
     */
    @Override
    public final boolean createKey(String keyAlias, boolean invalidateOnEnrollment, SecurityLevel minSecurityLevel) throws TokenException {
        // No key is created. The false result tells the caller that nothing is stored under the
        // alias.
        return false;
    }
}
