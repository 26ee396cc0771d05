/*
 * Maps the envelope of the M_0701 reply into a flat set of client, user, address, phone, e-mail,
 * limit and reporting fields, and exposes them through getters that clean the raw values. Most
 * string getters turn null into an empty string and trim surrounding spaces. A few also blank out
 * or rewrite placeholder codes, such as an all-zero area code or postal code. The OIB fields and
 * the mobile international dialing code are returned exactly as parsed, so they can be null. The
 * three enum-typed fields likewise come back null when their elements are absent.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.erste.data.models.contact.AnnualFeeReportMethod;
import com.taltevio.erste.data.models.contact.AnnualReport;
import com.taltevio.erste.data.models.contact.SendMailOption;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class ContactDetailsResponse extends SoapModel {

    /**
     * head is the only field here without required = false, so its absence fails the whole read.
     */
    @Element(name = "head")
    @Path("soap:Body/M_0701Response")
    private Head head = new Head();

    @Element(name = "MATKLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String clientMatNumber;

    @Element(name = "NAZKLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String clientName;

    @Element(name = "OIBKLI", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String clientOib;

    /**
     * If EKTPID is absent this int stays 0, so a real 0 cannot be told apart from a missing value.
     */
    @Element(name = "EKTPID", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private int contactId;

    @Element(name = "MATKOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String userMatNumber;

    @Element(name = "NAZKOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String userName;

    @Element(name = "OIBKOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String userOib;

    @Element(name = "ADRKON", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String contactAddress;

    @Element(name = "MJEKON", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String contactCity;

    @Element(name = "PTTKON", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String postContact;

    /**
     * The temporary-residence fields are read independently of the permanent address fields below,
     * so either group may be present without the other.
     */
    @Element(name = "DRZBOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String tempResidenceCountry;

    @Element(name = "PTTBOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String tempResidenceZipCode;

    @Element(name = "ADRBOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String tempResidenceAddress;

    @Element(name = "MJEBOR", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String tempResidenceCity;

    @Element(name = "NAZDRZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String country;

    @Element(name = "PTTBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String zipCode;

    @Element(name = "ADRESA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String address;

    @Element(name = "MJESTO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String city;

    /**
     * Area codes are stored as received; the getters below map the placeholder codes.
     */
    @Element(name = "MOBPOZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String mobileAreaCode;

    @Element(name = "MOBBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String mobileNumber;

    @Element(name = "TELPOZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String phoneAreaCode;

    @Element(name = "TELBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String phoneNumber;

    @Element(name = "FAXPOZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String faxAreaCode;

    @Element(name = "FAXBRO", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String faxNumber;

    @Element(name = "MOBDRZ", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String mobileInternationalDialingCode;

    @Element(name = "EMAILA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String email;

    /**
     * As with contactId, an absent MSTATV leaves this field at 0.
     */
    @Element(name = "MSTATV", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private int emailStatus;

    @Element(name = "STCTEL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String corporatePhoneNumber;

    /**
     * Simple XML converts the element text into a constant of the field's enum type; when the
     * element is absent, the field stays null.
     */
    @Element(name = "STSPRT", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private SendMailOption sendMailOption;

    @Element(name = "GODIZV", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private AnnualReport annualReport;

    @Element(name = "NAKIZV", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private AnnualFeeReportMethod annualFeeReport;

    /**
     * Limits are kept as text, and their getters only trim them, so any parsing into numbers is
     * left to callers.
     */
    @Element(name = "LIMDNE", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String dailyLimit;

    @Element(name = "LIMTRN", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String transactionLimit;

    @Element(name = "UGOUSL", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0701Response/M_0701Result")
    private String contractedServices;

    /**
     * Shared by most string getters: null becomes "" and surrounding spaces are trimmed, so
     * callers never get null. For example, "  Main St 1  " returns "Main St 1".
     */
    public String getAddress() {
        return address != null ? address.trim() : "";
    }

    public AnnualFeeReportMethod getAnnualFeeReport() {
        return annualFeeReport;
    }

    public AnnualReport getAnnualReport() {
        return annualReport;
    }

    public String getCity() {
        return city != null ? city.trim() : "";
    }

    public String getClientMatNumber() {
        return clientMatNumber != null ? clientMatNumber.trim() : "";
    }

    public String getClientName() {
        return clientName != null ? clientName.trim() : "";
    }

    /**
     * Returned as parsed, with no trim and no null check.
     */
    public String getClientOib() {
        return clientOib;
    }

    public String getContactAddress() {
        return contactAddress != null ? contactAddress.trim() : "";
    }

    public String getContactCity() {
        return contactCity != null ? contactCity.trim() : "";
    }

    public int getContactId() {
        return contactId;
    }

    public String getContractedServices() {
        return contractedServices != null ? contractedServices.trim() : "";
    }

    public String getCountry() {
        return country != null ? country.trim() : "";
    }

    public String getDailyLimit() {
        return dailyLimit != null ? dailyLimit.trim() : "";
    }

    public String getEmail() {
        return email != null ? email.trim() : "";
    }

    public int getEmailStatus() {
        return emailStatus;
    }

    /**
     * A value that trims to "001" is rewritten as "01", while any other value comes back untrimmed
     * and null becomes "". For example, " 001" gives "01", but " 020" stays " 020".
     */
    public String getFaxAreaCode() {
        if (faxAreaCode != null && faxAreaCode.trim().equals("001")) {
            return "01";
        } else {
            return faxAreaCode != null ? faxAreaCode : "";
        }
    }

    /**
     * null becomes "", but unlike the address getters no trimming is applied.
     */
    public String getFaxNumber() {
        return faxNumber != null ? faxNumber : "";
    }

    /**
     * Overrides the SoapModel accessor and returns the parsed head directly.
     */
    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Only an exact "000" is blanked, because the value is not trimmed before the comparison. So
     * "000" gives "", while " 000" is returned as is.
     */
    public String getMobileAreaCode() {
        if (mobileAreaCode != null) {
            return mobileAreaCode.equals("000") ? "" : mobileAreaCode;
        } else {
            return "";
        }
    }

    /**
     * Returned as parsed, so null is possible.
     */
    public String getMobileInternationalDialingCode() {
        return mobileInternationalDialingCode;
    }

    /**
     * Same null-to-empty rule as getFaxNumber, also untrimmed.
     */
    public String getMobileNumber() {
        return mobileNumber != null ? mobileNumber : "";
    }

    /**
     * Compares the trimmed value: "001" becomes "01", "000" becomes "", and anything else is
     * returned untrimmed. For example, "001 " gives "01", "000" gives "", and " 021" stays " 021".
     */
    public String getPhoneAreaCode() {
        if (phoneAreaCode != null) {
            if (phoneAreaCode.trim().equals("001")) {
                return "01";
            } else {
                return phoneAreaCode.trim().equals("000") ? "" : phoneAreaCode;
            }
        } else {
            return "";
        }
    }

    /**
     * null becomes "", and the value is otherwise left untrimmed.
     */
    public String getPhoneNumber() {
        return phoneNumber != null ? phoneNumber : "";
    }

    /**
     * A postal code that trims to "00000" is treated like a missing one and yields "". Any other
     * value comes back trimmed, for example " 10000 " gives "10000".
     */
    public String getPostContact() {
        return postContact != null && !postContact.trim().equals("00000") ? postContact.trim() : "";
    }

    public SendMailOption getSendMailOption() {
        return sendMailOption;
    }

    public String getTempResidenceAddress() {
        return tempResidenceAddress != null ? tempResidenceAddress.trim() : "";
    }

    public String getTempResidenceCity() {
        return tempResidenceCity != null ? tempResidenceCity.trim() : "";
    }

    public String getTempResidenceCountry() {
        return tempResidenceCountry != null ? tempResidenceCountry.trim() : "";
    }

    public String getTempResidenceZipCode() {
        return tempResidenceZipCode != null ? tempResidenceZipCode.trim() : "";
    }

    public String getTransactionLimit() {
        return transactionLimit != null ? transactionLimit.trim() : "";
    }

    public String getUserMatNumber() {
        return userMatNumber != null ? userMatNumber.trim() : "";
    }

    public String getUserName() {
        return userName != null ? userName.trim() : "";
    }

    /**
     * Like getClientOib, returned as parsed with no trim and no null check.
     */
    public String getUserOib() {
        return userOib;
    }

    public String getZipCode() {
        return zipCode != null ? zipCode.trim() : "";
    }
}
