/*
 * Parses the key-provisioning element of a DSKPP response: the encryption key, the MAC method,
 * every key package and any extension blocks. parseContent scans parser events from the element's
 * start tag to its matching end tag and hands each known child to the matching parser, then
 * resumes the scan after that child. The getters expose the results, and the two lists are rebuilt
 * on each parse.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class DskppKeyProvisioning implements XmlElement {
    private DskppEncryptionKey encryptionKey;
    private DskppMacMethod macMethod;
    /**
     * One entry per KeyPackage child, in document order, so a response carrying several packages
     * keeps them all.
     */
    private List<DskppKeyPackage> keyPackages;
    private List<DskppExtension> extensions;

    /**
     * Precondition: the parser is positioned on this element's start tag, whose name marks the end
     * of the scan. XML parser and input errors are printed and rethrown as TokenException(-1),
     * while a TokenException from a child parser passes through unchanged.
     */
    public final DskppKeyProvisioning parseContent(XmlPullParser pullParser) throws TokenException {
        int eventType;
        String elementName;

        try {
            eventType = pullParser.getEventType();
            keyPackages = new ArrayList<>();
            extensions = new ArrayList<>();
            elementName = pullParser.getName();

            while (true) {
                if (eventType == XmlPullParser.END_TAG && elementName.equals(pullParser.getName())) {
                    return this;
                }

                if (eventType == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document", pullParser, null);
                }

                if (eventType == XmlPullParser.START_TAG) {
                    // The outer start tag is where the scan begins, and its Version and Id
                    // attributes are looked up here.
                    if (elementName.equals(pullParser.getName())) {
                        pullParser.getAttributeValue(null, "Version");
                        pullParser.getAttributeValue(null, "Id");
                    } else if ("EncryptionKey".equals(pullParser.getName())) {
                        // A repeated EncryptionKey or MACMethod child overwrites the previous
                        // value, so the last one wins.
                        encryptionKey = new DskppEncryptionKey().parseContent(pullParser);
                    } else if ("MACMethod".equals(pullParser.getName())) {
                        macMethod = new DskppMacMethod().parseContent(pullParser);
                    } else if ("KeyPackage".equals(pullParser.getName())) {
                        keyPackages.add(new DskppKeyPackage().parseContent(pullParser));
                    } else if ("Signature".equals(pullParser.getName())) {
                        new DskppSignature().parseContent(pullParser);
                    } else if ("Extensions".equals(pullParser.getName())) {
                        extensions.add(new DskppExtension().parseContent(pullParser));
                    }
                }

                eventType = pullParser.next();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            throw new TokenException(-1, e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new TokenException(-1, e);
        }
    }

    public final DskppMacMethod getMacMethod() {
        return macMethod;
    }

    /**
     * Creates an empty list when parseContent has not run, so callers can iterate without a null
     * check; the list returned is the live one.
     */
    public final List<DskppKeyPackage> getKeyPackages() {
        if (keyPackages == null) {
            keyPackages = new ArrayList<>();
        }

        return keyPackages;
    }

    public final DskppEncryptionKey getEncryptionKey() {
        return encryptionKey;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        KeyStoreHelper.getInstance();
        return null;
    }

    @Override
    public final XmlElement parse(XmlPullParser pullParser) throws TokenException {
        return parseContent(pullParser);
    }
}
