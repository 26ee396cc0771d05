/*
 * Parses the Data element of a key, collecting its secret, counter, time and time-interval values
 * plus any extension content, by scanning parser events from the element's start tag to the
 * matching end tag. Each known child goes to its own parser. Time and TimeInterval both go through
 * DskppNumericValue.parseValue, so both carry int values. Getters return null for children the
 * element did not contain.
 */
package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class DskppSlotData implements XmlElement {
    private DskppSecret secret;
    private DskppCounter counter;
    private DskppNumericValue time;
    private DskppNumericValue timeInterval;
    /**
     * Typed as Object because each entry is whatever BiometricUtils.parseXmlValue returns for an
     * Extensions child; the list is rebuilt empty on every parse.
     */
    private List<Object> extensions;

    /**
     * The parser must sit on the Data start tag, and only children whose name differs from the
     * outer one are dispatched. XML library errors are printed and rethrown as TokenException(-1).
     */
    public final DskppSlotData parseContent(XmlPullParser pullParser) throws TokenException {
        String elementName;
        int eventType;

        try {
            eventType = pullParser.getEventType();
            extensions = new ArrayList<>();
            elementName = pullParser.getName();

            while (true) {
                // The first end tag with the outer name ends the scan, whatever its depth.
                if (eventType == XmlPullParser.END_TAG && elementName.equals(pullParser.getName())) {
                    return this;
                }

                if (eventType == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document", pullParser, null);
                }

                if (eventType == XmlPullParser.START_TAG && !elementName.equals(pullParser.getName())) {
                    if ("Secret".equals(pullParser.getName())) {
                        secret = new DskppSecret().parseContent(pullParser);
                    } else if ("Counter".equals(pullParser.getName())) {
                        counter = new DskppCounter().parseContent(pullParser);
                    } else if ("Time".equals(pullParser.getName())) {
                        // A Time child with PlainValue "0" stores a DskppNumericValue whose
                        // getValue is 0, while a missing Time leaves this field null.
                        time = new DskppNumericValue().parseValue(pullParser);
                    } else if ("TimeInterval".equals(pullParser.getName())) {
                        timeInterval = new DskppNumericValue().parseValue(pullParser);
                    } else if ("TimeDrift".equals(pullParser.getName())) {
                        new DskppNumericValue().parseValue(pullParser);
                    } else if ("Extensions".equals(pullParser.getName())) {
                        extensions.add(BiometricUtils.parseXmlValue(pullParser));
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

    public final DskppCounter getCounter() {
        return counter;
    }

    public final DskppNumericValue getTime() {
        return time;
    }

    public final DskppNumericValue getTimeInterval() {
        return timeInterval;
    }

    public final DskppSecret getSecret() {
        return secret;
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
