/*
 * Implements the record cursor over a DOM Element, with documents built by
 * createDocumentFromString. configure either picks one record element (the recordRoot tag or the
 * root itself) or lists every descendant with the recordRoot tag, optionally inside the first
 * collectionRoot element. A field is the text of the first descendant element with the given tag,
 * and a missing field reads as null.
 */
package hr.taltevio.data.deserialization;

import hr.taltevio.data.core.Store;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class XmlParsableObject extends ParsableObject {
    /**
     * Root of this object's subtree; the constructor rejects null, and every search starts here.
     */
    private final Element docEle;

    private Element currentElement;
    private NodeList elements;

    public XmlParsableObject(final Element docEle) {
        super();

        if (docEle == null) {
            throw new RuntimeException("Root element cannot be null");
        }

        this.docEle = docEle;
    }

    public static Document createDocumentFromString(String xmlString) {
        DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
        try {
            // keep the parser from loading external entities and DTDs
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            documentBuilderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            documentBuilderFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        } catch (ParserConfigurationException e) {
            // not every parser supports these features
        }
        DocumentBuilder documentBuilder = null;
        try {
            documentBuilder = documentBuilderFactory.newDocumentBuilder();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        }

        ByteArrayInputStream inputStream = null;
        try {
            inputStream = new ByteArrayInputStream(xmlString.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        Document xmlDoc = null;
        // Parse and I/O errors are printed and lead to the null return below, which
        // createFromString turns into a RuntimeException.
        try {
            xmlDoc = documentBuilder.parse(inputStream);
            return xmlDoc;
        } catch (SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static XmlParsableObject createFromString(String xmlString) {
        Document xmlDoc = createDocumentFromString(xmlString);
        if (xmlDoc == null) {
            throw new RuntimeException("XML string cannot be parsed");
        }
        return new XmlParsableObject(xmlDoc.getDocumentElement());
    }

    @Override
    public void configure(boolean isSingular, String collectionRoot, String recordRoot) {
        super.configure(isSingular, collectionRoot, recordRoot);

        if (isSingular) {
            configureResource();
        } else {
            configureCollection();
        }
    }

    public void configureCollection() {
        Element rootElem = this.docEle;
        if (this.collectionRoot != null) {
            // Takes the first element with that tag anywhere below the root. If none exists,
            // rootElem is null and count is left unchanged, but an empty Store is still created.
            rootElem = (Element) this.docEle.getElementsByTagName(this.collectionRoot).item(0);
        }

        if (rootElem != null) {
            // getElementsByTagName matches descendants at any depth, so records nested inside
            // other records are listed too.
            NodeList recordList = rootElem.getElementsByTagName(this.recordRoot);
            this.elements = recordList;
            this.count = recordList.getLength();

            this.currentPosition = 0;
            // item returns null for an empty list, so currentElement is null when no record
            // matched.
            this.currentElement = (Element) recordList.item(currentPosition);
        }

        this.outputContainer = new Store();
    }

    public void configureResource() {
        // As in the JSON form, this is a single record; outputContainer stays unset until
        // processRecord stores the model.
        this.count = 1;
        this.currentPosition = 0;

        if (this.recordRoot != null) {
            // If no element has that tag, currentElement becomes null and every optField returns
            // null.
            this.currentElement = (Element) this.docEle.getElementsByTagName(this.recordRoot).item(0);
        } else {
            this.currentElement = this.docEle;
        }
    }

    @Override
    public String getField(String name) {
        // Delegates to optField, so here a missing field yields null instead of an exception.
        return optField(name);
    }

    @Override
    public ParsableObject getParsableObject(String assocFieldName) {
        // Takes the first descendant with that tag, and the constructor throws if there is none.
        // The child must be configured before its fields are read.
        return new XmlParsableObject((Element) this.currentElement
                .getElementsByTagName(assocFieldName).item(0));
    }

    @Override
    public ParsableObject getParsableObjectFromSelf() {
        // Creates a new cursor over the same root with fresh state, independent of this object's
        // position.
        return new XmlParsableObject(this.docEle);
    }

    protected String getString(Element elem, String tagName) {
        if (elem == null) {
            throw new RuntimeException("Element " + tagName + " cannot be null for getString()");
        }

        NodeList itemData = elem.getElementsByTagName(tagName);
        if (itemData != null && itemData.getLength() > 0) {
            Element valueElement = (Element) itemData.item(0);
            String result = null;

            try {
                // Returns the first child's node value: for <id>42</id> that is "42". A child
                // element yields null under DOM rules, and an empty element has no child, which
                // leads to the exception below.
                result = valueElement.getFirstChild().getNodeValue();
            } catch (NullPointerException npe) {
                throw new RuntimeException("Element " + tagName
                        + " cannot be found. Is the element maybe optional? (use optField)");
            }

            return result;
        } else {
            throw new RuntimeException("Element " + tagName + " cannot be found");
        }
    }

    @Override
    public String optField(String name) {
        return optString(this.currentElement, name);
    }

    protected String optString(Element elem, String tagName) {
        try {
            return getString(elem, tagName);
        } catch (RuntimeException re) {
            // Any RuntimeException from getString, including the one for a null elem, becomes
            // null.
            return null;
        }
    }

    @Override
    protected void proceedToNextRecord() {
        currentPosition++;
        if (currentPosition < count) {
            // No recordRoot step is needed here, because elements already holds the record nodes.
            currentElement = (Element) elements.item(currentPosition);
        }

    }

    @Override
    public HashMap<String, String> toHashMap() {
        return null;
    }

}
