/*
 * Builds the SOAP envelope for KZAH_DohvatiDokumentaciju_URL, which asks for one loan document
 * tied to an account. Under the operation element it writes the xmlns attribute, a Head, the
 * document type as dok_tip, the account as dok_partija and the flag as mailPDF. The reply is read
 * by LoanDocumentResponse.
 */
package com.taltevio.erste.data.models.preapprovedloans.documents;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class LoanDocumentRequest extends SoapModel {

    @Attribute(name = "xmlns")
    @Path("soap:Body/KZAH_DohvatiDokumentaciju_URL")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/KZAH_DohvatiDokumentaciju_URL")
    private Head head;

    /**
     * Optional, so a null document type leaves dok_tip out of the envelope.
     */
    @Element(name = "dok_tip", required = false)
    @Path("soap:Body/KZAH_DohvatiDokumentaciju_URL")
    private LoanDocument loanDocument;

    @Element(name = "dok_partija", required = false)
    @Path("soap:Body/KZAH_DohvatiDokumentaciju_URL")
    private String accountNumber;

    /**
     * This is a primitive, so it is never null. It stays false unless the three-argument
     * constructor sets it.
     */
    @Element(name = "mailPDF", required = false)
    @Path("soap:Body/KZAH_DohvatiDokumentaciju_URL")
    private boolean sendDocumentToMail;

    /**
     * Leaves sendDocumentToMail at false. Use the other constructor to set mailPDF.
     */
    public LoanDocumentRequest(LoanDocument loanDocument, String accountNumber) {
        this.head = new Head();
        this.loanDocument = loanDocument;
        this.accountNumber = accountNumber;
    }

    public LoanDocumentRequest(LoanDocument loanDocument, String accountNumber, boolean sendDocumentToMail) {
        this.head = new Head();
        this.loanDocument = loanDocument;
        this.accountNumber = accountNumber;
        this.sendDocumentToMail = sendDocumentToMail;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public LoanDocument getLoanDocument() {
        return loanDocument;
    }
}
