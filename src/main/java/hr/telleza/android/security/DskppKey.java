/*
 * Reads a key element of a DSKPP key-provisioning response from an XmlPullParser into an object
 * holding its Id and Algorithm attributes, algorithm parameters, slot data, policy and extension
 * blocks. parseContent walks parser events from the element's start tag to its matching end tag.
 * It hands each recognised child to that child's own parser, which returns once it has consumed
 * the child, and the getters then expose what was read.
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

public final class DskppKey implements XmlElement {
    private String id;
    private String algorithm;
    private DskppAlgorithmParameters algorithmParameters;
    private DskppSlotData data;
    private DskppKeyPolicy policy;
    /**
     * Replaced by a fresh list at the start of each parseContent call, so parsing the same
     * instance again drops earlier extensions; it holds one entry per Extensions child, in
     * document order.
     */
    private List<DskppExtension> extensions;

    /**
     * Expects the parser on this element's start tag, and that tag's name, whatever it is, becomes
     * the marker for the end tag that stops the loop. Returns this same instance, filled in; a
     * parse or read failure is printed and rethrown as TokenException with code -1.
     */
    public final DskppKey parseContent(XmlPullParser pullParser) throws TokenException {
        try {
            String elementName;
            int eventType;

            eventType = pullParser.getEventType();
            extensions = new ArrayList<>();
            elementName = pullParser.getName();

            // Each pass examines the current event and then advances one event at the bottom;
            // DskppSlotData.parseContent, like this method, returns while on its own end tag, so
            // next() steps past it.
            while (true) {
                // Only the name is compared, not the depth, so the first end tag bearing the outer
                // name closes the element.
                if (eventType == XmlPullParser.END_TAG && elementName.equals(pullParser.getName())) {
                    return this;
                }

                // Input that ends before that end tag means the element was cut off; the exception
                // becomes a TokenException in the catch below.
                if (eventType == XmlPullParser.END_DOCUMENT) {
                    throw new XmlPullParserException("Unexpected end of document", pullParser, null);
                }

                if (eventType == XmlPullParser.START_TAG) {
                    // Matches the outer start tag itself, which is the current event on the first
                    // pass; a missing attribute leaves id or algorithm null.
                    if (elementName.equals(pullParser.getName())) {
                        id = pullParser.getAttributeValue(null, "Id");
                        algorithm = pullParser.getAttributeValue(null, "Algorithm");
                    } else if ("Issuer".equals(pullParser.getName())) {
                        BiometricUtils.parseXmlText("Issuer", pullParser);
                    } else if ("AlgorithmParameters".equals(pullParser.getName())) {
                        algorithmParameters = new DskppAlgorithmParameters().parseContent(pullParser);
                    } else if ("KeyProfileId".equals(pullParser.getName())) {
                        BiometricUtils.parseXmlText("KeyProfileId", pullParser);
                    } else if ("KeyReference".equals(pullParser.getName())) {
                        BiometricUtils.parseXmlText("KeyReference", pullParser);
                    } else if ("FriendlyName".equals(pullParser.getName())) {
                        BiometricUtils.parseXmlText("FriendlyName", pullParser);
                    } else if ("Data".equals(pullParser.getName())) {
                        data = new DskppSlotData().parseContent(pullParser);
                    } else if ("UserId".equals(pullParser.getName())) {
                        BiometricUtils.parseXmlText("UserId", pullParser);
                    } else if ("Policy".equals(pullParser.getName())) {
                        policy = new DskppKeyPolicy().parseContent(pullParser);
                    } else if ("Extensions".equals(pullParser.getName())) {
                        // Each Extensions child adds one entry, so repeated blocks accumulate
                        // rather than replace each other.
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

    public final DskppSlotData getData() {
        return data;
    }

    public final DskppKeyPolicy getPolicy() {
        return policy;
    }

    /**
     * Never returns null: if parseContent has not run, an empty list is created and kept, and
     * callers get the live list, so adding to it changes this key.
     */
    public final List<DskppExtension> getExtensions() {
        if (extensions == null) {
            extensions = new ArrayList<>();
        }

        return extensions;
    }

    public final String getId() {
        return id;
    }

    public final String getAlgorithm() {
        return algorithm;
    }

    public final DskppAlgorithmParameters getAlgorithmParameters() {
        return algorithmParameters;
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
