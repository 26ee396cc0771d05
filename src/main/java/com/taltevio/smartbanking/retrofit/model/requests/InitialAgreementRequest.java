/*
 * Builds the SOAP envelope of the M_Orocenja_SendUgovor call. Its input element holds an ECDATA_ID
 * identifier, an ACTION string and a fixed set of numeric fields. Only the identifier can be set,
 * so ACTION always goes out empty and every number as 0. The constructor sets the head's format
 * code, the current session id and a language of 0.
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

/**
 * With strict false, unmapped elements are ignored if this type is ever read from XML.
 */
@Root (name ="Envelope", strict = false)
@Namespace (prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class InitialAgreementRequest  extends SoapModel {

    @Element (name = "head")
    @Path ("soap:Body/M_Orocenja_SendUgovor")
    private Head head = new Head();

    @Attribute (name = "xmlns")
    @Path ("soap:Body/M_Orocenja_SendUgovor")
    private String xmlns = "http://websvchrmobile";

    // The one input value callers supply. It is a required element in the mapping.
    @Element (name = "ECDATA_ID")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private String identifier;

    // With no setter, this stays empty and is written as an empty ACTION element in every request.
    @Element (name = "ACTION")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private String action = "";

    // This and each int field below have no setter, so they are always serialized as 0.
    @Element (name = "DANORO")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int dayOfSavings = 0;

    @Element (name = "DUGPAR")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int dugpar = 0;

    @Element (name = "DUGVAL")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int dugval = 0;

    @Element (name = "ID_OROC")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int idoroc = 0;

    @Element (name = "ISTEK_OBAV")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int istekobav = 0;

    @Element (name = "ISTEK_OBAV_DET")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int istekobavdet = 0;

    @Element (name = "MJEORO")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int mjeoro = 0;

    @Element (name = "POTIZN")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int potizn = 0;

    @Element (name = "POTVAL")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int potval = 0;

    @Element (name = "PRIPIS")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int pripis = 0;

    @Element (name = "REOROC")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int reoroc = 0;

    @Element (name = "REOROC_OBAV")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int reorocobav = 0;

    @Element (name = "REOROC_OBAV_DET")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int reorocobavdet = 0;

    @Element (name = "RESPON")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int respon = 0;

    @Element (name = "TIPORO")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int tiporo = 0;

    @Element (name = "TIPSTO")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int tipsto = 0;

    @Element (name = "UVD_ID")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int uvdid = 0;

    @Element (name = "VRSORO")
    @Path ("soap:Body/M_Orocenja_SendUgovor/input")
    private int vrsoro = 0;



    public InitialAgreementRequest()
    {
        super();
        head.format = "Orocenja_SendUgovor";
        head.sessionId = SoapProxy.getSessionId();
        // Pins the head's language to 0 rather than leaving it at Head's own default.
        head.language = 0;
    }

    @Override
    public Head getHead()
    {
        return head;
    }

    public String getIdentifier()
    {
        return identifier;
    }

    public void setIdentifier(final String identifier)
    {
        this.identifier = identifier;
    }
}
