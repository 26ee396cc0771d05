package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

/**
 * An element of a provisioning XML message that can be written and read.
 */
public interface XmlElement {

    XmlSerializer serialize(XmlSerializer serializer) throws IOException;

    XmlElement parse(XmlPullParser pullParser) throws TokenException;
}
