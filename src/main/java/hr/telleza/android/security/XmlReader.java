package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads a key container document through to its end; a malformed document fails with -1.
 */
public abstract class XmlReader implements XmlKeyContainer {

    public XmlReader parse(XmlPullParser parser) throws TokenException {
        try {
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                // the whole document is read
            }
            return this;
        } catch (XmlPullParserException | IOException e) {
            throw new TokenException(-1, e);
        }
    }

    public abstract XmlKeyContainer parseDocument(XmlPullParser parser) throws TokenException;
}
