/*
 * Holds the server's answer to a KZAH_UgovaranjeKoraci_2 step, read by Simple XML from
 * Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result. That answer includes the
 * loan amount, fee, payout, term, rate type and rates, annuity, branch, currency, account, email
 * and a challenge value. Except for the head, every result element is optional. A missing String
 * stays null, and a missing int stays 0. The object can be passed between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor keep one shared field order, and the
 * interest rate type travels as its ordinal.
 */
package com.taltevio.erste.data.models.preapprovedloans;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
@Root(name = "Envelope", strict = false)
public class PreApprovedLoanContractResponse extends SoapModel implements Parcelable {

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response")
    @Element(name = "head")
    private Head head = new Head();

    /**
     * Amounts and rates below are kept as the raw XML text. This class does no number parsing,
     * formatting or rounding on them.
     */
    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_IZNOS_501", required = false)
    private String amount;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_IZNOS_NAKNADE_501", required = false)
    private String feeAmount;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_IZNOS_ZA_ISPLATU_501", required = false)
    private String amountToBePaid;

    /**
     * Uses the same element name, L_ROK_501, that the request writes from its duration field. Here
     * the value is stored as deadline, and it is 0 when the element is absent.
     */
    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_ROK_501", required = false)
    private int deadline;

    /**
     * Simple XML converts the element text straight into the enum. The key-based
     * LoanInterestRateType.fromKey is not used on this path, and an absent element leaves the
     * field null.
     */
    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_VRSTA_STOPE_501", required = false)
    private LoanInterestRateType interestRateType;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_IZNOS_FIKSNE_STOPE_501", required = false)
    private String fixedInterestRate;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_EKS", required = false)
    private String effectiveInterestRate;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_NAZIV_PROMJENJIVE_STOPE_501", required = false)
    private String variableInterestRateName;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_UKUPNI_IZNOS_STOPE_501", required = false)
    private String totalVariableInterestRate;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_IZNOS_ANUITETA_501", required = false)
    private String annuityAmount;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_POSLOVNICA_NAME_501", required = false)
    private String nameOfBranch;

    /**
     * Uses the same element name, L_POSLOVNICA_ID_501, as the request's branchId, so the returned
     * value can be set on the next request unchanged.
     */
    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_POSLOVNICA_ID_501", required = false)
    private String branchId;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_VALUTA_501", required = false)
    private String currency;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_BROJ_RACUNA_501", required = false)
    private String accountNumber;

    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_IBAN_TEKUCI_RACUN_501", required = false)
    private String accountIban;

    /**
     * Uses the same element name, L_E_MAIL_501, as the request's email input.
     */
    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_E_MAIL_501", required = false)
    private String email;

    /**
     * The request carries its own L_RESPON_501 element, and this class only stores the text
     * received here.
     */
    @Path("soap:Body/KZAH_UgovaranjeKoraci_2Response/KZAH_UgovaranjeKoraci_2Result")
    @Element(name = "L_CHALAN_501", required = false)
    private String challenge;

    /**
     * Simple XML creates the object with this empty constructor and then fills the annotated
     * fields. The field initializer supplies the head.
     */
    public PreApprovedLoanContractResponse() {

    }

    /**
     * Plain accessors that return fields exactly as parsed or unparcelled, with no defaults
     * applied. Callers get null for any String element the server left out.
     */
    public String getAccountIban() {
        return accountIban;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountToBePaid() {
        return amountToBePaid;
    }

    public String getAnnuityAmount() {
        return annuityAmount;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getCurrency() {
        return currency;
    }

    public int getDeadline() {
        return deadline;
    }

    public String getEffectiveInterestRate() {
        return effectiveInterestRate;
    }

    public String getEmail() {
        return email;
    }

    public String getFeeAmount() {
        return feeAmount;
    }

    public String getFixedInterestRate() {
        return fixedInterestRate;
    }

    @Override
    public Head getHead() {
        return head;
    }

    public LoanInterestRateType getInterestRateType() {
        return interestRateType;
    }

    public String getNameOfBranch() {
        return nameOfBranch;
    }

    public String getTotalVariableInterestRate() {
        return totalVariableInterestRate;
    }

    public String getVariableInterestRateName() {
        return variableInterestRateName;
    }

    /**
     * Setters only assign. Nothing checks values or keeps fields consistent with one another, for
     * example interestRateType against the fixed or variable rate strings.
     */
    public void setAccountIban(String accountIban) {
        this.accountIban = accountIban;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAmountToBePaid(String amountToBePaid) {
        this.amountToBePaid = amountToBePaid;
    }

    public void setAnnuityAmount(String annuityAmount) {
        this.annuityAmount = annuityAmount;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public void setEffectiveInterestRate(String effectiveInterestRate) {
        this.effectiveInterestRate = effectiveInterestRate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFeeAmount(String feeAmount) {
        this.feeAmount = feeAmount;
    }

    public void setFixedInterestRate(String fixedInterestRate) {
        this.fixedInterestRate = fixedInterestRate;
    }

    public void setInterestRateType(LoanInterestRateType interestRateType) {
        this.interestRateType = interestRateType;
    }

    public void setNameOfBranch(String nameOfBranch) {
        this.nameOfBranch = nameOfBranch;
    }

    public void setTotalVariableInterestRate(String totalVariableInterestRate) {
        this.totalVariableInterestRate = totalVariableInterestRate;
    }

    public void setVariableInterestRateName(String variableInterestRateName) {
        this.variableInterestRateName = variableInterestRateName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor exactly, since Parcel values are read back by
     * position and not by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.head, flags);
        dest.writeString(this.amount);
        dest.writeString(this.feeAmount);
        dest.writeString(this.amountToBePaid);
        dest.writeInt(this.deadline);
        // A null rate type is written as -1, and otherwise its ordinal is written. VARIABLE is
        // written as 1 and FIXED as 0.
        dest.writeInt(this.interestRateType == null ? -1 : this.interestRateType.ordinal());
        dest.writeString(this.fixedInterestRate);
        dest.writeString(this.effectiveInterestRate);
        dest.writeString(this.variableInterestRateName);
        dest.writeString(this.totalVariableInterestRate);
        dest.writeString(this.annuityAmount);
        dest.writeString(this.nameOfBranch);
        dest.writeString(this.branchId);
        dest.writeString(this.currency);
        dest.writeString(this.accountNumber);
        dest.writeString(this.accountIban);
        dest.writeString(this.email);
        dest.writeString(this.challenge);
    }

    /**
     * Rebuilds the response from a parcel in the same order writeToParcel used. Parcelling is its
     * only caller here.
     */
    protected PreApprovedLoanContractResponse(Parcel in) {
        this.head = in.readParcelable(Head.class.getClassLoader());
        this.amount = in.readString();
        this.feeAmount = in.readString();
        this.amountToBePaid = in.readString();
        this.deadline = in.readInt();
        int tmpInterestRateType = in.readInt();
        // Reverses the sentinel: -1 restores null, and 1 indexes values() to give VARIABLE. This
        // depends on the constant order in LoanInterestRateType staying the same between writing
        // and reading.
        this.interestRateType = tmpInterestRateType == -1 ? null : LoanInterestRateType.values()[tmpInterestRateType];
        this.fixedInterestRate = in.readString();
        this.effectiveInterestRate = in.readString();
        this.variableInterestRateName = in.readString();
        this.totalVariableInterestRate = in.readString();
        this.annuityAmount = in.readString();
        this.nameOfBranch = in.readString();
        this.branchId = in.readString();
        this.currency = in.readString();
        this.accountNumber = in.readString();
        this.accountIban = in.readString();
        this.email = in.readString();
        this.challenge = in.readString();
    }

    /**
     * Android uses this factory to create instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<PreApprovedLoanContractResponse> CREATOR = new Parcelable.Creator<PreApprovedLoanContractResponse>() {
        @Override
        public PreApprovedLoanContractResponse createFromParcel(Parcel source) {
            return new PreApprovedLoanContractResponse(source);
        }

        @Override
        public PreApprovedLoanContractResponse[] newArray(int size) {
            return new PreApprovedLoanContractResponse[size];
        }
    };
}
