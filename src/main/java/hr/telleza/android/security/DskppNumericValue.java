/*
 * Parses an element whose integer payload sits in a PlainValue child, as used for time and
 * time-interval values. It scans from the element's start tag to its matching end tag.
 * EncryptedValue and ValueMAC children are read through their parsers, but only the plain value is
 * kept and exposed by getValue.
 */
package hr.telleza.android.security;

import android.util.Base64;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class DskppNumericValue implements XmlElement {
    private Integer value;

    /**
     * Expects the parser on the element's start tag and returns this. getValue stays null when no
     * PlainValue child appears, such as when only an EncryptedValue is present.
     */
    public final DskppNumericValue parseValue(XmlPullParser pullParser) throws TokenException {
        String elementName;
        int eventType;

        try {
            elementName = pullParser.getName();
            eventType = pullParser.getEventType();

            while (true) {
                if (eventType == XmlPullParser.END_TAG && elementName.equals(pullParser.getName())) {
                    return this;
                }

                if (eventType == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document", pullParser, null);
                }

                if (eventType == XmlPullParser.START_TAG && !elementName.equals(pullParser.getName())) {
                    if ("PlainValue".equals(pullParser.getName())) {
                        // Text "30" yields 30. Text that is not a decimal int, such as "30s" or
                        // "3000000000", makes Integer.valueOf throw NumberFormatException; neither
                        // catch clause intercepts it, so it reaches the caller unwrapped.
                        value =
                                Integer.valueOf(BiometricUtils.parseXmlText("PlainValue", pullParser));
                    } else if ("EncryptedValue".equals(pullParser.getName())) {
                        new DskppEncryptedValue().parseContent(pullParser);
                    } else if ("ValueMAC".equals(pullParser.getName())) {
                        // Base64.DEFAULT accepts line breaks in the text, and input with bad
                        // padding makes decode throw IllegalArgumentException.
                        Base64.decode(BiometricUtils.parseXmlText("ValueMAC", pullParser), Base64.DEFAULT);
                    }
                }

                eventType = pullParser.next();
            }
        } catch (XmlPullParserException ex) {
            ex.printStackTrace();

            throw new TokenException(-1, ex);
        } catch (IOException e) {
            e.printStackTrace();
            throw new TokenException(-1, e);
        }
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        KeyStoreHelper.getInstance();
        return null;
    }

    @Override
    public final XmlElement parse(XmlPullParser pullParser) throws TokenException {
        return parseValue(pullParser);
    }

    public final Integer getValue() {
        return value;
    }
}
