/*
 * Serialises an AttributeSet2 into a byte stream using the session's ciphers. writeCollection
 * first writes each qualifying attribute into an inner buffer as a name record, one mode byte and
 * a value record. It then writes an encrypted header carrying the buffer size, followed by the
 * buffer itself. Each record header is the encryption of a random nonce followed by the length
 * bytes, and the same nonce is used when the payload is produced. The SHA1PRNG instance is static,
 * created by the first constructor and shared by all later writers.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.Attribute2;
import hr.telleza.android.tokenbasesdk.dataModel.AttributeSet2;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public final class TokenCollectionWriter {
    private static SecureRandom random ;
    private DataOutputStream out;

    public TokenCollectionWriter(ByteArrayOutputStream out)
        throws TokenException
    {
        if (random == null) {
            try {
                random = SecureRandom.getInstance("SHA1PRNG");
            } catch (NoSuchAlgorithmException nse) {
                throw new TokenException(-1,nse);
            }
        }
        this.out = new DataOutputStream(out);
    }

    public final void flush() {
        try {
            this.out.flush();
        } catch (IOException localIOException) {}
    }

    @Override
    protected final void finalize()
            throws Throwable
    {
        super.finalize();
    }

    /**
     * Writes a single raw byte with no header and no encryption.
     */
    public final void writeMarker(byte entry)
            throws TokenException
    {
        try
        {
            this.out.writeByte(entry);
        }
        catch (IOException ioe)
        {
            throw new TokenException(-1, ioe);
        }
    }

    /**
     * Builds a header from the nonce bytes followed by the length bytes from
     * ProtectedValue.fromInt, encrypted together with the given cipher. The parser treats the last
     * four plaintext bytes as the length and everything before them as the nonce.
     */
    private void writeEncrypted(int len, SymmetricCipher cipher, byte[] nonce) throws TokenException {
        ProtectedValue lengthValue = ProtectedValue.fromInt(len);
        // Decrypting with IdentityCipher is how the plain length bytes are obtained from the
        // ProtectedValue.
        byte[] lenArray = lengthValue.decrypt(IdentityCipher.getInstance(), null);

        byte[] toBeEncrypted = new byte[nonce.length + lenArray.length];
        try {
            System.arraycopy(nonce, 0, toBeEncrypted, 0, nonce.length);
            System.arraycopy(lenArray, 0, toBeEncrypted, nonce.length, lenArray.length);
            byte[] encryptedData;

            encryptedData = cipher.encrypt(toBeEncrypted, null);
            out.write(encryptedData, 0, encryptedData.length);
        }   catch (IOException ioe) {
            throw new TokenException(-1, ioe);
        } finally {
            //wash the unencrypted bytes
            ProtectedValue.wipe(lenArray, (byte)0);
            ProtectedValue.wipe(toBeEncrypted, (byte)0);
            lengthValue.recycle();
        }
    }

    private void writeRecord(ProtectedValue record, SymmetricCipher cipher, SymmetricCipher headerCipher)
            throws TokenException
    {
        // The nonce is sized so that the nonce plus four length bytes fill one header block; for
        // blocks of four bytes or fewer it stays empty. For example, block size 16 gives a 12-byte
        // nonce.
        int randomNonceLength = headerCipher.getBlockSize() - 4;
        byte[] randomNonce = new byte[0];
        if (randomNonceLength > 0) {

            randomNonce = new byte[randomNonceLength];
            random.nextBytes(randomNonce);
        }

        if (record != null)
        {
            // The payload comes from decrypt on the ProtectedValue, using the record cipher and
            // the header's nonce, mirroring the parser's setValue call with that same nonce.
            byte[] toWrite = record.decrypt(cipher, randomNonce);

            try
            {
                // The header goes first so the reader learns the payload length before the bytes
                // arrive; the plain copy is wiped whether or not the write succeeds.
                writeEncrypted(toWrite.length, headerCipher, randomNonce);
                this.out.write(toWrite, 0, toWrite.length);
            }
            catch (IOException ioe) {
                throw new TokenException(-1, ioe);
            } finally {
                //wash
                ProtectedValue.wipe(toWrite, (byte)0);
            }
        }
        else {
            // A null record is encoded as a zero-length header with no payload, which the parser
            // turns back into null.
            writeEncrypted(0, headerCipher, randomNonce);
        }
    }

    public final void writeCollection(AttributeSet2 collection, TokenSession session)
            throws TokenException
    {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();

        // Entries go to a separate buffer first because the outer header must carry the total body
        // size before the body itself.
        TokenCollectionWriter entryWriter = new TokenCollectionWriter(buffer);
        for (Attribute2 attribute : collection)
        {

            // checkSignBit filters attributes by the sign of their mode code: a session with a PIN
            // keeps positive codes, and one without keeps negative codes.
            if (session.checkSignBit(attribute)) {
                entryWriter.writeRecord(attribute.getName(),
                        session.getHumanReadableHandler(),
                        session.getLengthHandler());

                entryWriter.writeCode(attribute.getEncryptionType());

                entryWriter.writeRecord(attribute.getValue(),
                        session.getHandler(attribute.getEncryptionType()),
                        session.getLengthHandler());


            }

        }
        entryWriter.flush();

        // The outer header uses the same nonce sizing as writeRecord, clamped at zero for small
        // blocks.
        int paddingLen = session.getLengthHandler().getBlockSize() - 4;
        if (paddingLen < 0) {
            paddingLen = 0;
        }
        byte[] padding = new byte[paddingLen];
        random.nextBytes(padding);
        try
        {
            byte[] bufToWrite = buffer.toByteArray();
            // The header with the body size precedes the body, which is the order readCollection
            // expects.
            writeEncrypted(buffer.size(), session.getLengthHandler(), padding);

            this.out.write(bufToWrite, 0, bufToWrite.length);
        }
        catch (IOException ioe)
        {
            throw new TokenException(-1, ioe);
        }
    }

    /**
     * Writes the mode's code as a single byte; DataOutputStream.write(int) keeps only the low
     * eight bits.
     */
    private void writeCode(AuthMode code)
            throws TokenException
    {
        try
        {
            this.out.write(code.getCode());
        }
        catch (IOException ie)
        {
            throw new TokenException(-1, ie);
        }
    }

}
