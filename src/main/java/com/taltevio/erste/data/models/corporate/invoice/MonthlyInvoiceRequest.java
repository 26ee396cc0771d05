/*
 * Builds the SOAP envelope for the M_0703 call. Simple XML writes each annotated input field into
 * the inp element under soap:Body/M_0703, and writes a head block beside it whose format code and
 * session id are fixed when the object is constructed. Callers create the object, fill the inputs
 * through the setters and hand it to the serializer. The inputs have no getters, so values only
 * flow one way, from the setters into the XML.
 */
package com.taltevio.erste.data.models.corporate.invoice;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * With strict = false the root tolerates elements it does not map when read, and the soap prefix
 * is bound to the SOAP envelope namespace used by every Path below.
 */
@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class MonthlyInvoiceRequest extends SoapModel {

    @Element(name = "SIFPAR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0703/inp")
    private String accountNumber;

    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0703/inp")
    private String clientMatNumber;

    /**
     * TIPKLI is a primitive int, so it is always written, as 0 if setClientType is never called.
     */
    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0703/inp")
    private int clientType;

    @Element(name = "EMAILA")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0703/inp")
    private String email;

    @Element(name = "MJEFAK")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0703/inp")
    private String requestMonth;

    @Element(name = "GODFAK")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0703/inp")
    private String requestYear;

    @Element(name = "IDSERV")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0703/inp")
    private String serviceId;

    /**
     * Written as a plain xmlns attribute on M_0703, which sets that element's default namespace,
     * while the inp fields carry a different namespace of their own.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0703")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0703")
    private Head head = new Head();

    /**
     * The format code matches the M_0703 element name. The session id is read only once, here, so
     * a request kept after the session id changes still carries the old one.
     */
    public MonthlyInvoiceRequest() {
        head.format = "0703";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Setters only store values; nothing is checked or trimmed before serialization, so a null
     * string input goes to the serializer as null.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber = clientMatNumber;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setRequestMonth(String requestMonth) {
        this.requestMonth = requestMonth;
    }

    public void setRequestYear(String requestYear) {
        this.requestYear = requestYear;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }
}
