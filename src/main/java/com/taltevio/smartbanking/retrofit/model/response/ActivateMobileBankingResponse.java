/*
 * Reads only the head of the SOAP reply under m_ugovaranje_mBankingaResponse and exposes its error
 * code, message code, message and session id as shortcuts.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class ActivateMobileBankingResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/m_ugovaranje_mBankingaResponse")
    private Head head = new Head();

    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Reads the head's fields directly; a reply without a head fails to parse, so after a
     * successful parse these never see a null head.
     */
    public int getErrorCode() {
        return head.errorCode;
    }

    public int getMessageCode() {
        return head.messageCode;
    }

    public String getMessage() {
        return head.message;
    }

    /**
     * Goes through getHead() rather than the field, so a subclass that overrides getHead changes
     * this result too.
     */
    public String getSessionId() {
        return getHead().getSessionId();
    }
}
