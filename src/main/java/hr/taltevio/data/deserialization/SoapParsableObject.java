/*
 * Unwraps a SOAP response. It parses the XML and saves any session id found in it through
 * SoapProxy. It then returns an XmlParsableObject rooted at the first soap:Body element, or at the
 * first diffgr:diffgram element when the text contains that name.
 */
package hr.taltevio.data.deserialization;

import hr.taltevio.data.proxies.SoapProxy;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class SoapParsableObject {
    // session ids starting with this prefix are not stored
    private static String FORBIDDEN_SESSION_ID_START = "http://";
    private static String SESSION_TAG = "SESSIO";

    private static void storeSessionId(Document xmlDoc) {
        NodeList sidItems = xmlDoc.getElementsByTagName(SESSION_TAG);
        if (sidItems.getLength() > 0) {
            // Only the first matching element counts, and its first child's value is taken as the
            // id. Without a match, the stored id is left as it is.
            Element sidElem = (Element) sidItems.item(0);
            String sid = sidElem.getFirstChild().getNodeValue();

            if (!sid.startsWith(FORBIDDEN_SESSION_ID_START)) {
                SoapProxy.setSessionId(sid);
            }
        }
    }

    public static XmlParsableObject createFromString(String soapResult) {
        Document xmlDoc = XmlParsableObject.createDocumentFromString(soapResult);
        if (xmlDoc == null) {
            throw new RuntimeException("XML string cannot be parsed");
        }

        String tagName = "soap:Body";
        if (soapResult.contains("diffgr:diffgram")) {
            tagName = "diffgr:diffgram";
        }
        NodeList dataList = xmlDoc.getElementsByTagName(tagName);
        Node soapBody = dataList.item(0);

        // Runs before the body check, so the session id is kept even when the method then throws.
        storeSessionId(xmlDoc);

        if (soapBody != null) {
            Element soapBodyElem = (Element) soapBody;
            return new XmlParsableObject(soapBodyElem);
        } else {
            throw new RuntimeException("null ti mater");
        }
    }
}
