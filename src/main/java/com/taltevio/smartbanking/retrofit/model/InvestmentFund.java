/*
 * Represents one investment-fund holding read from an XML response, with every element optional
 * and qualified by the same namespace reference. It is Serializable rather than Parcelable, so it
 * travels through Java serialization. Share counts and prices are kept as text in a format with
 * dot thousands separators and comma decimals. hasShares and getTotalSharePrice convert that text
 * on demand. The state date is the only field kept as a Date, and getStateDate turns it into
 * display text.
 */
package com.taltevio.smartbanking.retrofit.model;

import co.taltevio.presenters.model.Money;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "Output_0257", strict = false)
public class InvestmentFund implements Serializable {

    /**
     * Being static, this formatter is shared by every instance and is not part of the serialized
     * state. It renders two-digit day, two-digit month and four-digit year separated by dots.
     */
    private static final SimpleDateFormat formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.GERMAN);

    @Element(name = "NAZOSB", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String personName;

    @Element(name = "BRORAC", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String accountNumber;

    @Element(name = "IDFOND", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String id;

    @Element(name = "PTTBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String subjectPostNumber;

    @Element(name = "MJESTO", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String subjectCity;

    @Element(name = "ADRESA", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String subjectAddress;

    @Element(name = "NAZFON", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String name;

    @Element(name = "REGBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String subjectRegistryNumber;

    @Element(name = "SIFFON", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String code;

    @Element(name = "BROUDJ", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String shareNumber;

    @Element(name = "INDSRT", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String sortValue;

    @Element(name = "UDJBLK", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String blockedShare;

    @Element(name = "CIJUDJ", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String sharePrice;

    /**
     * The parser must turn this element into a Date. getDate returns it as is, and getStateDate
     * formats it.
     */
    @Element(name = "DATSTA", required = false)
    @Namespace(reference = "http://websvchrdev")
    private Date stateDate;

    @Element(name = "UDJDOM", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String domesticCurrencyValue;

    @Element(name = "UDJVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String foreignCurrencyValue;

    @Element(name = "SIFVAL", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String currencyCode;

    @Element(name = "SIFDRZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    private String countryCode;

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBlockedShare() {
        return blockedShare;
    }

    public String getCode() {
        return code;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public Date getDate() {
        return stateDate;
    }

    public String getDomesticCurrencyValue() {
        return domesticCurrencyValue;
    }

    public String getForeignCurrencyValue() {
        return foreignCurrencyValue;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the share count string unchanged. No formatting is applied here.
     */
    public String getNumberOfSharesFormatted() {
        return getShareNumber();
    }

    public String getPersonName() {
        return personName;
    }

    public String getShareNumber() {
        return shareNumber;
    }

    public String getSharePrice() {
        return sharePrice;
    }

    public String getSortValue() {
        return sortValue;
    }

    /**
     * Returns an empty string both when no date was parsed and when formatting throws, so callers
     * never receive null from this method.
     */
    public String getStateDate() {
        if (stateDate != null) {
            try {
                return formatter.format(stateDate);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    public String getSubjectAddress() {
        return subjectAddress;
    }

    public String getSubjectCity() {
        return subjectCity;
    }

    public String getSubjectPostNumber() {
        return subjectPostNumber;
    }

    public String getSubjectRegistryNumber() {
        return subjectRegistryNumber;
    }

    /**
     * Wraps the raw share count and price strings in Money and returns their product from
     * multiply2. There is no null or format check here, so the Money constructor receives whatever
     * text the fields hold.
     */
    public Money getTotalSharePrice() {
        Money shareMoney = new Money(shareNumber);
        Money priceMoney = new Money(sharePrice);
        return shareMoney.multiply2(priceMoney);
    }

    /**
     * Normalises the text before parsing. For example, "1.234,56" loses its dots to become
     * "1234,56", then its comma becomes a dot, giving 1234.56, which is positive and yields true.
     * "0,000" parses to 0 and yields false. A null count stops at the first check, while empty or
     * non-numeric text throws NumberFormatException and yields false.
     */
    public boolean hasShares() {
        try {
            return shareNumber != null && Double.parseDouble(shareNumber.replace(".", "").replace(",", ".")) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Of the parsed fields, only id and stateDate have no setter. Values given to setShareNumber
     * and setSharePrice should use the same dot and comma format, because hasShares and
     * getTotalSharePrice rely on it.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBlockedShare(String blockedShare) {
        this.blockedShare = blockedShare;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDomesticCurrencyValue(String domesticCurrencyValue) {
        this.domesticCurrencyValue = domesticCurrencyValue;
    }

    public void setForeignCurrencyValue(String foreignCurrencyValue) {
        this.foreignCurrencyValue = foreignCurrencyValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public void setShareNumber(String shareNumber) {
        this.shareNumber = shareNumber;
    }

    public void setSharePrice(String sharePrice) {
        this.sharePrice = sharePrice;
    }

    public void setSortValue(String sortValue) {
        this.sortValue = sortValue;
    }

    public void setSubjectAddress(String subjectAddress) {
        this.subjectAddress = subjectAddress;
    }

    public void setSubjectCity(String subjectCity) {
        this.subjectCity = subjectCity;
    }

    public void setSubjectPostNumber(String subjectPostNumber) {
        this.subjectPostNumber = subjectPostNumber;
    }

    public void setSubjectRegistryNumber(String subjectRegistryNumber) {
        this.subjectRegistryNumber = subjectRegistryNumber;
    }
}
