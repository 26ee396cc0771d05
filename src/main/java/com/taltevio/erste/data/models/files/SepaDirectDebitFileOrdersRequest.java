/*
 * Builds the SOAP envelope for the 0208 call, which lists the orders inside a direct debit file
 * one page at a time. The constructor fills the head with format 0208, the current session id and
 * a page size of 50. Callers then set the file group id, the direction and the first and last
 * transaction date and time that bound the page. For push signing they can also set the OTP and
 * its transaction id. Simple XML writes the head directly under soap:Body/M_0208 and all inputs
 * under its inp child.
 */
package com.taltevio.erste.data.models.files;

import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class SepaDirectDebitFileOrdersRequest extends SoapModel {

    /**
     * Written as the xmlns attribute on M_0208. The inp fields declare their own namespace
     * reference instead.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0208")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0208")
    private Head head = new Head();

    /**
     * The four boundary fields start as empty strings rather than null, so these required elements
     * are always written, even before a previous page supplies real bounds.
     */
    @Element(name = "TRNDA1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208/inp")
    private String firstTransactionDate = "";

    @Element(name = "TRND50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208/inp")
    private String lastTransactionDate = "";

    @Element(name = "TRNTI1")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208/inp")
    private String firstTransactionTime = "";

    @Element(name = "TRNT50")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208/inp")
    private String lastTransactionTime = "";

    /**
     * Fixed at 50 in the constructor to match head.itemsNumber. Changing one without the other
     * sends two different page sizes.
     */
    @Element(name = "ROWNUM")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208/inp")
    private int totalRowsRequested;

    /**
     * Required and without a default, so setDirection has to be called before the request is
     * serialized.
     */
    @Element(name = "UPDOWN")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208/inp")
    private Direction direction;

    /**
     * Optional, so the element is left out while the field is null.
     */
    @Element(name = "SGR_ID", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208/inp")
    private String fileGroupId;

    /**
     * The OTP and transaction id are both optional and are left out of the XML while null.
     */
    @Element(name = "OTP", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208/inp")
    private String pushSigningOtp;

    @Element(name = "SXS_TRX_ID", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0208/inp")
    private String pushSigningTransactionId;

    public SepaDirectDebitFileOrdersRequest() {
        super();

        // The format code has to match the M_0208 body element that the field paths target.
        head.format = "0208";
        // The session id is captured here, once. A request built before a new session starts, or
        // reused after one, still carries the old value.
        head.sessionId = SoapProxy.getSessionId();
        // Head item count and ROWNUM below are both 50 and describe the same page size.
        head.itemsNumber = "50";
        this.totalRowsRequested = 50;
    }

    public Direction getDirection() {
        return direction;
    }

    public String getFileGroupId() {
        return fileGroupId;
    }

    public String getFirstTransactionDate() {
        return firstTransactionDate;
    }

    public String getFirstTransactionTime() {
        return firstTransactionTime;
    }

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

    public String getPushSigningOtp() {
        return pushSigningOtp;
    }

    public String getPushSigningTransactionId() {
        return pushSigningTransactionId;
    }

    public void setDirection(Direction direction) {
        this.direction = direction;
    }

    public void setFileGroupId(String fileGroupId) {
        this.fileGroupId = fileGroupId;
    }

    public void setFirstTransactionDate(String firstTransactionDate) {
        this.firstTransactionDate = firstTransactionDate;
    }

    public void setFirstTransactionTime(String firstTransactionTime) {
        this.firstTransactionTime = firstTransactionTime;
    }

    public void setLastTransactionDate(String lastTransactionDate) {
        this.lastTransactionDate = lastTransactionDate;
    }

    public void setLastTransactionTime(String lastTransactionTime) {
        this.lastTransactionTime = lastTransactionTime;
    }

    public void setPushSigningOtp(String pushSigningOtp) {
        this.pushSigningOtp = pushSigningOtp;
    }

    public void setPushSigningTransactionId(String pushSigningTransactionId) {
        this.pushSigningTransactionId = pushSigningTransactionId;
    }
}
