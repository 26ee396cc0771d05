package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import javax.crypto.Cipher;

/**
 * Interface defines creation, deletion and retrieval of key and intermediate value wrapping and unwrapping.
 */
public interface KeyProvider {
    /**
     * Deletes key with given alias.
     * @param keyAlias Key alias which should be deleted.
     * @return true if key was deleted, otherwise false.
     * @throws TokenException in case of an unexpected error.
     */
    boolean deleteKey(String keyAlias) throws TokenException;

    /**
     * Creates key with given alias. Alias is used as lookup parameter for later usage of the key.
     * @param keyAlias Alias under which key is created.
     * @param invalidateOnEnrollment Should key be invalidated on enrollment.
     * @param minSecurityLevel Security level, set of which should be enforced.
     * @return true if key was created, otherwise false.
     * @throws TokenException in case of an unexpected error.
     */
    boolean createKey(String keyAlias, boolean invalidateOnEnrollment, SecurityLevel minSecurityLevel)
            throws TokenException;

    /**
     * Retrieves cipher in encryption mode, which is defined by parameters given on key creation.
     * @param keyAlias Alias under which key is created.
     * @return cipher which can encrypt provided data.
     * @throws TokenException in case of an unexpected error.
     */
    Cipher getEncryptCipher(String keyAlias) throws TokenException;

    /**
     * Retrieves cipher in decryption mode, which is defined by parameters given on key creation.
     * @param keyAlias Alias under which key is created.
     * @return cipher which can decrypt provided data.
     * @throws TokenException in case of an unexpected error.
     */
    Cipher getDecryptCipher(String keyAlias) throws TokenException;
}
