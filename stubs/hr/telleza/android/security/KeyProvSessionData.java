// Stand-in: a token SDK class that is not in the tree (vendor SDK), written from its callers.
package hr.telleza.android.security;

import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;

/**
 * What the reply is processed with: the hello's authentication key, the hello as sent, the key
 * lengths, the parsed reply and the server URL.
 */
public final class KeyProvSessionData {
    SecureCharArray password;
    SecureCharArray serializedMessage;
    AuthKeyLengths authAlgorithmsKeyLength;
    KeyProvRequestData requestData;
    SecureCharArray serverUrl;

    public final void setPassword(SecureCharArray password) {
        this.password = password;
    }

    public final void setSerializedMessage(SecureCharArray serializedMessage) {
        this.serializedMessage = serializedMessage;
    }

    public final void setAuthAlgorithmsKeyLength(AuthKeyLengths authAlgorithmsKeyLength) {
        this.authAlgorithmsKeyLength = authAlgorithmsKeyLength;
    }

    public final void setRequestData(KeyProvRequestData requestData) {
        this.requestData = requestData;
    }

    public final void setServerUrl(SecureCharArray serverUrl) {
        this.serverUrl = serverUrl;
    }
}
