// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

/**
 * What the client hello is built from: the algorithms, the activation code as client id, the
 * activation data as password, and the provisioning server's URL.
 */
public final class DskppHelloRequest {
    private EncryptionAlgorithm encryptionAlgorithm;
    private DigestAlgorithm authenticationMacAlgorithm;
    private DigestAlgorithm macAlgorithm;
    private SecureCharArray serverUrl;
    private SecureCharArray clientId;
    private SecureCharArray password;

    public final EncryptionAlgorithm getEncryptionAlgorithm() {
        return encryptionAlgorithm;
    }

    public final void setEncryptionAlgorithm(EncryptionAlgorithm encryptionAlgorithm) {
        this.encryptionAlgorithm = encryptionAlgorithm;
    }

    public final DigestAlgorithm getAuthenticationMacAlgorithm() {
        return authenticationMacAlgorithm;
    }

    public final void setDigestAlgorithm(DigestAlgorithm digestAlgorithm) {
        this.authenticationMacAlgorithm = digestAlgorithm;
    }

    public final DigestAlgorithm getMacAlgorithm() {
        return macAlgorithm;
    }

    public final void setMacAlgorithm(DigestAlgorithm macAlgorithm) {
        this.macAlgorithm = macAlgorithm;
    }

    public final SecureCharArray getServerUrl() {
        return serverUrl;
    }

    public final void setSecret(SecureCharArray serverUrl) {
        this.serverUrl = serverUrl;
    }

    public final SecureCharArray getClientId() {
        return clientId;
    }

    public final void setClientId(SecureCharArray clientId) {
        this.clientId = clientId;
    }

    public final SecureCharArray getPassword() {
        return password;
    }

    public final void setPassword(SecureCharArray password) {
        this.password = password;
    }
}
