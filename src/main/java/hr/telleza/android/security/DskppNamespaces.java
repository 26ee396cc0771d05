/*
 * Namespace URIs for the DSKPP and PSKC key-provisioning vocabularies and for the PKCS#5 v2, XML
 * Signature, XML Encryption, derived-key and XML Schema instance schemas, held as public static
 * strings that any code can read or reassign.
 */
package hr.telleza.android.security;

public final class DskppNamespaces {
    public static String dskppNamespace = "urn:ietf:params:xml:ns:ietf.params.xml.ns.keyprov:dskpp";
    public static String pskcNamespace = "urn:ietf:params:xml:ns:ietf.params.xml.ns.keyprov:pskc";
    public static String pkcs5v2Namespace = "http://www.rsasecurity.com/rsalabs/pkcs/schemas/pkcs-5v2-0#";
    public static String xmlDsigNamespace = "http://www.org.w3.org/2000/09/xmldsig#";
    public static String xmlEncNamespace = "http://www.org.w3.org/2001/04/xmlenc#";
    public static String xmlEncNamespaceDup = "http://www.w3.org/2001/04/xmlenc#";
    public static String xmlSecDerivedKeyNamespace = "http://www.w3.org/2009/xmlsec-derivedkey#";
    public static String xmlSchemaInstanceNamespace = "http://www.w3.org/2001/XMLSchema-instance";
}
