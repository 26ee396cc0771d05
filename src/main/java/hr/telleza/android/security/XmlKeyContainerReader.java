/*
 * Narrows XmlReader parsing to this reader's own type. parse casts the superclass result back to
 * XmlKeyContainerReader, and parseDocument returns that same parsed reader.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import org.xmlpull.v1.XmlPullParser;

public final class XmlKeyContainerReader extends XmlReader {
    @Override
    public final XmlKeyContainerReader parse(XmlPullParser parser) throws TokenException {
        return (XmlKeyContainerReader) super.parse(parser);
    }

    @Override
    public final XmlKeyContainer parseDocument(XmlPullParser parser) throws TokenException {
        return parse(parser);
    }
}
