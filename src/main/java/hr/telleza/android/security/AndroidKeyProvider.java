package hr.telleza.android.security;

import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.security.keystore.StrongBoxUnavailableException;

import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * KeyProvider implementation which uses Android keystore to store keys.
 */

public final class AndroidKeyProvider implements KeyProvider {
    /**
     * Keys live in the keystore under the primary alias. The IV for decryption lives in
     * cipherHelper under the alias as given.
     */
    private final AliasMapper aliasMapper;
    private final TokenKeyStore cipherHelper;
    private final HardwareChecker keyChecker;
    private final KeyStore keyStore;

    /**
     * @param aliasMapper   Provides primary, secondary and tertiary aliases based on given alias.
     * @param cipherHelper  Provides the IV used for decryption.
     * @param keyChecker    Verifies whether hardware backed key is used.
     * @param keyStore      Key store holding the keys.
     */
    public AndroidKeyProvider(AliasMapper aliasMapper, TokenKeyStore cipherHelper, HardwareChecker keyChecker,
                              KeyStore keyStore) {
        this.aliasMapper = aliasMapper;
        this.cipherHelper = cipherHelper;
        this.keyChecker = keyChecker;
        this.keyStore = keyStore;
    }

    /**
     * Deletes key with given alias.
     * @param keyAlias Key alias which should be deleted.
     * @return true if key was deleted, otherwise false.
     * @throws TokenException in case of an unexpected error.
     */
    @Override
    public final boolean deleteKey(String keyAlias) throws TokenException {

        // Callers pass the unmapped alias. Mapping happens here so that delete hits the same entry
        // createKey made.
        keyAlias = aliasMapper.getPrimaryAlias(keyAlias);
        return removeEntry(keyAlias);
    }

    /**
     * Retrieves cipher in encryption mode, which is defined by parameters given on key creation.
     * @param keyAlias Alias under which key is created.
     * @return cipher which can encrypt provided data.
     * @throws TokenException in case of an unexpected error.
     */
    @Override
    public final Cipher getEncryptCipher(String keyAlias) throws TokenException {
        keyAlias = aliasMapper.getPrimaryAlias(keyAlias);

        try {
            // NoPadding means the caller must supply input whose length is a multiple of the
            // 16-byte AES block.
            Cipher encryptCipher = Cipher.getInstance("AES/CBC/NoPadding");
            // The Android keystore takes a null password. The key is usable only after user
            // authentication, as set in buildKeySpec.
            SecretKey encryptKey = SecretKey.class.cast(keyStore.getKey(keyAlias, null));
            // No IV is passed, so for CBC the provider picks one. The caller must keep
            // encryptCipher.getIV(), because getDecryptCipher reads it back from cipherHelper.
            encryptCipher.init(Cipher.ENCRYPT_MODE, encryptKey);
            return encryptCipher;
        } catch (KeyPermanentlyInvalidatedException nse) {
            // KeyPermanentlyInvalidatedException is a GeneralSecurityException, so its catch has
            // to stay before the general one. Otherwise -190 would never be thrown.
            throw new TokenException(-190);
        } catch (GeneralSecurityException gse) {
            throw new TokenException(-32);
        }
    }

    /**
     * Retrieves cipher in decryption mode, which is defined by parameters given on key creation.
     * @param keyAlias Alias under which key is created.
     * @return cipher which can decrypt provided data.
     * @throws TokenException in case of an unexpected error.
     */
    @Override
    public final Cipher getDecryptCipher(String keyAlias) throws TokenException {
        String primaryAlias = aliasMapper.getPrimaryAlias(keyAlias);

        try {
            Cipher unwrapCipher = Cipher.getInstance("AES/CBC/NoPadding");
            SecretKey unwrapKey = SecretKey.class.cast(keyStore.getKey(primaryAlias, null));
            //the IV is looked up under the alias as given
            ProtectedValue ivValue = cipherHelper.getKeyEntry(keyAlias);
            // The identity cipher reads out the stored IV bytes as they are.
            SymmetricCipher nullCipher = IdentityCipher.getInstance();
            byte[] iVIdentity = ivValue.decrypt(nullCipher, null);
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iVIdentity);
            unwrapCipher.init(Cipher.DECRYPT_MODE, unwrapKey,
                    ivParameterSpec);
            ivValue.recycle();

            return unwrapCipher;

        } catch (KeyPermanentlyInvalidatedException nse) {
            throw new TokenException(-190);
        } catch (GeneralSecurityException gse) {
            throw new TokenException(-32);
        }
    }

    /**
     * Creates key with given alias. Alias is used as lookup parameter for later usage of the key.
     * @param keyAlias Alias under which key is created.
     * @param invalidateOnEnrollment Should key be invalidated on enrollment.
     * @param minSecurityLevel Security level, set of which should be enforced.
     * @return true if key was created, otherwise false.
     * @throws TokenException in case of an unexpected error.
     */
    @Override
    public final boolean createKey( String keyAlias, boolean invalidateOnEnrollment, SecurityLevel minSecurityLevel )
            throws TokenException {

        keyAlias = aliasMapper.getPrimaryAlias(keyAlias);


        try {
            // An existing alias throws IllegalStateException. Only KeyStoreException is caught
            // here, so it reaches the caller unwrapped.
            if ( keyStore.containsAlias(keyAlias) ) {
                throw new IllegalStateException("Entry with name already exists! " + keyAlias);
            }
        } catch (KeyStoreException kse) {
            throw new TokenException(-32);
        }

        try {
            // StrongBoxUnavailableException exists only from Android P, so it is caught only in
            // this branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    //on Android P or later a StrongBox backed key may be requested
                    generateKey(invalidateOnEnrollment, minSecurityLevel, keyAlias);
                } catch (StrongBoxUnavailableException e) {
                    // The entry may already exist when generation fails part way. It is removed so
                    // a retry does not hit the existing-alias check.
                    removeEntry(keyAlias);
                    throw new TokenException(-192);
                } catch (KeyGenerationException e) {
                    removeEntry(keyAlias);
                    throw new TokenException(-191);
                }
            } else {
                try {
                    generateKey(invalidateOnEnrollment, minSecurityLevel, keyAlias);
                } catch (KeyGenerationException nhwe) {
                    removeEntry(keyAlias);
                    throw new TokenException(-191);
                }
            }
        } catch (TokenException nte) {
            // TokenExceptions pass through unchanged. Any other failure becomes -32. Success
            // always returns true.
            throw nte;
        } catch (Exception ex) {
            throw new TokenException(-32);
        }
        return true;
    }

    private void generateKey(boolean invalidateOnEnrollment, SecurityLevel minSecurityLevel, String keyAlias)
            throws NoSuchAlgorithmException, NoSuchProviderException, InvalidAlgorithmParameterException,
                KeyGenerationException {

        KeyGenParameterSpec.Builder keySpecBuilder = buildKeySpec(invalidateOnEnrollment, minSecurityLevel, keyAlias);

        KeyGenerator keyGen = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES,
                TokenConfigs.fallbackConfig.toString());
        // The key is created in the keystore by this call, before the hardware check. A failed
        // check leaves an entry that createKey then removes.
        keyGen.init(keySpecBuilder.build());
        SecretKey key = keyGen.generateKey();

        // With NONE the hardware check is skipped and a software key is accepted.
        if (minSecurityLevel.equals(SecurityLevel.TRUSTED_EXECUTION_ENVIRONMENT) ||
                minSecurityLevel.equals(SecurityLevel.STRONGBOX)){
            if (!isHardwareBacked(key))
                throw new KeyGenerationException();
        }
    }

    private static KeyGenParameterSpec.Builder buildKeySpec(boolean invalidateOnEnrollment,
                                                            SecurityLevel minSecurityLevel, String keyAlias) {

        KeyGenParameterSpec.Builder keySpecBuilder = new KeyGenParameterSpec.Builder(keyAlias,
                KeyProperties.PURPOSE_DECRYPT | KeyProperties.PURPOSE_ENCRYPT);
        // This padding setting is replaced by the later call that allows both PKCS7 and no
        // padding.
        keySpecBuilder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7);
        keySpecBuilder.setBlockModes(KeyProperties.BLOCK_MODE_CBC,KeyProperties.BLOCK_MODE_CTR);
        keySpecBuilder.setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7,
                KeyProperties.ENCRYPTION_PADDING_NONE);
        // Without a validity duration, every use of the key needs a fresh user authentication.
        keySpecBuilder.setUserAuthenticationRequired(true);
        keySpecBuilder.setKeySize(128);

        keySpecBuilder.setInvalidatedByBiometricEnrollment(invalidateOnEnrollment);

        // StrongBox can only be requested from Android P. Earlier versions fall back to the key's
        // default backing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (minSecurityLevel == SecurityLevel.STRONGBOX)
                keySpecBuilder.setIsStrongBoxBacked(true);
        }

        return keySpecBuilder;
    }

    /**
     * Returns false when no entry exists under the alias, so deleting twice is not an error.
     */
    private boolean removeEntry(String keyAlias) throws TokenException {
        try {
            if ( keyStore.containsAlias(keyAlias) ) {
                keyStore.deleteEntry(keyAlias);
                return true;
            }
        } catch ( KeyStoreException kse ) {
            throw new TokenException(-32);
        }
        return false;
    }

    private boolean isHardwareBacked(SecretKey key) throws NoSuchAlgorithmException, NoSuchProviderException {
        return keyChecker.isHardwareBacked(key);
    }
}
