/*
 * Input bean for DskppMessageProcessor.processServerRequest, carrying the server's
 * key-provisioning XML, the client id, the password and the authentication key lengths. That
 * method rejects a null client id, password or key-length value with IllegalArgumentException and
 * reads the XML through its toString form.
 */
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

public final class ProcessKeyProvRequest {
    private SecureCharArray requestXml;
    private SecureCharArray clientId;
    private SecureCharArray password;
    private AuthKeyLengths authAlgorithmsKeyLength;

    public final SecureCharArray getRequestXml() {
        return requestXml;
    }

    public final SecureCharArray getClientId() {
        return clientId;
    }

    public final SecureCharArray getPassword() {
        return password;
    }

    public final AuthKeyLengths getAuthAlgorithmsKeyLength() {
        return authAlgorithmsKeyLength;
    }

    public final void setRequestXml(SecureCharArray requestXml) {
        this.requestXml = requestXml;
    }

    public final void setClientId(SecureCharArray clientId) {
        this.clientId = clientId;
    }

    public final void setPassword(SecureCharArray password) {
        this.password = password;
    }

    public final void setAuthAlgorithmsKeyLength(AuthKeyLengths lengths) {
        this.authAlgorithmsKeyLength = lengths;
    }
}
