/*
 * Reads an attribute collection in the layout TokenCollectionWriter produces and rebuilds it as an
 * AttributeSet2. readCollection decrypts an outer header with the session's length cipher to learn
 * the body size, copies that many bytes into a new stream, and hands them to a nested parser. The
 * nested parser loops over records, each made of an encrypted name, a one-byte mode code, and a
 * value encrypted with the cipher the session maps to that mode. Every read goes through
 * PaddedDataReader, so truncated input yields random bytes rather than an end-of-stream error.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.Attribute2;
import hr.telleza.android.tokenbasesdk.dataModel.AttributeSet2;
import hr.telleza.android.tokenbasesdk.dataModel.ProtectedValue;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.ByteArrayInputStream;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class TokenCollectionParser {
    private PaddedDataReader reader;

    public TokenCollectionParser(ByteArrayInputStream in) {
        reader = new PaddedDataReader(in);
    }

    public final byte readByte() throws TokenException {

        return reader.readByte();
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * Reads one header and then its payload; the nonce taken from the header is handed to setValue
     * together with the record's cipher. A length of zero is how the writer stores a null record,
     * so null is returned and no payload bytes are read.
     */
    private ProtectedValue readRecord(SymmetricCipher cipher, SymmetricCipher header)
            throws TokenException {
        ProtectedValue value = new ProtectedValue();
        Header2 currentHeader = readHeader(header);
        byte[] nonce = currentHeader.getData();
        int dataLength = currentHeader.getLength();
        if (dataLength == 0) {
            return null;
        }

        byte[] bytesOfData = new byte[dataLength];
        reader.readBytes(bytesOfData);
        value.setValue(bytesOfData, cipher, nonce);

        return value;
    }

    public final AttributeSet2 readCollection(TokenSession session)
            throws TokenException {
        AttributeSet2 attributes = new AttributeSet2();

        // The outer header only supplies the body length; its nonce part is read and discarded.
        Header2 collHeader = readHeader(session.getLengthHandler());
        collHeader.getData();
        int tokenContentLength = collHeader.getLength();

        // The body is copied whole so that the nested parser's stream runs out exactly at the end
        // of the records, which is what ends the loop below.
        byte[] bytesOfContent = new byte[tokenContentLength];
        this.reader.readBytesRange(bytesOfContent, 0, tokenContentLength);

        ByteArrayInputStream listOfElements = new ByteArrayInputStream(bytesOfContent);
        TokenCollectionParser collectionStreamParser = new TokenCollectionParser(listOfElements);

        // Each pass consumes a name record, a mode byte and a value record, in the same order
        // writeCollection emits them.
        while (listOfElements.available() > 0) {
            ProtectedValue name = collectionStreamParser.readRecord(session.getHumanReadableHandler(), session.getLengthHandler());
            AuthMode mode = fromCode(collectionStreamParser.reader.readByte());
            ProtectedValue value = collectionStreamParser.readRecord(session.getHandler(mode),
                    session.getLengthHandler());
            attributes.add(new Attribute2(name, value, mode), false);

        }
        return attributes;
    }

    /**
     * Looks the code up first among AuthMethod values, then among NegatedAuthMethod values. An
     * unmatched code from -9 to 9 is an error (-1), while any other unmatched code maps to
     * AuthMethod.skip. For example, an unmatched 42 returns skip, but an unmatched 7 throws.
     */
    public static AuthMode fromCode(byte code) throws TokenException {
        for (AuthMethod authMethod : AuthMethod.copyValues()) {
            if (authMethod.getCode() == code) {
                return authMethod;
            }
        }
        for (NegatedAuthMethod authMethod : NegatedAuthMethod.copyValues()) {
            if (authMethod.getCode() == code) {
                return authMethod;
            }
        }
        if(code >= -9 && code <= 9) {
            throw new TokenException(-1);
        }
        else
            return AuthMethod.skip;
    }

    /**
     * Reads max(4, block size) + 1 bytes, decrypts them with an empty nonce, and splits the
     * plaintext into a leading nonce and a trailing 4-byte length. For example, a 16-byte block
     * reads 17 bytes; if decryption yields 16 bytes, the first 12 become the nonce and the last 4
     * the length.
     */
    private Header2 readHeader(SymmetricCipher headerCipher) throws TokenException {
        Header2 header;

        byte[] headerData;
        int length;
        try {
            byte[] data;
            byte[] nonce;
            data = new byte[Math.max(4, headerCipher.getBlockSize()) + 1];
            reader.readBytes(data);
            byte[] headerLength;
            nonce = new byte[0];
            headerData = headerCipher.decrypt(data, nonce);


            headerLength = new byte[4];
            // Plaintext shorter than 4 bytes is extended with random bytes up to 4, so the split
            // below always has a full length field; the nonce is then empty.
            if (headerData.length < 4) {
                SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
                byte[] pad = new byte[4 - headerData.length];
                byte[] padded = new byte[headerData.length + pad.length];
                pad = secureRandom.generateSeed(pad.length);
                System.arraycopy(headerData, 0, padded, 0, headerData.length);
                System.arraycopy(pad, 0, padded, headerData.length, pad.length);
                headerData = padded;
            }


            nonce = new byte[headerData.length - 4];
            System.arraycopy(headerData, headerData.length - 4, headerLength, 0, headerLength.length);
            System.arraycopy(headerData, 0, nonce, 0, nonce.length);
            //only the last two bytes of the length are kept
            for (int i = 0; i < 2; i++) {
                headerLength[i] = 0;
            }
            ProtectedValue lenProtected = new ProtectedValue(headerLength);
            length = lenProtected.asInt();

            header = new Header2(length, nonce);
        } catch (NoSuchAlgorithmException nse) {
            throw new TokenException(-1, nse);
        }
        return header;
    }

    /**
     * Result of readHeader: the decoded record length and the nonce bytes that preceded it.
     */
    final class Header2 {
        private int length;
        private byte[] data;

        private Header2(int length, byte[] data) {
            this.length = length;
            this.data = data;
        }

        public final int getLength() {
            return length;
        }

        public final byte[] getData() {
            return data;
        }
    }

}
