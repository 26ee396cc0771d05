/*
 * Builds the SOAP envelope of the M_Orocenja_SendOtplatniPlan call, with the same input layout as
 * InitialAgreementRequest: an ECDATA_ID identifier, an empty ACTION string and a fixed list of int
 * fields. Only the identifier has a setter, so every other value in the input element goes out as
 * its initializer, 0 or empty. The constructor fills the head's format code and session id. Unlike
 * InitialAgreementRequest, it leaves head.language untouched.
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

@Root (name ="Envelope", strict = false)
@Namespace (prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class InitialPaymentTableRequest extends SoapModel
{
    @Element (name = "head")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan")
    private Head head = new Head();

    @Attribute (name = "xmlns")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan")
    private String xmlns = "http://websvchrmobile";

    // Set through setIdentifier and read back through getIdentifier; it is the only input element
    // whose value can vary between requests.
    @Element (name = "ECDATA_ID")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private String identifier;

    // Fixed at the empty string, so ACTION is written as an empty element.
    @Element (name = "ACTION")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private String action = "";

    // From here to VRSORO, each field is an int with no setter and is fixed at 0 in the serialized
    // input.
    @Element (name = "DANORO")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int dayOfSavings = 0;

    @Element (name = "DUGPAR")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int dugpar = 0;

    @Element (name = "DUGVAL")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int dugval = 0;

    @Element (name = "ID_OROC")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int idoroc = 0;

    @Element (name = "ISTEK_OBAV")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int istekobav = 0;

    @Element (name = "ISTEK_OBAV_DET")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int istekobavdet = 0;

    @Element (name = "MJEORO")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int mjeoro = 0;

    @Element (name = "POTIZN")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int potizn = 0;

    @Element (name = "POTVAL")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int potval = 0;

    @Element (name = "PRIPIS")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int pripis = 0;

    @Element (name = "REOROC")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int reoroc = 0;

    @Element (name = "REOROC_OBAV")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int reorocobav = 0;

    @Element (name = "REOROC_OBAV_DET")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int reorocobavdet = 0;

    @Element (name = "RESPON")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int respon = 0;

    @Element (name = "TIPORO")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int tiporo = 0;

    @Element (name = "TIPSTO")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int tipsto = 0;

    @Element (name = "UVD_ID")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int uvdid = 0;

    @Element (name = "VRSORO")
    @Path ("soap:Body/M_Orocenja_SendOtplatniPlan/input")
    private int vrsoro = 0;

    public InitialPaymentTableRequest()
    {
        super();
        head.format = "Orocenja_SendOtplatniPlan";
        // Read when the object is built, so a request kept across a session change still carries
        // the earlier session id.
        head.sessionId = SoapProxy.getSessionId();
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
