package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads the MacMethod element of a key provisioning message; the client uses none of its content.
 */
public final class DskppMacMethod {

    /**
     * Reads past the element at which the parser stands, up to its end tag.
     */
    public final DskppMacMethod parseContent(XmlPullParser pullParser) throws XmlPullParserException, IOException {
        BiometricUtils.parseXmlValue(pullParser);
        return this;
    }
}
