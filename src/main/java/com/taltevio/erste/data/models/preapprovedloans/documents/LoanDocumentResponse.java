/*
 * Maps the reply to KZAH_DohvatiDokumentaciju_URL. It reads a Head and a single string result, the
 * document URL, from the response element.
 */
package com.taltevio.erste.data.models.preapprovedloans.documents;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference="http://schemas.xmlsoap.org/soap/envelope/", prefix="soap")
public class LoanDocumentResponse extends SoapModel {

    @Element(name = "head")
    @Path("soap:Body/KZAH_DohvatiDokumentaciju_URLResponse")
    private Head head;

    /**
     * Optional, so documentUrl stays null when the result element is missing.
     */
    @Element(name = "KZAH_DohvatiDokumentaciju_URLResult", required = false)
    @Path("soap:Body/KZAH_DohvatiDokumentaciju_URLResponse")
    private String documentUrl;

    /**
     * Creates a Head up front so getHead returns one before parsing.
     */
    public LoanDocumentResponse() {
        this.head = new Head();
    }

    public String getDocumentUrl() {
        return documentUrl;
    }

    /**
     * The only setter in these response models. It lets callers replace the parsed URL after the
     * response is built.
     */
    public void setDocumentUrl(String documentUrl) {
        this.documentUrl = documentUrl;
    }

    @Override
    public Head getHead() {
        return head;
    }
}
