/*
 * Declares an alias-keyed key store for SecureCharArray keys. Storing and loading go either
 * through a SecureCharArray password or through a javax.crypto Cipher. loadKeyWithCipher takes no
 * password, unlike storeKeyWithCipher. hasKey and isKeyUsable return booleans and declare no
 * TokenException, and getKeyEntry returns a ProtectedValue.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import javax.crypto.Cipher;

public interface TokenKeyStore {
    public void storeKey(String alias, SecureCharArray key, SecureCharArray password) throws TokenException;

    public SecureCharArray loadKey(String alias, SecureCharArray password) throws TokenException;

    public void storeKeyWithCipher(String alias, SecureCharArray key, SecureCharArray password, Cipher cipher) throws TokenException;

    public SecureCharArray loadKeyWithCipher(String alias, Cipher cipher) throws TokenException;

    public boolean hasKey(String alias);

    public boolean isKeyUsable(String alias);

    public void deleteKey(String alias) throws TokenException;

    public ProtectedValue getKeyEntry(String alias) throws TokenException;
}
