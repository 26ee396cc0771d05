/*
 * Builds the SOAP request for mTokenPromjeniNazivMTokena. It carries a head with format
 * "mTokenPromjeniNazivMTokena" and the session id read from SoapProxy at construction, and an inp
 * block with a fixed akcija of "E". The create factory is the single-call way to fill the token
 * name, serial and one-time password. All inp elements are required, so any of those left null
 * makes serialization fail.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import lombok.Setter;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class TokenRenameRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/mTokenPromjeniNazivMTokena")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/mTokenPromjeniNazivMTokena")
    private Head head = new Head();

    /**
     * No setter exists, so akcija is always "E".
     */
    @Element(name = "akcija")
    @Path("soap:Body/mTokenPromjeniNazivMTokena/inp")
    private String action = "E";

    @Element(name = "broj_tokena")
    @Path("soap:Body/mTokenPromjeniNazivMTokena/inp")
    @Setter
    private String tokenSerial;

    @Element(name = "naziv")
    @Path("soap:Body/mTokenPromjeniNazivMTokena/inp")
    @Setter
    private String tokenName;

    @Element(name = "user_OTP")
    @Path("soap:Body/mTokenPromjeniNazivMTokena/inp")
    @Setter
    private String oneTimePassword;

    public TokenRenameRequest() {
        head.format = "mTokenPromjeniNazivMTokena";
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Arguments come in the order name, serial, password; serialNumber is stored in tokenSerial
     * and written as broj_tokena, and the factory performs no checks on any argument.
     */
    public static TokenRenameRequest create(final String tokenName, final String serialNumber, final String oneTimePassword) {
        final TokenRenameRequest request = new TokenRenameRequest();
        request.setTokenName(tokenName);
        request.setTokenSerial(serialNumber);
        request.setOneTimePassword(oneTimePassword);
        return request;
    }

    @Override
    public Head getHead() {
        return head;
    }
}
