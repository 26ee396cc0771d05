/*
 * Parses one key package element of a DSKPP response, holding the device info and the provisioned
 * key, by scanning parser events from the element's start tag to its matching end tag. Recognised
 * children go to their own parsers: DeviceInfo and Key are stored, Extensions are appended to a
 * list, and a CryptoModuleInfo child is read through its parser. Parse and read failures surface
 * as TokenException with code -1.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class DskppKeyPackage implements XmlElement {
    private DskppDeviceInfo deviceInfo;
    private DskppKey key;
    private List<DskppExtension> extensions;

    /**
     * The caller must leave the parser on this element's start tag. The outer tag's attributes are
     * not read, because children are dispatched only when their name differs from the outer one.
     */
    public final DskppKeyPackage parseContent(XmlPullParser pullParser) throws TokenException {
        String elementName;
        int eventType;

        try {
            eventType = pullParser.getEventType();
            extensions = new ArrayList<>();
            elementName = pullParser.getName();

            // The loop stops on the first end tag carrying the outer name and then returns this;
            // an END_DOCUMENT before that is raised as a parse error.
            while (eventType != XmlPullParser.END_TAG || !elementName.equals(pullParser.getName())) {
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document", pullParser, null);
                }

                if (eventType == XmlPullParser.START_TAG && !elementName.equals(
                        pullParser.getName())) {
                    if ("DeviceInfo".equals(pullParser.getName())) {
                        deviceInfo = new DskppDeviceInfo().parseContent(pullParser);
                    } else if ("CryptoModuleInfo".equals(pullParser.getName())) {
                        new DskppCryptoModuleInfo().parseContent(pullParser);
                    } else if ("Key".equals(pullParser.getName())) {
                        // A later Key child replaces an earlier one, so only the last is kept.
                        key = new DskppKey().parseContent(pullParser);
                    } else if ("Extensions".equals(pullParser.getName())) {
                        extensions.add(new DskppExtension().parseContent(pullParser));
                    }
                }

                eventType = pullParser.next();
            }
            return this;
        } catch (XmlPullParserException e) {
            e.printStackTrace();
            throw new TokenException(-1, e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new TokenException(-1, e);
        }
    }

    /**
     * Null when the package had no Key child or parseContent was never called.
     */
    public final DskppKey getKey() {
        return key;
    }

    public final DskppDeviceInfo getDeviceInfo() {
        return deviceInfo;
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
