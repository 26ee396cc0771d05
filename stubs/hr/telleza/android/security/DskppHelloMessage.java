// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.security;

import android.util.Base64;

import java.io.IOException;

import org.xmlpull.v1.XmlSerializer;

/**
 * The client hello of the provisioning exchange (DSKPP namespace): client id, the algorithms the
 * client takes, its nonce (RSA-encrypted to the server's key when one is set) and the MAC that
 * proves the client holds the activation data.
 */
public final class DskppHelloMessage {
    private final String clientId;
    private final String encryptionAlgorithm;
    private final String macAlgorithm;
    private final byte[] nonce;
    private final byte[] authenticationMac;

    DskppHelloMessage(String clientId, String encryptionAlgorithm, String macAlgorithm, byte[] nonce,
                      byte[] authenticationMac) {
        this.clientId = clientId;
        this.encryptionAlgorithm = encryptionAlgorithm;
        this.macAlgorithm = macAlgorithm;
        this.nonce = nonce;
        this.authenticationMac = authenticationMac;
    }

    private static void element(XmlSerializer serializer, String name, String text) throws IOException {
        serializer.startTag(DskppNamespaces.dskppNamespace, name).text(text).endTag(DskppNamespaces.dskppNamespace, name);
    }

    public final void serialize(XmlSerializer serializer) throws IOException {
        String ns = DskppNamespaces.dskppNamespace;
        serializer.startDocument("UTF-8", null);
        serializer.setPrefix("dskpp", ns);
        serializer.startTag(ns, "KeyProvClientHello").attribute(null, "Version", "1.0");
        element(serializer, "SupportedEncryptionAlgorithm", encryptionAlgorithm);
        element(serializer, "SupportedMacAlgorithm", macAlgorithm);
        element(serializer, "ClientNonce", Base64.encodeToString(nonce, Base64.NO_WRAP));
        serializer.startTag(ns, "AuthenticationData");
        element(serializer, "ClientID", clientId);
        element(serializer, "AuthenticationCodeMac", Base64.encodeToString(authenticationMac, Base64.NO_WRAP));
        serializer.endTag(ns, "AuthenticationData");
        serializer.endTag(ns, "KeyProvClientHello");
        serializer.endDocument();
    }
}
