package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.erste.data.models.contact.AnnualFeeReportMethod;
import com.taltevio.erste.data.models.contact.AnnualReport;
import com.taltevio.erste.data.models.contact.SendMailOption;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
@Root(name = "Envelope", strict = false)
public class ContactDetailsRequest extends SoapModel {

    /**
     * Written as a plain xmlns attribute on M_0701, so by XML default-namespace rules M_0701 and
     * the unprefixed head element below it fall in this namespace, while each inp field sets its
     * own namespace.
     */
    @Path("soap:Body/M_0701")
    @Attribute(name = "xmlns")
    private String xmlns = "http://websvchrmobile";

    /**
     * Created with the object, so the constructor and setUpdateFormat can write format and
     * sessionId into it; getHead returns this same instance rather than a copy.
     */
    @Path("soap:Body/M_0701")
    @Element(name = "head")
    private Head head = new Head();

    /**
     * clientType and userType are primitives, so they are always written, as 0 when their setter
     * was never called.
     */
    @Path("soap:Body/M_0701/inp")
    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    private int clientType;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    private String clientSocialNumber;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    private int userType;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    private String userMatNumber;

    /**
     * Defaults to a single space rather than null, so the ACTION element has a value even if
     * setAction is never called; setAction replaces it without checks, so passing null removes
     * that default.
     */
    @Path("soap:Body/M_0701/inp")
    @Element(name = "ACTION")
    @Namespace(reference = "http://websvchrdev")
    private String action = " ";

    /**
     * From here down every element is optional; the three enum-like types are converted by Simple
     * XML, and the string fields are sent exactly as given, with no formatting or length checks in
     * this class.
     */
    @Path("soap:Body/M_0701/inp")
    @Element(name = "STSPRT", required = false)
    @Namespace(reference = "http://websvchrdev")
    private SendMailOption sendEmailOption;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "FAXBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String faxNumber;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "FAXPOZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String faxAreaCode;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "TELBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String phoneNumber;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "TELPOZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String phoneAreaCode;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "MOBBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mobileNumber;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "MOBPOZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mobileAreaCode;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "MOBDRZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String mobileInternationalDialingCode;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "EMAILA", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String email;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "GODIZV", required = false)
    @Namespace(reference = "http://websvchrdev")
    private AnnualReport annualReport;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "STCTEL", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String corpPhoneNumber;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "NAKIZV", required = false)
    @Namespace(reference = "http://websvchrdev")
    private AnnualFeeReportMethod annualFeeReport;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "PTTKON", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String contactZipCode;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "MJEKON", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String contactCity;

    @Path("soap:Body/M_0701/inp")
    @Element(name = "ADRKON", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String contactAddress;

    /**
     * The session id is read once, here, so the request keeps the id that SoapProxy held when it
     * was built even if a later call returns another.
     */
    public ContactDetailsRequest() {
        head.format = "0701";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Only head.format changes; every inp value already set stays as it was, and nothing but a new
     * instance gives back the "0701" format.
     */
    public void setUpdateFormat() {
        head.format = "0751";
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setClientSocialNumber(String clientSocialNumber) {
        this.clientSocialNumber = clientSocialNumber;
    }

    public void setSendEmailOption(SendMailOption sendEmailOption) {
        this.sendEmailOption = sendEmailOption;
    }

    public void setFaxNumber(String faxNumber) {
        this.faxNumber = faxNumber;
    }

    public void setFaxAreaCode(String faxAreaCode) {
        this.faxAreaCode = faxAreaCode;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setPhoneAreaCode(String phoneAreaCode) {
        this.phoneAreaCode = phoneAreaCode;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setMobileAreaCode(String mobileAreaCode) {
        this.mobileAreaCode = mobileAreaCode;
    }

    public void setMobileInternationalDialingCode(String mobileInternationalDialingCode) {
        this.mobileInternationalDialingCode = mobileInternationalDialingCode;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAnnualReport(AnnualReport annualReport) {
        this.annualReport = annualReport;
    }

    public void setCorpPhoneNumber(String corpPhoneNumber) {
        this.corpPhoneNumber = corpPhoneNumber;
    }

    public void setAnnualFeeReport(AnnualFeeReportMethod annualFeeReport) {
        this.annualFeeReport = annualFeeReport;
    }

    public void setContactZipCode(String contactZipCode) {
        this.contactZipCode = contactZipCode;
    }

    public void setContactCity(String contactCity) {
        this.contactCity = contactCity;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }
}
