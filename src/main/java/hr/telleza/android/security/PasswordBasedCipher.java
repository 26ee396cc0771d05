/*
 * Encrypts byte arrays with AES-CBC under a key derived by PBKDF2 from a password and salt
 * supplied by a subclass, with an IV the subclass also supplies. initialize must run, from the
 * constructor or later, before encrypt or decrypt; otherwise both fail with code 18. Output is a
 * length header followed by ciphertext. The plaintext is optionally preceded by one random block,
 * padded to a whole block with random bytes, and optionally XORed with a mask. decrypt uses the
 * header to cut the padding away, so both sides need the same key, IV, mask and prepend setting.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public abstract class PasswordBasedCipher implements SymmetricCipher {
    /**
     * Shared by all instances and replaced on each construction; subclasses use it to build
     * passwords, salts and IVs.
     */
    protected static SecureRandom random;
    private Cipher decryptCipher;
    private Cipher encryptCipher;
    private boolean initialized;
    private boolean prependBlock;

    public abstract char[] createPassword() throws TokenException;

    public abstract byte[] createIv() throws TokenException;

    public abstract byte[] createSalt() throws TokenException;

    public PasswordBasedCipher() throws TokenException {
        this(true, false);
    }

    // The flag is ignored; initialization is always deferred.
    public PasswordBasedCipher(boolean always) throws TokenException {
        this(false, false);
    }

    /**
     * random is assigned before initialize because subclass factories read it. Since initialize
     * runs inside this constructor, those factories must not depend on subclass fields, which are
     * not yet set.
     */
    public PasswordBasedCipher(boolean init, boolean prepend) throws TokenException {
        try {
            random = SecureRandom.getInstance("SHA1PRNG");
            if (init) {
                initialize();
            }
            this.prependBlock = prepend;
        } catch (NoSuchAlgorithmException e) {
            throw new TokenException(-31);
        }
    }

    protected static SecretKey deriveKey(char[] password, byte[] salt, int klen) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // PBKDF2 with HMAC-SHA1 and 1000 iterations; klen is the key length in bits.
        return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(new PBEKeySpec(password, salt, 1000, klen));
    }

    protected final synchronized void initialize() throws TokenException {
        try {
            // Arguments evaluate left to right, so the factories run in the order password, salt,
            // then IV.
            SecretKey key = deriveKey(createPassword(), createSalt(), 128);
            IvParameterSpec iv = new IvParameterSpec(createIv());
            // Both ciphers share the key and IV. NoPadding means every doFinal input must be a
            // whole number of 16-byte AES blocks, and encrypt and decrypt pad for this themselves.
            this.encryptCipher = Cipher.getInstance("AES/CBC/NoPadding");
            this.encryptCipher.init(Cipher.ENCRYPT_MODE, key, iv);
            this.decryptCipher = Cipher.getInstance("AES/CBC/NoPadding");
            this.decryptCipher.init(Cipher.DECRYPT_MODE, key, iv);
            this.initialized = true;
        } catch (GeneralSecurityException e) {
            throw new TokenException(-32);
        }
    }

    @Override
    public final synchronized byte[] encrypt(byte[] clear, byte[] mask) throws TokenException {
        if (!this.initialized) {
            throw new TokenException(18);
        }
        try (ByteArrayOutputStream response = new ByteArrayOutputStream();
             ByteArrayOutputStream clearBuffer = new ByteArrayOutputStream()) {
            byte[] byteArray;
            int dataLength;
            byte[] buffer;
            DataOutputStream responseOut = new DataOutputStream(response);
            DataOutputStream clearBufferOut = new DataOutputStream(clearBuffer);
            response.toByteArray();
            int blockSize = this.encryptCipher.getBlockSize();
            // Length header: one byte, or a marker byte followed by an int
            if (clear.length < 127) {
                responseOut.writeByte(clear.length);
            } else {
                responseOut.writeByte(Byte.MAX_VALUE);
                responseOut.writeInt(clear.length);
            }
            if (this.prependBlock) {
                byte[] ranBlock = new byte[blockSize];
                random.nextBytes(ranBlock);
                clearBufferOut.write(ranBlock);
            }
            dataLength = clear.length + clearBuffer.size();
            // Empty input is raised to one byte so it still yields one full block of random
            // filler.
            if (dataLength <= 0) {
                dataLength = 1;
            }
            // Rounds up to whole blocks: 20 bytes with block size 16 gives 2 blocks, or 32 bytes,
            // so 12 random bytes follow the data. With a prepended block, 36 bytes become 48.
            int modBlockSize = dataLength / blockSize;
            if (dataLength % blockSize != 0) {
                modBlockSize++;
            }
            dataLength = modBlockSize * blockSize;
            clearBufferOut.write(clear);
            if (dataLength > clearBuffer.size()) {
                buffer = new byte[(dataLength - clearBuffer.size())];
                random.nextBytes(buffer);
                clearBufferOut.write(buffer);
            }
            clearBufferOut.flush();
            buffer = clearBuffer.toByteArray();
            try {
                // The mask is applied cyclically, byte i XOR mask[i mod mask length]; a null or
                // empty mask leaves the buffer as is.
                if (!(mask == null || mask.length <= 0)) {
                    for (int i = 0; i < buffer.length; i++) {
                        buffer[i] = (byte) (buffer[i] ^ mask[i % mask.length]);
                    }
                }
                responseOut.write(this.encryptCipher.doFinal(buffer));
                responseOut.flush();
                byteArray = response.toByteArray();
            } finally {
                // The padded plaintext is wiped even when doFinal fails.
                ProtectedValue.wipe(buffer);
            }
            return byteArray;
        } catch (GeneralSecurityException e) {
            throw new TokenException(-32);
        } catch (IOException e2) {
            throw new TokenException(-32);
        }
    }

    @Override
    public final synchronized byte[] decrypt(byte[] cipherText, byte[] mask) throws TokenException {
        if (!this.initialized) {
            throw new TokenException(18);
        }
        try (ByteArrayInputStream responseIn = new ByteArrayInputStream(cipherText)) {
            byte[] clearText;
            DataInputStream responseData = new DataInputStream(responseIn);
            byte lengthFirst = responseData.readByte();
            // Header values below 127 are the length itself. A value of 127 means the next four
            // bytes hold the length as a big-endian int, as DataOutputStream wrote it.
            int length = lengthFirst < Byte.MAX_VALUE ? lengthFirst & 255 : responseData.readInt();
            int dataLength = responseIn.available();
            byte[] toDecrypt = new byte[dataLength];
            responseData.read(toDecrypt);
            int modOfBlockSize = dataLength % this.encryptCipher.getBlockSize();
            // Pad the ciphertext to a whole number of blocks
            if (modOfBlockSize != 0) {
                byte[] padded = new byte[(dataLength + (this.encryptCipher.getBlockSize() - modOfBlockSize))];
                byte[] ranBytes = random.generateSeed(padded.length - toDecrypt.length);
                System.arraycopy(toDecrypt, 0, padded, 0, toDecrypt.length);
                System.arraycopy(ranBytes, 0, padded, toDecrypt.length, ranBytes.length);
                toDecrypt = padded;
            }
            byte[] clear = this.decryptCipher.doFinal(toDecrypt);
            try {
                if (!(mask == null || mask.length <= 0)) {
                    for (int j = 0; j < clear.length; j++) {
                        clear[j] = (byte) (clear[j] ^ mask[j % mask.length]);
                    }
                }
                try (ByteArrayInputStream clearIn = new ByteArrayInputStream(clear)) {
                    DataInputStream clearData = new DataInputStream(clearIn);
                    // The random block is read and discarded, and the clear text is the next
                    // length bytes, so trailing filler is dropped.
                    if (this.prependBlock) {
                        byte[] beg = new byte[this.encryptCipher.getBlockSize()];
                        clearData.read(beg);
                    }
                    clearText = new byte[length];
                    clearData.read(clearText);
                }
            } finally {
                // The whole decrypted buffer, filler included, is wiped; only the length-sized
                // copy is returned.
                ProtectedValue.wipe(clear);
            }
            return clearText;
        } catch (GeneralSecurityException e) {
            throw new TokenException(-32);
        } catch (IOException e2) {
            throw new TokenException(-32);
        }
    }

    @Override
    public final int getBlockSize() {
        // Reads the encryption cipher, so initialize must have run first; for AES the result is
        // 16.
        return this.encryptCipher.getBlockSize();
    }

    @Override
    public void close() throws IOException {
        // Drops both cipher references without resetting the initialized flag.
        this.decryptCipher = null;
        this.encryptCipher = null;
    }

}
