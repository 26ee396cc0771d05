/*
 * Wraps a single value of a given class as an XmlElement. Serializing delegates to the value when
 * it is itself an XmlElement and otherwise writes its toString as text. Parsing makes a fresh
 * instance of the class and either lets it parse itself or, for String, takes the current or next
 * text event.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;

import javax.xml.namespace.QName;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class XmlValueElement<T> implements XmlElement {
    private T value;
    private Class<T> valueType;

    public XmlValueElement(QName qName, Class<T> classType, T elementValue) {
        this(qName, classType, NoTypeMarker.class, elementValue);
    }

    /**
     * Rejects a null class or QName with IllegalArgumentException before any field is set.
     */
    private XmlValueElement(QName qName, Class<T> classType, Class typeMarker, T elementValue) {
        if (classType == null || qName == null) {
            throw new IllegalArgumentException();
        }

        valueType = classType;
        value = elementValue;
    }

    public final T getValue() {
        return value;
    }

    @Override
    public final XmlSerializer serialize(XmlSerializer serializer) throws IOException {
        if (value instanceof XmlElement) {
            ((XmlElement) value).serialize(serializer);
        } else {
            serializer.text(value.toString());
        }
        return serializer;
    }

    @Override
    public final XmlElement parse(XmlPullParser pullParser) throws TokenException {
        // A parse, read or instantiation failure is reported as TokenException(-1)
        try {
            int eventType = pullParser.getEventType();

            // Needs an accessible no-argument constructor. A class such as Integer has none, so
            // newInstance throws InstantiationException, which ends as TokenException(-1).
            value = valueType.newInstance();

            if (value instanceof XmlElement) {
                ((XmlElement) value).parse(pullParser);
            } else if (value instanceof String && (eventType == XmlPullParser.TEXT
                    || pullParser.next() == XmlPullParser.TEXT)) {
                value = (T) pullParser.getText();
            }
        } catch (XmlPullParserException e) {
            e.printStackTrace();

            throw new TokenException(-1, e);
        } catch (IOException | InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            throw new TokenException(-1, e);
        }
        return this;
    }

    public static final class NoTypeMarker {

    }
}
