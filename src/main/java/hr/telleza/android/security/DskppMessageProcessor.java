/*
 * Drives the client side of a DSKPP exchange in two steps that share state. createHelloMessage
 * validates a hello request, builds the message with HelloMessageBuilder, serializes it to XML
 * text and remembers that text. processServerRequest then parses the server's key-provisioning XML
 * and passes it, with the remembered hello text, password and key lengths, to
 * KeyProvResponseBuilder. The hello must therefore be created on this instance, or restored
 * through setSerializedMessage, before the server response is processed.
 */
package hr.telleza.android.security;

import hr.telleza.android.biometricssdk.BiometricUtils;
import hr.telleza.android.tokenbasesdk.dataModel.SecureCharArray;
import hr.telleza.android.tokenbasesdk.exceptions.TokenException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import javax.crypto.Cipher;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public final class DskppMessageProcessor {

    /**
     * Kept for the instance's lifetime; getAuthKey is read right after build, so the returned key
     * belongs to the most recent hello.
     */
    private HelloMessageBuilder messageFactory;
    private KeyProvResponseBuilder responseFactory;
    /**
     * Hello XML written by createHelloMessage and read by processServerRequest; it is null until
     * createHelloMessage or setSerializedMessage has run.
     */
    private SecureCharArray serializedMessage;

    public DskppMessageProcessor() {
        messageFactory = new HelloMessageBuilder();
        responseFactory = new KeyProvResponseBuilder();
    }

    public DskppMessageProcessor(Cipher cipher, int modeId) {
        messageFactory = new HelloMessageBuilder(cipher, Integer.valueOf(245));
        responseFactory = new KeyProvResponseBuilder();
    }

    /**
     * Checks seven inputs in a fixed order and throws IllegalArgumentException naming the first
     * one found null, so only one missing field is reported even when several are absent. Returns
     * null, after printing the stack trace, when the XML factory or serializer fails; a
     * TokenException from the builder propagates.
     */
    public final HelloResult createHelloMessage(DskppHelloRequest createServerRequest)
            throws TokenException {

        DskppHelloMessage message;

        if (BiometricUtils.isNull(createServerRequest)) {
            throw new IllegalArgumentException("Create dskpp hello message request is null!");
        } else if (BiometricUtils.isNull(createServerRequest.getAuthenticationMacAlgorithm())) {
            throw new IllegalArgumentException("Authentication mac algorithm is null!");
        } else if (BiometricUtils.isNull(createServerRequest.getEncryptionAlgorithm())) {
            throw new IllegalArgumentException("Encryption algorithm is null!");
        } else if (BiometricUtils.isNull(createServerRequest.getMacAlgorithm())) {
            throw new IllegalArgumentException("Mac algorithm is null!");
        } else if (BiometricUtils.isNull(createServerRequest.getClientId())) {
            throw new IllegalArgumentException("Client id is null!");
        } else if (BiometricUtils.isNull(createServerRequest.getPassword())) {
            throw new IllegalArgumentException("Password is null!");
        } else if (BiometricUtils.isNull(createServerRequest.getServerUrl())) {
            throw new IllegalArgumentException("Server url is null!");
        } else {
            message = messageFactory.build(createServerRequest);
            try {
                // The factory class is named by the system property of the same key.
                XmlPullParserFactory parserFactory =
                        XmlPullParserFactory.newInstance(
                                System.getProperty("org.xmlpull.v1.XmlPullParserFactory"), null);
                XmlSerializer serializer = parserFactory.newSerializer();

                StringWriter writer = new StringWriter();
                serializer.setOutput(writer);

                message.serialize(serializer);

                // Stored before returning so that processServerRequest on this instance can hand
                // the same text to the response builder.
                serializedMessage = SecureCharArray.fromString(writer.toString());

                return new HelloResult(serializedMessage, messageFactory.getAuthKey());
            } catch (XmlPullParserException e) {
                e.printStackTrace();
                return null;
            } catch (IOException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Validates the request, client id, password and key lengths in that order and throws
     * IllegalArgumentException for the first null. An XmlPullParserException while creating or
     * feeding the parser is printed and turned into a null return; a TokenException from parsing
     * or building propagates.
     */
    public final ProcessKeyProvResponse processServerRequest(ProcessKeyProvRequest request)
            throws TokenException {

        XmlPullParserFactory parserFactory;
        XmlPullParser xmlPullParser;
        KeyProvRequestData keyProvRequestData;
        KeyProvSessionData requestSessionData;

        if (BiometricUtils.isNull(request)) {
            throw new IllegalArgumentException("ProcessKeyProvServerRequest is null!");
        } else if (BiometricUtils.isNull(request.getClientId())) {
            throw new IllegalArgumentException("ClientId is null!");
        } else if (BiometricUtils.isNull(request.getPassword())) {
            throw new IllegalArgumentException("Password is null!");
        } else if (BiometricUtils.isNull(request.getAuthAlgorithmsKeyLength())) {
            throw new IllegalArgumentException("AuthAlgorithmsKeyLength is null!");
        } else {
            try {
                parserFactory = XmlPullParserFactory.newInstance();
                // With namespaces enabled, getName returns local names, so the child parsers match
                // elements such as Key without their prefixes.
                parserFactory.setNamespaceAware(true);
                xmlPullParser = parserFactory.newPullParser();

                // The request XML reaches the parser through its toString form.
                StringReader serverRequestReader = new StringReader(
                        request.getRequestXml().toString());
                xmlPullParser.setInput(serverRequestReader);

                keyProvRequestData = new KeyProvRequestData().parseContent(xmlPullParser);

                requestSessionData = new KeyProvSessionData();

                requestSessionData.setPassword(request.getPassword());
                // Carries whatever hello text this instance last stored, which is null if no hello
                // was created or restored.
                requestSessionData.setSerializedMessage(serializedMessage);
                requestSessionData.setAuthAlgorithmsKeyLength(request.getAuthAlgorithmsKeyLength());
                requestSessionData.setRequestData(keyProvRequestData);
                // The server URL comes from the parsed ServerInfo, not from the caller's request.
                requestSessionData.setServerUrl(
                        SecureCharArray.fromString(keyProvRequestData.getServerInfo().getUrl()));

                return responseFactory.build(requestSessionData);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    /**
     * Replaces the hello text that processServerRequest forwards, letting a fresh processor handle
     * the response to a hello serialized elsewhere.
     */
    public final void setSerializedMessage(SecureCharArray secureCharArray) {
        serializedMessage = secureCharArray;
    }

    /**
     * Pairs the serialized hello with the authentication key the builder produced for it; only
     * code in this package can create one.
     */
    public static final class HelloResult {
        private SecureCharArray message;
        private SecureCharArray authKey;

        HelloResult(SecureCharArray message, SecureCharArray authKey) {
            this.message = message;
            this.authKey = authKey;
        }

        public final SecureCharArray getMessage() {
            return message;
        }

        public final SecureCharArray getAuthKey() {
            return authKey;
        }
    }
}
