/*
 * Builds the M_0231 SOAP request from a head carrying format "0231" and the construction-time
 * session id, plus an inp block filled through Lombok setters. The @Order annotation fixes head
 * before inp inside M_0231. Every inp element is required, so Simple XML rejects the request when
 * writing if any String or Direction field is still null. ROWNUM has no setter and always goes out
 * as 50.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import lombok.Setter;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
@Order(elements = {"soap:Body/M_0231/head", "soap:Body/M_0231/inp"})
public class TaxTransactionsRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0231")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0231")
    private Head head = new Head();

    @Element(name = "SIFPAR")
    @Path("soap:Body/M_0231/inp")
    @Setter
    private String accountNumber;

    // Primitive int fields such as this one default to 0 when no setter is called, so they never
    // cause a null failure.
    @Element(name = "PORPRI")
    @Path("soap:Body/M_0231/inp")
    @Setter
    private int taxType;

    @Element(name = "IDSERV")
    @Path("soap:Body/M_0231/inp")
    @Setter
    private String serviceId;

    @Element(name = "TIPKLI")
    @Path("soap:Body/M_0231/inp")
    @Setter
    private int clientType;

    @Element(name = "MATKLI")
    @Path("soap:Body/M_0231/inp")
    @Setter
    private String clientMatNumber;

    @Element(name = "TIPKOR")
    @Path("soap:Body/M_0231/inp")
    @Setter
    private int userType;

    @Element(name = "MATKOR")
    @Path("soap:Body/M_0231/inp")
    @Setter
    private String userMatNumber;

    @Element(name = "UPDOWN")
    @Path("soap:Body/M_0231/inp")
    @Setter
    private Direction direction;

    // No setter exists, so every request asks for 50 rows.
    @Element(name = "ROWNUM")
    @Path("soap:Body/M_0231/inp")
    private int requestedRows = 50;

    public TaxTransactionsRequest() {
        head.format = "0231";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }
}
