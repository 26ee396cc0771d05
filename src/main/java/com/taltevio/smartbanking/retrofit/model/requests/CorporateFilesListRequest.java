/*
 * Models the SOAP request envelope for message M_0203 as an annotated object that Simple XML
 * serializes. The constructor sets head format "0203" and the session id that SoapProxy returns at
 * construction time. Callers then fill the direction, the user and client identity, push-signing
 * data, language, file type and a range given by first and last package number and year, using
 * setters. Every body element is optional: null objects are left out of the XML, primitive ints
 * are always written, and the four package bounds default to empty elements. The class has no
 * Order annotation, and strict=false lets reading skip unmatched elements.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.enums.FileType;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * M_0203
 */
@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class CorporateFilesListRequest extends SoapModel {

    /**
     * Fixed namespace written as an attribute on the M_0203 element; no setter can change it.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0203")
    private String xmlns = "http://websvchrmobile";

    /**
     * Created only in the constructor, with format code "0203" matching the M_0203 wrapper name in
     * the paths.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0203")
    private Head head;

    /*---------------------
         M_0203 body
     ---------------------*/

    @Element(name = "UPDOWN", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private Direction direction;

    /**
     * As a primitive int this is never null, so despite required=false TIPKOR is always written,
     * as 0 if never set.
     */
    @Element(name = "TIPKOR", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private int userType;

    @Element(name = "MATKOR", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private String userMatNumber;

    @Element(name = "TIPKLI", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private int clientType;

    @Element(name = "MATKLI", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private String clientMatNumber;

    @Element(name = "IDSERV", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private String clientServiceId;

    @Element(name = "SXS_TRX_ID", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private String pushSigningTransactionId;

    @Element(name = "OTP", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private String pushSigningOtp;

    @Element(name = "JEZICI", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private int language;

    /**
     * Typed with the FileType enum imported from the enums package, not the FileType nested in the
     * M_0611 request. Left null, KUNDEV is omitted.
     */
    @Element(name = "KUNDEV", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private FileType fileType;

    /**
     * The four package bounds start as "" and are written as empty elements until set.
     */
    @Element(name = "PAKBR1", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private String firstPackageNumber = "";

    @Element(name = "PAKGO1", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private String firstPackageYear = "";

    @Element(name = "PAKB50", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private String lastPackageNumber = "";

    @Element(name = "PAKG50", required = false)
    @Path("soap:Body/M_0203/inp")
    @Namespace(reference = "http://websvchrdev")
    private String lastPackageYear = "";

    /**
     * Unlike the M_0204 request, this constructor sets no page size or other body default.
     */
    public CorporateFilesListRequest() {
        head = new Head();
        head.format = "0203";
        head.sessionId = SoapProxy.getSessionId();
    }

    public String getClientMatNumber() {
        return clientMatNumber;
    }

    public String getClientServiceId() {
        return clientServiceId;
    }

    public int getClientType() {
        return clientType;
    }

    public Direction getDirection() {
        return direction;
    }

    public FileType getFileType() {
        return fileType;
    }

    public String getFirstPackageNumber() {
        return firstPackageNumber;
    }

    public String getFirstPackageYear() {
        return firstPackageYear;
    }

    /**
     * Returns the Head instance itself, so changes made through it reach the serialized envelope.
     */
    @Override
    public Head getHead() {
        return head;
    }

    public int getLanguage() {
        return language;
    }

    public String getLastPackageNumber() {
        return lastPackageNumber;
    }

    public String getLastPackageYear() {
        return lastPackageYear;
    }

    public String getPushSigningOtp() {
        return pushSigningOtp;
    }

    public String getPushSigningTransactionId() {
        return pushSigningTransactionId;
    }

    public String getUserMatNumber() {
        return userMatNumber;
    }

    public int getUserType() {
        return userType;
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber = clientMatNumber;
    }

    public void setClientServiceId(String clientServiceId) {
        this.clientServiceId = clientServiceId;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    /**
     * Because UPDOWN is optional here, passing null simply leaves the element out instead of
     * failing.
     */
    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setFileType(FileType fileType) {
        this.fileType = fileType;
    }

    /**
     * Passing null to any package-bound setter turns the default empty element into an omitted
     * one, since these elements are optional.
     */
    public void setFirstPackageNumber(String firstPackageNumber) {
        this.firstPackageNumber = firstPackageNumber;
    }

    public void setFirstPackageYear(String firstPackageYear) {
        this.firstPackageYear = firstPackageYear;
    }

    /**
     * Unlike the M_0204 request, JEZICI is optional here, but as an int it is still always
     * written.
     */
    public void setLanguage(int language) {
        this.language = language;
    }

    public void setLastPackageNumber(String lastPackageNumber) {
        this.lastPackageNumber = lastPackageNumber;
    }

    public void setLastPackageYear(String lastPackageYear) {
        this.lastPackageYear = lastPackageYear;
    }

    /**
     * These push-signing values stay absent from the XML unless set, since they have no default.
     */
    public void setPushSigningOtp(String pushSigningOtp) {
        this.pushSigningOtp = pushSigningOtp;
    }

    public void setPushSigningTransactionId(String pushSigningTransactionId) {
        this.pushSigningTransactionId = pushSigningTransactionId;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
