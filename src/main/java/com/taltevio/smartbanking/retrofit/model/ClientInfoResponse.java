/*
 * Maps the SOAP envelope of a client-information reply onto one flat object with the Simple XML
 * framework. The head element under the body response carries session data, and every other field
 * is read from a single result element nested below it. Almost all result elements are optional,
 * so a missing element leaves a String field null and an int field 0. The getters reshape raw
 * values on demand through the shared caster: most int flags become booleans, two strings become
 * ints and one int becomes a Date. Parsing fills the fields, and the few setters let callers
 * overwrite some of them afterwards.
 */
package com.taltevio.smartbanking.retrofit.model;

import com.taltevio.erste.data.models.WorkPermission;
import com.taltevio.smartbanking.custom.ErsteDefaultTypecaster;

import java.util.Date;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * The root is the SOAP Envelope with non-strict matching, so elements in the reply that no field
 * maps are skipped instead of failing the parse.
 */
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class ClientInfoResponse extends SoapModel {

    /**
     * This field is not annotated, so the XML mapping ignores it. Every getter that converts a raw
     * value goes through this one instance, which decides how ints, strings and dates translate.
     */
    private ErsteDefaultTypecaster caster = new ErsteDefaultTypecaster();

    /**
     * Unlike the result fields, head is not marked optional, so a reply without it fails to
     * deserialize. The initializer only matters for objects built in code without parsing.
     */
    @Path("soap:Body/M_0102Response")
    @Element(name = "head")
    private Head head = new Head();

    /**
     * Base-class code reads the head parsed for this reply through this accessor, and getSessionId
     * relies on it.
     */
    @Override
    public Head getHead() {
        return head;
    }

    /**
     * Each result field repeats the same namespace and path, so the parser descends through Body,
     * the response element and the result element before matching the element name. Changing the
     * path on one field moves only that field.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "NAZIME", required = false)
    private String name;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "NAZPRE", required = false)
    private String lastName;

    public String getLastName() {
        return lastName;
    }

    /**
     * Setters exist for only a few fields. They replace parsed values in place, so any getter that
     * converts the field reads the new value.
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "NAZKOR", required = false)
    private String userNameSurname;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "NAZCLI", required = false)
    private String clientName;

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setUserNameSurname(String userNameSurname) {
        this.userNameSurname = userNameSurname;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stores the raw int. getLegalRepresentative returns it unchanged, with no boolean conversion.
     */
    public void setLegalRepresentative(int legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "ADRESA", required = false)
    private String address;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "MJESTO", required = false)
    private String city;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "PTTBRO", required = false)
    private String postCode;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "TELPOZ", required = false)
    private String phoneAreaCode;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "TELBRO", required = false)
    private String phoneNumber;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "FAXPOZ", required = false)
    private String faxAreaCode;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "FAXBRO", required = false)
    private String faxNumber;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "MOBPOZ", required = false)
    private String mobileAreaCode;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "MOBBRO", required = false)
    private String mobileNumber;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "EMAILA", required = false)
    private String email;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "NAZDRZ", required = false)
    private String country;

    /**
     * Flags such as this one are stored as raw ints, 0 when the element is absent, and only become
     * booleans in their getters.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "SPCPAR", required = false)
    private int limitToCertainParties;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "KREDIT", required = false)
    private int canViewLoans;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "OROCEN", required = false)
    private int canViewDeposits;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "PPLACE", required = false)
    private int canViewSalariesAndLoans;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "ECCARD", required = false)
    private int canViewECC;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "INVEST", required = false)
    private int canViewFunds;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "N14DOZ", required = false)
    private int canViewForeignAccounts;

    /**
     * The getter returns this number as parsed, with no conversion.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "TABBRO", required = false)
    private int tanTableSerialNumber;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "STSPRT", required = false)
    private int sendMailOptions;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "MIRSTA", required = false)
    private int hasPensionFunds;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "MT9STA", required = false)
    private int hasAccountsInOtherBanks;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "EIFOND", required = false)
    private int hasAccountInErsteInvest;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "MSGCNT", required = false)
    private int hasUnreadMessages;

    /**
     * serviceId and authenticationId are kept as text here, and their getters turn them into ints
     * through the caster. Text that is not a number therefore does not fail at this stage and is
     * left to the caster's rules.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "IDSERV", required = false)
    private String serviceId;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "IDAUTE", required = false)
    private String authenticationId;

    /**
     * authenticationType, clientType and userType are parsed straight into ints and returned
     * unchanged by their getters.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "TIPAUT", required = false)
    private int authenticationType;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "TIPCLI", required = false)
    private int clientType;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "TIPUSR", required = false)
    private int userType;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "OIBKOR", required = false)
    private String oib;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "OIBKLI", required = false)
    private String setClientOib;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "MATUSR", required = false)
    private String matNumberUser;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "MATCLI", required = false)
    private String matNumberClient;

    /**
     * This field and shouldActivatePayingCard stay raw ints in their getters and are not turned
     * into booleans.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "ACTCAR", required = false)
    private int shouldActivateCard;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "PLAKAR", required = false)
    private int shouldActivatePayingCard;

    /**
     * Kept as a String, unlike the other numeric elements, so getCanGetMbanking parses it itself
     * and can fall back to a default instead of failing the whole reply.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "UGMBAN", required = false)
    private String canGetMbanking;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "FINHLT", required = false)
    private int canGetFinancialHealth;

    /**
     * Stored as an int although its getter returns a Date. The number is turned into text and
     * handed to the caster's date parser.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "DATNAR", required = false)
    private int displayCardOrderDate;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "ZAKZAS", required = false)
    private int legalRepresentative;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "NETBAN", required = false)
    private int hasNetBanking;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "MBANKI", required = false)
    private int hasMbanking;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "ESBFON", required = false)
    private int hasFon;

    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "EFSTAR", required = false)
    private int hasEfStart;

    /**
     * A nested element mapped to its own model type. It stays null when absent, and
     * getWorkPermission returns it without a check.
     */
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0102Response/M_0102Result")
    @Element(name = "DOZRAD", required = false)
    private WorkPermission workPermission;

    public String getAddress() {
        return address;
    }

    /**
     * Returns the caster's integer reading of the stored text. When the IDAUTE element is missing
     * the text is null, and the result is whatever the caster returns for null.
     */
    public int getAuthenticationId() {
        return caster.stringToInt(authenticationId);
    }

    public int getAuthenticationType() {
        return authenticationType;
    }

    /**
     * Parses the stored text directly. Any text that is not a plain decimal int throws
     * NumberFormatException and yields 0, including null when the element is missing. For example,
     * "1" gives 1 and "yes" gives 0.
     */
    public int getCanGetMbanking() {
        try {
            return Integer.parseInt(canGetMbanking);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Every boolean getter follows this two-step form. The int is first rendered as text by
     * intToString, then stringToBoolean decides, so the caster, not this class, sets which numbers
     * count as true.
     */
    public boolean getCanViewDeposits() {
        return caster.stringToBoolean(caster.intToString(canViewDeposits));
    }

    public boolean getCanViewECC() {
        return caster.stringToBoolean(caster.intToString(canViewECC));
    }

    /**
     * This getter reads canGetFinancialHealth despite the View in its name, and inspect prints it
     * under the label canGetFinancialHealth.
     */
    public boolean getCanViewFinancialHealth() {
        return caster.stringToBoolean(caster.intToString(canGetFinancialHealth));
    }

    public boolean getCanViewForeignAccounts() {
        return caster.stringToBoolean(caster.intToString(canViewForeignAccounts));
    }

    public boolean getCanViewFunds() {
        return caster.stringToBoolean(caster.intToString(canViewFunds));
    }

    public boolean getCanViewLoans() {
        return caster.stringToBoolean(caster.intToString(canViewLoans));
    }

    public boolean getCanViewSalariesAndLoans() {
        return caster.stringToBoolean(caster.intToString(canViewSalariesAndLoans));
    }

    public String getCity() {
        return city;
    }

    public String getClientName() {
        return clientName;
    }

    public int getClientType() {
        return clientType;
    }

    public String getCountry() {
        return country;
    }

    /**
     * Converts the stored int to text and lets the caster parse that text as a date. When the
     * element is absent, the input is the text of 0.
     */
    public Date getDisplayCardOrderDate() {
        return caster.stringToDate(caster.intToString(displayCardOrderDate));
    }

    public String getEmail() {
        return email;
    }

    public String getFaxAreaCode() {
        return faxAreaCode;
    }

    public String getFaxNumber() {
        return faxNumber;
    }

    public boolean getHasAccountInErsteInvest() {
        return caster.stringToBoolean(caster.intToString(hasAccountInErsteInvest));
    }

    public boolean getHasAccountsInOtherBanks() {
        return caster.stringToBoolean(caster.intToString(hasAccountsInOtherBanks));
    }

    public boolean getHasEfStart() {
        return caster.stringToBoolean(caster.intToString(hasEfStart));
    }

    public boolean getHasFon() {
        return caster.stringToBoolean(caster.intToString(hasFon));
    }

    public boolean getHasMbanking() {
        return caster.stringToBoolean(caster.intToString(hasMbanking));
    }

    public boolean getHasNetBanking() {
        return caster.stringToBoolean(caster.intToString(hasNetBanking));
    }

    public boolean getHasPensionFunds() {
        return caster.stringToBoolean(caster.intToString(hasPensionFunds));
    }

    public boolean getHasUnreadMessages() {
        return caster.stringToBoolean(caster.intToString(hasUnreadMessages));
    }

    public int getLegalRepresentative() {
        return legalRepresentative;
    }

    public boolean getLimitToCertainParties() {
        return caster.stringToBoolean(caster.intToString(limitToCertainParties));
    }

    public String getMatNumberClient() {
        return matNumberClient;
    }

    public String getMatNumberUser() {
        return matNumberUser;
    }

    public String getMobileAreaCode() {
        return mobileAreaCode;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public String getOib() {
        return oib;
    }

    public String getPhoneAreaCode() {
        return phoneAreaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPostCode() {
        return postCode;
    }

    /**
     * Returns the text form of the stored int rather than the number, so callers compare strings.
     */
    public String getSendMailOptions() {
        return caster.intToString(sendMailOptions);
    }

    /**
     * Applies the same caster conversion as getAuthenticationId, this time to the IDSERV text.
     */
    public int getServiceId() {
        return caster.stringToInt(serviceId);
    }

    /**
     * The session id comes from the head, not the result element, so it is present even when every
     * result field is absent.
     */
    public String getSessionId() {
        return getHead().getSessionId();
    }

    public String getSetClientOib() {
        return setClientOib;
    }

    public int getShouldActivateCard() {
        return shouldActivateCard;
    }

    public int getShouldActivatePayingCard() {
        return shouldActivatePayingCard;
    }

    public int getTanTableSerialNumber() {
        return tanTableSerialNumber;
    }

    public String getUserNameSurname() {
        return userNameSurname;
    }

    public int getUserType() {
        return userType;
    }

    public WorkPermission getWorkPermission() {
        return workPermission;
    }

    /**
     * Builds a multi-line dump with one "label: value" line per entry by calling the getters. It
     * therefore shows converted values (true/false, parsed ints, the Date) rather than raw fields,
     * and null Strings print as "null".
     */
    public String inspect() {
        String inspect = "";

        inspect += "authenticationId: " + getAuthenticationId() + "\n";
        inspect += "serviceId: " + getServiceId() + "\n";
        inspect += "authenticationType: " + getAuthenticationType() + "\n";
        inspect += "clientType: " + getClientType() + "\n";
        inspect += "userType: " + getUserType() + "\n";
        inspect += "matNumberUser: " + getMatNumberUser() + "\n";
        inspect += "workPermission: " + getWorkPermission() + "\n";
        inspect += "hasEfStart: " + getHasEfStart() + "\n";
        inspect += "hasMbanking: " + getHasMbanking() + "\n";
        inspect += "hasNetBanking: " + getHasNetBanking() + "\n";
        inspect += "hasFon: " + getHasFon() + "\n";
        inspect += "name: " + getName() + "\n";
        inspect += "firstName: " + getClientName() + "\n";
        inspect += "lastName: " + getLastName() + "\n";
        inspect += "clientName: " + getClientName() + "\n";
        inspect += "address: " + getAddress() + "\n";
        inspect += "city: " + getCity() + "\n";
        inspect += "postCode: " + getPostCode() + "\n";
        inspect += "phoneAreaCode: " + getPhoneAreaCode() + "\n";
        inspect += "phoneNumber: " + getPhoneNumber() + "\n";
        inspect += "faxAreaCode: " + getFaxAreaCode() + "\n";
        inspect += "faxNumber: " + getFaxNumber() + "\n";
        inspect += "mobileAreaCode: " + getMobileAreaCode() + "\n";
        inspect += "mobileNumber: " + getMobileNumber() + "\n";
        inspect += "email: " + getEmail() + "\n";
        inspect += "country: " + getCountry() + "\n";
        inspect += "limitToCertainParties: " + getLimitToCertainParties() + "\n";
        inspect += "canViewLoans: " + getCanViewLoans() + "\n";
        inspect += "canViewDeposits: " + getCanViewDeposits() + "\n";
        inspect += "canViewSalariesAndLoans: " + getCanViewSalariesAndLoans() + "\n";
        inspect += "canViewECC: " + getCanViewECC() + "\n";
        inspect += "canViewFunds: " + getCanViewFunds() + "\n";
        inspect += "canViewForeignAccounts: " + getCanViewForeignAccounts() + "\n";
        inspect += "tanTableSerialNumber: " + getTanTableSerialNumber() + "\n";
        inspect += "sendMailOptions: " + getSendMailOptions() + "\n";
        inspect += "hasPensionFunds: " + getHasPensionFunds() + "\n";
        inspect += "hasAccountsInOtherBanks: " + getHasAccountsInOtherBanks() + "\n";
        inspect += "hasAccountInErsteInvest: " + getHasAccountInErsteInvest() + "\n";
        inspect += "hasUnreadMessages: " + getHasUnreadMessages() + "\n";
        inspect += "oib: " + getOib() + "\n";
        inspect += "clientOib: " + getOib() + "\n";
        inspect += "matNumberClient: " + getMatNumberClient() + "\n";
        inspect += "shouldActivateCard: " + getShouldActivateCard() + "\n";
        // This line runs the caster's date parsing again on every call to inspect.
        inspect += "displayCardOrderDate: " + getDisplayCardOrderDate() + "\n";
        inspect += "shouldActivatePayingCard: " + getShouldActivatePayingCard() + "\n";
        inspect += "canGetMbanking: " + getCanGetMbanking() + "\n";
        inspect += "canGetFinancialHealth: " + getCanViewFinancialHealth() + "\n";
        inspect += "legalRepresentative: " + getLegalRepresentative() + "\n";

        return inspect;
    }
}
