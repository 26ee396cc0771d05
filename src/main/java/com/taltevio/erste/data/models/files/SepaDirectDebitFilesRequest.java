/*
 * Builds the SOAP envelope for the 0209 call, which lists direct debit files. The constructor sets
 * the head format to 0209, captures the session id at that moment and sets the item count to 50.
 * Unlike the 0208 request, there are no paging or filter inputs. Only the optional push-signing
 * OTP and transaction id go under M_0209/inp.
 */
package com.taltevio.erste.data.models.files;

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
public class SepaDirectDebitFilesRequest extends SoapModel {


    /**
     * Written as the xmlns attribute on M_0209. The inp fields declare their own namespace
     * reference.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0209")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0209")
    private Head head = new Head();

    /**
     * The OTP and transaction id are both optional and are left out of the XML while null.
     */
    @Element(name = "OTP", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0209/inp")
    private String pushSigningOtp;


    @Element(name = "SXS_TRX_ID", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0209/inp")
    private String pushSigningTransactionId;

    public SepaDirectDebitFilesRequest() {
        super();

        // The format code has to match the M_0209 body element that the field paths target.
        head.format = "0209";
        head.sessionId = SoapProxy.getSessionId();
        head.itemsNumber = "50";
    }

    @Override
    public Head getHead() {
        return head;
    }

    public String getPushSigningOtp() {
        return pushSigningOtp;
    }

    public String getPushSigningTransactionId() {
        return pushSigningTransactionId;
    }

    public void setPushSigningOtp(String pushSigningOtp) {
        this.pushSigningOtp = pushSigningOtp;
    }

    public void setPushSigningTransactionId(String pushSigningTransactionId) {
        this.pushSigningTransactionId = pushSigningTransactionId;
    }
}
