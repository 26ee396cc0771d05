/*
 * Builds the SOAP envelope for the M_0603 call, on the same pattern as the invoice request but
 * with a larger set of inputs. Simple XML writes every annotated input into soap:Body/M_0603/inp,
 * writes the head block beside it and puts an xmlns attribute on M_0603. Constructing the object
 * fixes the format code and session id, and callers then fill the inputs through setters. Three
 * inputs are enum types from the UI layer; the rest are strings or ints passed through unchanged.
 */
package com.taltevio.erste.data.models.corporate.statement;

import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountSortType;
import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementDeliveryFormatType;
import com.taltevio.erste.ui.payments.corporate.invoices.statement.AccountStatementViewType;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class AccountStatementRequest extends SoapModel {

    @Element(name = "SIFPAR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String accountNumber;

    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String clientMatNumber;

    /**
     * Like the other int inputs, TIPKLI is primitive, so it is written as 0 when never set.
     */
    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private int clientType;

    @Element(name = "SIFVAL")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String currencyCode;

    @Element(name = "DATEOD")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String dateFrom;

    @Element(name = "DATEDO")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String dateTo;

    @Element(name = "ADRESA")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String email;

    /**
     * Optional: with required = false, a null value is left out of the XML, so this input can stay
     * unset.
     */
    @Element(name = "DEVPAR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String foreignAccountNumber;

    /**
     * An enum field; Simple XML's built-in enum handling writes the constant's name as the element
     * text, so renaming a constant changes what is sent.
     */
    @Element(name = "TIPIZV")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private AccountStatementDeliveryFormatType format;

    /**
     * Marked optional, but a primitive int can never be null, so NEPREU is always written, as 0 by
     * default.
     */
    @Element(name = "NEPREU", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private int notDownloadedStatementIndicator;

    /**
     * The number and date bounds are plain strings, so their format, and any check that the from
     * value does not come after the to value, are left to the caller.
     */
    @Element(name = "BROIOD")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String numberFrom;

    @Element(name = "BROIDO")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String numberTo;

    /**
     * The sort order is another UI-layer enum, serialized by its constant name like format and
     * viewType.
     */
    @Element(name = "SORTIZ")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private AccountSortType sort;

    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String userMatNumber;

    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private int userType;

    @Element(name = "NARUDZ")
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private AccountStatementViewType viewType;

    /**
     * Both year bounds are optional strings and are dropped from the XML while they are null.
     */
    @Element(name = "NGODOD", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String yearFrom;

    @Element(name = "NGODDO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path(value = "soap:Body/M_0603/inp")
    private String yearTo;

    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0603")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0603")
    private Head head = new Head();

    /**
     * Sets format to "0603" to match the M_0603 element and reads the session id once at
     * construction, so an id obtained later is not picked up by this request.
     */
    public AccountStatementRequest() {
        head.format = "0603";
        head.sessionId = SoapProxy.getSessionId();
    }

    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Setters only store values, with no validation or range checks, and required string inputs
     * left null are passed to the serializer as null.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setClientMatNumber(String clientMatNumber) {
        this.clientMatNumber = clientMatNumber;
    }

    public void setClientType(int clientType) {
        this.clientType = clientType;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDateFrom(String dateFrom) {
        this.dateFrom = dateFrom;
    }

    public void setDateTo(String dateTo) {
        this.dateTo = dateTo;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setForeignAccountNumber(String foreignAccountNumber) {
        this.foreignAccountNumber = foreignAccountNumber;
    }

    public void setFormat(AccountStatementDeliveryFormatType format) {
        this.format = format;
    }

    /**
     * Whatever int is passed is written as-is; no set of allowed values is enforced here.
     */
    public void setNotDownloadedStatementIndicator(int notDownloadedStatementIndicator) {
        this.notDownloadedStatementIndicator = notDownloadedStatementIndicator;
    }

    public void setNumberFrom(String numberFrom) {
        this.numberFrom = numberFrom;
    }

    public void setNumberTo(String numberTo) {
        this.numberTo = numberTo;
    }

    public void setSort(AccountSortType sort) {
        this.sort = sort;
    }

    public void setUserMatNumber(String userMatNumber) {
        this.userMatNumber = userMatNumber;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setViewType(AccountStatementViewType viewType) {
        this.viewType = viewType;
    }

    public void setYearFrom(String yearFrom) {
        this.yearFrom = yearFrom;
    }

    public void setYearTo(String yearTo) {
        this.yearTo = yearTo;
    }
}
