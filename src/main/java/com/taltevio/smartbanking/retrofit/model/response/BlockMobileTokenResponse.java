/*
 * Maps the envelope of the mToken_blokada reply into its head block and two optional strings, a
 * token activation code and a token serial number, exposed through read-only getters.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class BlockMobileTokenResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/mToken_blokadaResponse")
    private Head head = new Head();

    /**
     * With required = false the read still succeeds when the reply omits this element or the next
     * one, leaving the field null, so callers of both token getters must handle null.
     */
    @Element(name = "p_aktikod", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/mToken_blokadaResponse/mToken_blokadaResult")
    private String tokenActivationCode;

    @Element(name = "p_mtokid_new", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/mToken_blokadaResponse/mToken_blokadaResult")
    private String tokenSerialNumber;

    @Override
    public Head getHead() {
        return head;
    }

    public String getTokenActivationCode() {
        return tokenActivationCode;
    }

    public String getTokenSerialNumber() {
        return tokenSerialNumber;
    }
}
