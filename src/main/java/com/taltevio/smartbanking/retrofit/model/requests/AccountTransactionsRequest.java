/*
 * Models the SOAP envelope for the 0202 transaction query as a Simple XML object. The head sits
 * under soap:Body/M_0202, and the query inputs sit under its inp child in a separate namespace.
 * The inputs fall into two groups. Required ones (account, client, currency, language, user and
 * direction) must be set before serialization. Optional ones (date and amount ranges, keyword,
 * payment direction and the first/last item markers) are written only when non-null. The
 * constructor fills the head with the 0202 format and the session id, and every other value
 * arrives through a setter.
 */
package com.taltevio.smartbanking.retrofit.model.requests;

import co.taltevio.presenters.model.Money;

import com.taltevio.erste.data.models.PaymentDirection;
import com.taltevio.smartbanking.enums.Direction;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import hr.taltevio.data.proxies.SoapProxy;

import org.joda.time.DateTime;
import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class AccountTransactionsRequest extends SoapModel {

    /**
     * Written as an attribute on M_0202, so the head element falls in this default namespace,
     * while each inp field declares its own.
     */
    @Attribute(name = "xmlns")
    @Path("soap:Body/M_0202")
    private String xmlns = "http://websvchrmobile";

    @Element(name = "head")
    @Path("soap:Body/M_0202")
    private Head head = new Head();

    @Element(name = "SIFPAR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String accountNumber;

    /**
     * These optional String markers start as empty strings rather than null, so their elements are
     * written even when never set. Passing null to a setter drops the element, because required is
     * false.
     */
    @Element(name = "DATVA1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String firstValueDate = "";

    @Element(name = "KOMSA1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String firstAccountBalanceItem = "";

    @Element(name = "REDBR1", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String firstAccountBalanceItemOrdinal = "";

    @Element(name = "KOMS50", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String lastAccountBalanceItem = "";

    @Element(name = "REDB50", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String lastAccountBalanceItemOrdinal = "";

    /**
     * The optional DateTime, Money and enum fields start null and are left out of the envelope
     * until a setter gives them a value.
     */
    @Element(name = "SORTOD", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private DateTime dateFrom;

    @Element(name = "SORTDO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private DateTime dateUntil;

    @Element(name = "OPIS", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String keyword;

    @Element(name = "ODIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private Money amountFrom;

    @Element(name = "DOIZN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private Money amountTo;

    @Element(name = "SMJER", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private PaymentDirection paymentDirection;

    /**
     * Unlike firstValueDate, which is a String defaulting to empty, this field is a DateTime that
     * stays null, so its element appears only after setLastValueDate.
     */
    @Element(name = "DATV50", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private DateTime lastValueDate;

    /**
     * Required String elements have no default, so serialization fails unless each one is set
     * first.
     */
    @Element(name = "MATKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String clientMatNumber;

    @Element(name = "SIFVAL")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String currencyCode;

    @Element(name = "JEZICI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String language;

    @Element(name = "MATKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private String userMatNumber;

    @Element(name = "TIPKLI")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private int clientType;

    /**
     * Required and without a default, so setDirection must be called before serialization.
     * AuthorizedUsersRequest, by contrast, starts its direction at Direction.INITIAL.
     */
    @Element(name = "UPDOWN")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private Direction direction;

    /**
     * The int fields clientType and userType are required but cannot be null; they are written as
     * 0 when never set.
     */
    @Element(name = "TIPKOR")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202/inp")
    private int userType;

    /**
     * Reads the session id once at construction, so a request built before the session changes
     * keeps the earlier value.
     */
    public AccountTransactionsRequest() {

        head.format = "0202";
        head.sessionId = SoapProxy.getSessionId();
    }

    /**
     * Returns the constructor's head instance itself, so callers editing it change what is sent.
     */
    @Override
    public Head getHead() {

        return head;
    }

    public void setAccountNumber(final String accountNumber) {

        this.accountNumber = accountNumber;
    }

    public void setAmountFrom(final Money amountFrom) {

        this.amountFrom = amountFrom;
    }

    public void setAmountTo(final Money amountTo) {

        this.amountTo = amountTo;
    }

    public void setClientMatNumber(final String clientMatNumber) {

        this.clientMatNumber = clientMatNumber;
    }

    public void setClientType(final int clientType) {

        this.clientType = clientType;
    }

    public void setCurrencyCode(final String currencyCode) {

        this.currencyCode = currencyCode;
    }

    public void setDateFrom(final DateTime dateFrom) {

        this.dateFrom = dateFrom;
    }

    public void setDateUntil(final DateTime dateUntil) {

        this.dateUntil = dateUntil;
    }

    public void setDirection(final Direction direction) {

        this.direction = direction;
    }

    public void setFirstAccountBalanceItem(final String firstAccountBalanceItem) {

        this.firstAccountBalanceItem = firstAccountBalanceItem;
    }

    public void setFirstAccountBalanceItemOrdinal(final String firstAccountBalanceItemOrdinal) {

        this.firstAccountBalanceItemOrdinal = firstAccountBalanceItemOrdinal;
    }

    /**
     * Passing null here removes DATVA1 from the envelope instead of writing an empty element.
     */
    public void setFirstValueDate(final String firstValueDate) {

        this.firstValueDate = firstValueDate;
    }

    public void setKeyword(final String keyword) {

        this.keyword = keyword;
    }

    public void setLanguage(final String language) {

        this.language = language;
    }

    public void setLastAccountBalanceItem(final String lastAccountBalanceItem) {

        this.lastAccountBalanceItem = lastAccountBalanceItem;
    }

    public void setLastAccountBalanceItemOrdinal(final String lastAccountBalanceItemOrdinal) {

        this.lastAccountBalanceItemOrdinal = lastAccountBalanceItemOrdinal;
    }

    public void setLastValueDate(final DateTime lastValueDate) {

        this.lastValueDate = lastValueDate;
    }

    public void setPaymentDirection(final PaymentDirection paymentDirection) {

        this.paymentDirection = paymentDirection;
    }

    public void setUserMatNumber(final String userMatNumber) {

        this.userMatNumber = userMatNumber;
    }

    public void setUserType(final int userType) {

        this.userType = userType;
    }
}
