/*
 * Models the SOAP envelope for service format 0206, which Simple XML writes as soap:Body/M_0206
 * holding a head block followed by an inp block. The inp block carries client and user
 * identifiers, language, package and transaction-range values, a NEISPR filter, the UPDOWN
 * direction, the row count and optional push-signing data. The constructor fills the head with the
 * format code and the current session id, seeds the required strings with empty values and sets
 * the row count to 50. Callers then set the values that apply before the object is serialized.
 * Several fields, such as status, language and the row count, have setters but no getters.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Order;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Order(elements = {"soap:Body/M_0206/head", "soap:Body/M_0206/inp"})
@Root(name = "Envelope", strict = true)
public class InternationalFileRequest extends SoapModel {

    // The target element gets a literal xmlns attribute with this constant value, so every
    // instance declares the same namespace on M_0206.
    @Attribute(name = "xmlns")
    @Path(value = "soap:Body/M_0206")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path(value = "soap:Body/M_0206")
    private Head head;

    // The elements under inp use the websvchrdev namespace reference, unlike the head element
    // beside them.
    @Element(name = "STATUS")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String status;

    @Element(name = "MATKLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String clientMatNumber;

    // Primitive int elements can never be null, so they are always written even when marked
    // optional; an unset one is sent as 0.
    @Element(name = "TIPKLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private int clientType;

    @Element(name = "MATKOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String userMatNumber;

    @Element(name = "TIPKOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private int userType;


    // JEZICI is required, but as an int it is never null, so it is always serialized and sends 0
    // unless setLanguage is called.
    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private int language;


    @Element(name = "PAKGOD")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String packageYear;

    @Element(name = "PAKBRO")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String packageNumber;

    @Element(name = "TRNDA1")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String firstTransactionDate;

    @Element(name = "TRND50")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String lastTransactionDate;

    @Element(name = "TRNTI1")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String firstTransactionTime;

    @Element(name = "TRNT50")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String lastTransactionTime;

    @Element(name = "BBK_ID")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String batchBookingId;

    @Element(name = "SGR_ID")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String groupOrdersId;

    // Required and not set by the constructor, so it stays null unless
    // setCorporateFileDetailsFilter is called; Simple XML refuses to write a required element
    // whose value is null.
    @Element(name = "NEISPR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private CorporateFileDetailsRequest.CorporateFileDetailsFilter corporateFileDetailsFilter;

    // Also required with no default, so setDirection has to be called before the request is
    // serialized.
    @Element(name = "UPDOWN")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private Direction direction;

    @Element(name = "ROWNUM")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private int totalRowsRequested;

    // OTP and SXS_TRX_ID are optional, so while they stay null they are left out of the XML
    // instead of being sent as empty.
    @Element(name = "OTP", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String pushSigningOtp;

    @Element(name = "SXS_TRX_ID", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0206/inp")
    private String pushSigningTransactionId;


    // The constructor prepares a request that is ready to send apart from the caller-specific
    // values.
    public InternationalFileRequest() {
        head = new Head();
        head.format = "0206";
        // The session id is read once, here, so a request built before the session changes still
        // carries the old id.
        head.sessionId = SoapProxy.getSessionId();
        status = "0";

        // These strings are required elements, so they start as empty text: an unset value is then
        // sent as an empty element and does not cause a serialization failure.
        packageYear = "";
        packageNumber = "";
        firstTransactionDate = "";
        lastTransactionDate = "";
        firstTransactionTime = "";
        lastTransactionTime = "";
        batchBookingId = "";
        groupOrdersId = "";

        // The row count starts at 50 in two places, the ROWNUM element and the head's itemsNumber;
        // setTotalRowsRequested changes only ROWNUM.
        totalRowsRequested = 50;
        head.itemsNumber = "50";
    }

    public CorporateFileDetailsRequest.CorporateFileDetailsFilter getCorporateFileDetailsFilter() {
        return corporateFileDetailsFilter;
    }

    public Direction getDirection() {
        return direction;
    }

    public String getFirstTransactionDate() {
        return firstTransactionDate;
    }

    public String getFirstTransactionTime() {
        return firstTransactionTime;
    }

    public String getGroupOrdersId() {
        return groupOrdersId;
    }

    // Returns the head created in the constructor, so changes made through it go into the
    // serialized request.
    @Override
    public Head getHead() {
        return head;
    }

    public String getLastTransactionDate() {
        return lastTransactionDate;
    }

    public String getLastTransactionTime() {
        return lastTransactionTime;
    }

    public String getPackageNumber() {
        return packageNumber;
    }

    public String getPackageYear() {
        return packageYear;
    }

    public String getPushSigningOtp() {
        return pushSigningOtp;
    }

    public String getPushSigningTransactionId() {
        return pushSigningTransactionId;
    }

    public void setBatchBookingId(String batchBookingId) {
        this.batchBookingId = batchBookingId;
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber = clientMatNumber;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCorporateFileDetailsFilter(CorporateFileDetailsRequest.CorporateFileDetailsFilter corporateFileDetailsFilter) {
        this.corporateFileDetailsFilter = corporateFileDetailsFilter;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setFirstTransactionDate(String firstTransactionDate) {
        this.firstTransactionDate = firstTransactionDate;
    }

    public void setFirstTransactionTime(String firstTransactionTime) {
        this.firstTransactionTime = firstTransactionTime;
    }

    public void setGroupOrdersId(String groupOrdersId) {
        this.groupOrdersId = groupOrdersId;
    }

    public void setLanguage(int language) {
        this.language = language;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public void setLastTransactionTime(String lastTransactionTime) {
        this.lastTransactionTime = lastTransactionTime;
    }

    public void setPackageNumber(String packageNumber) {
        this.packageNumber = packageNumber;
    }

    public void setPackageYear(String packageYear) {
        this.packageYear = packageYear;
    }

    public void setPushSigningOtp(String pushSigningOtp) {
        this.pushSigningOtp = pushSigningOtp;
    }

    public void setPushSigningTransactionId(String pushSigningTransactionId) {
        this.pushSigningTransactionId = pushSigningTransactionId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalRowsRequested(int totalRowsRequested) {
        this.totalRowsRequested = totalRowsRequested;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
