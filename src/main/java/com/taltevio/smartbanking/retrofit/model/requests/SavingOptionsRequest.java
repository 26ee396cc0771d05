/*
 * Builds the SOAP request for M_Orocenja_GetProizvodi: a head with format "Orocenja_GetProizvodi"
 * and the session id taken from SoapProxy at construction, followed by four int elements in inp.
 * Nothing in the class changes those four values, so a new instance writes each of them as 0.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class SavingOptionsRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_Orocenja_GetProizvodi")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_Orocenja_GetProizvodi")
    private Head head = new Head();

    /**
     * These inp elements have no namespace annotation and are required; being primitives, they can
     * never be null.
     */
    @Element(name = "DANORO")
    @Path("soap:Body/M_Orocenja_GetProizvodi/inp")
    private int dayOfSavings = 0;

    @Element(name = "MJEORO")
    @Path("soap:Body/M_Orocenja_GetProizvodi/inp")
    private int monthOfSavings = 0;

    @Element(name = "POTIZN")
    @Path("soap:Body/M_Orocenja_GetProizvodi/inp")
    private int requestAmount = 0;

    @Element(name = "POTVAL")
    @Path("soap:Body/M_Orocenja_GetProizvodi/inp")
    private int requestCurrency = 0;

    public SavingOptionsRequest() {
        head.format = "Orocenja_GetProizvodi";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }
}
