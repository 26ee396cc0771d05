/*
 * Describes one direct debit file returned by the 0209 call, read from an Output_0209 element.
 * Every element is optional: object fields become null and the two counts become 0 when absent.
 * Besides plain getters, it offers a display string that joins amount and currency, and a check
 * for whether every order in the file is in error.
 */
package com.taltevio.erste.data.models.files;

import co.taltevio.presenters.model.Money;

import org.joda.time.DateTime;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@SuppressWarnings("unused")
@Root(name = "Output_0209", strict = false)
public class SepaDirectDebitFileResource {

    @Element(name = "DATUNO", required = false)
    @Namespace(reference = "http://websvchrdev")
    private DateTime date;

    @Element(name = "UKUIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    private Money totalAmount;

    @Element(name = "SGR_ID", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String fileGroupId;

    @Element(name = "ID_POR", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String fileName;

    @Element(name = "PAKGOD", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String packageYear;

    @Element(name = "PAKBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String packageNumber;

    @Element(name = "VALUTA", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String currency;

    /**
     * The counts are primitives, so an absent element leaves 0 rather than null.
     */
    @Element(name = "UKUBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    private int numberOfOrders;

    @Element(name = "ERRBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    private int numberOfErrorOrders;



    public DateTime getDate() {
        return date;
    }

    public String getFileGroupId() {
        return fileGroupId;
    }

    public String getFileName() {
        return fileName;
    }

    public int getNumberOfOrders() {
        return numberOfOrders;
    }

    public String getPackageNumber() {
        return packageNumber;
    }

    public String getPackageYear() {
        return packageYear;
    }

    public Money getTotalAmount() {
        return totalAmount;
    }

    /**
     * Joins the amount's toString, a space and the currency code. A null amount returns an empty
     * string, whatever the currency holds.
     */
    public String getTotalAmountFormatted() {
        return totalAmount != null ? totalAmount.toString() + " " + currency : "";
    }

    /**
     * True when the error count equals the total, for example 3 errors out of 3. It is also true
     * when both are 0, including when both elements were absent.
     */
    public boolean hasNoValidOrders() {
        return numberOfErrorOrders == numberOfOrders;
    }
}
