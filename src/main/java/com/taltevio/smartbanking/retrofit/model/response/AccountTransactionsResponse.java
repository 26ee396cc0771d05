/*
 * Maps the M_0202 SOAP reply into a list of AccountTransaction entries plus summary counts and
 * Money totals, and carries it between Android components as a Parcelable. Simple XML fills the
 * fields from the M_0202Result node, while the head sits one level up under M_0202Response.
 * hasNext reads the pagination status to tell whether another page can be requested. writeToParcel
 * and the private Parcel constructor must keep the same field order.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import co.taltevio.presenters.model.Money;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.AccountTransaction;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class AccountTransactionsResponse extends SoapModel implements Parcelable {

    @Element(name = "head")
    @Path("soap:Body/M_0202Response")
    private Head head = new Head();

    /**
     * Required, unlike the other result fields: a reply without BTNSTS fails to parse, and so does
     * an unknown value, since Simple XML matches the enum by constant name.
     */
    @Element(name = "BTNSTS")
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202Response/M_0202Result")
    private PaginationStatus paginationIndicator;

    // Saldo na tekucem racunu
    @Element(name = "STANJA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202Response/M_0202Result")
    private Money accountBalance;

    @Element(name = "TRONAK", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202Response/M_0202Result")
    private String costFees;

    /**
     * T_0202 - Transaction
     */
    @ElementList(name = "T_0202", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202Response/M_0202Result")
    private ArrayList<AccountTransaction> accountTransactions;

    /**
     * A primitive int, so an absent element leaves 0 rather than null, and callers cannot tell a
     * missing count from a real zero.
     */
    @Element(name = "BROJ_UPLATA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202Response/M_0202Result")
    private int incomingTransactionsCount;

    @Element(name = "IZNOS_UPLATA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202Response/M_0202Result")
    private Money incomingTransactionsAmount;

    @Element(name = "BROJ_ISPLATA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202Response/M_0202Result")
    private int outgoingTransactionsCount;

    @Element(name = "IZNOS_ISPLATA", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/M_0202Response/M_0202Result")
    private Money outgoingTransactionsAmount;

    @Override
    public Head getHead() {
        return head;
    }

    public PaginationStatus getPaginationIndicator() {
        return paginationIndicator;
    }

    /**
     * True for OLDER and ALL; false for every other status and for null, because null equals
     * neither constant.
     */
    public boolean hasNext() {
        return paginationIndicator == PaginationStatus.OLDER
                || paginationIndicator == PaginationStatus.ALL;
    }

    public Money getAccountBalance() {
        return accountBalance;
    }

    public String getCostFees() {
        return costFees;
    }

    /**
     * May be null when the reply has no T_0202 element, since the list is optional and nothing
     * here replaces a missing list with an empty one.
     */
    public ArrayList<AccountTransaction> getAccountTransactions() {
        return accountTransactions;
    }

    /**
     * Stores the given reference as is, so later changes to that list show through
     * getAccountTransactions.
     */
    public void setAccountTransactions(
            ArrayList<AccountTransaction> accountTransactions) {
        this.accountTransactions = accountTransactions;
    }

    public int getIncomingTransactionsCount() {
        return incomingTransactionsCount;
    }

    public Money getIncomingTransactionsAmount() {
        return incomingTransactionsAmount;
    }

    public int getOutgoingTransactionsCount() {
        return outgoingTransactionsCount;
    }

    public Money getOutgoingTransactionsAmount() {
        return outgoingTransactionsAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.head, 0);
        // Same ordinal encoding as the other responses: -1 for null and values()[ordinal] on read,
        // so PaginationStatus must keep the same constant order between writer and reader.
        dest.writeInt(
                this.paginationIndicator == null ? -1 : this.paginationIndicator.ordinal());
        dest.writeParcelable(this.accountBalance, flags);
        dest.writeString(this.costFees);
        // writeTypedList records a null list as length -1, and createTypedArrayList in the
        // constructor turns that back into null, so an absent list survives the round trip.
        dest.writeTypedList(accountTransactions);
        dest.writeInt(this.incomingTransactionsCount);
        dest.writeParcelable(this.incomingTransactionsAmount, flags);
        dest.writeInt(this.outgoingTransactionsCount);
        dest.writeParcelable(this.outgoingTransactionsAmount, flags);
    }

    public AccountTransactionsResponse() {
    }

    /**
     * Private, so only CREATOR builds instances from a parcel; it reads fields in the writer's
     * order.
     */
    private AccountTransactionsResponse(Parcel in) {
        this.head = in.readParcelable(Head.class.getClassLoader());
        int tmpPaginationStatus = in.readInt();
        this.paginationIndicator = tmpPaginationStatus == -1
                ? null : PaginationStatus.values()[tmpPaginationStatus];
        this.accountBalance = in.readParcelable(Money.class.getClassLoader());
        this.costFees = in.readString();
        this.accountTransactions = in.createTypedArrayList(AccountTransaction.CREATOR);
        this.incomingTransactionsCount = in.readInt();
        this.incomingTransactionsAmount = in.readParcelable(Money.class.getClassLoader());
        this.outgoingTransactionsCount = in.readInt();
        this.outgoingTransactionsAmount = in.readParcelable(Money.class.getClassLoader());
    }

    public static final Parcelable.Creator<AccountTransactionsResponse> CREATOR = new Parcelable.Creator<AccountTransactionsResponse>() {
        @Override
        public AccountTransactionsResponse createFromParcel(Parcel source) {
            return new AccountTransactionsResponse(source);
        }

        @Override
        public AccountTransactionsResponse[] newArray(int size) {
            return new AccountTransactionsResponse[size];
        }
    };
}
