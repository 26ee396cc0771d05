/*
 * Holds one order from a SEPA direct debit file, read by the Simple XML framework from an
 * OutputList_0208 element. The root uses strict = false, so unknown child elements are skipped.
 * Every field is optional, so a missing element leaves its field null. All fields share one
 * namespace and have getters only, so their values come solely from deserialization.
 */
package com.taltevio.erste.data.models.files;

import co.taltevio.presenters.model.Money;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root(name = "OutputList_0208", strict = false)
public class SepaDirectDebitFileOrderResource {

    /**
     * The iznos text has to be convertible into Money by the serializer's configuration, or
     * parsing fails.
     */
    @Element(name = "iznos", required = false)
    @Namespace(reference = "http://websvchrdev")
    private Money amount;

    @Element(name = "valuta", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String currency;

    /**
     * The requested execution date is read as a joda DateTime, so the element text has to be
     * convertible by the serializer.
     */
    @Element(name = "trazeni_datum_izvrsenja", required = false)
    @Namespace(reference = "http://websvchrdev")
    private DateTime date;

    /**
     * The referentna_oznaka element is exposed as the description.
     */
    @Element(name = "referentna_oznaka", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String description;

    @Element(name = "trans_racun_platitelja", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String payerAccountNumber;

    @Element(name = "naziv_platitelja", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String payerName;

    @Element(name = "trans_racun_primatelja", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String recipientAccountNumber;

    @Element(name = "naziv_primatelja", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String recipientName;

    /**
     * This reference comes from its own element and is kept separate from the description field.
     */
    @Element(name = "ref_oznaka_poziv_na_broj", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String recipientReference;


    public Money getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public DateTime getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }

    public String getPayerAccountNumber() {
        return payerAccountNumber;
    }

    public String getPayerName() {
        return payerName;
    }

    public String getRecipientAccountNumber() {
        return recipientAccountNumber;
    }

    public String getRecipientName() {
        return recipientName;
    }

    public String getRecipientReference() {
        return recipientReference;
    }
}
