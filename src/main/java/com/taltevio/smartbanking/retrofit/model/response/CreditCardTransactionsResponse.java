/*
 * Holds the parsed ECC_GetPrometResponse SOAP reply, an optional head, an optional page count and
 * an optional list of CreditCardTransaction entries, and makes it Parcelable. Simple XML reads the
 * list from the diffgr:diffgram element in no namespace; every element is optional, so any field
 * may be null after parsing. writeToParcel and the Parcel constructor write and read the three
 * fields in the same order.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.retrofit.model.CreditCardTransaction;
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
public class CreditCardTransactionsResponse extends SoapModel implements Parcelable
{
    @Element(name = "head", required = false)
    @Path("soap:Body/ECC_GetPrometResponse")
    private Head head = new Head();

    /**
     * Boxed Integer so an absent element leaves null instead of 0.
     */
    @Element(name = "maxBroStr", required = false)
    @Namespace(reference = "http://websvchrdev")
    @Path("soap:Body/ECC_GetPrometResponse")
    private Integer totalPages;

    @ElementList(name = "NewDataSet", required = false)
    @Namespace(reference = "")
    @Path("soap:Body/ECC_GetPrometResponse/ECC_GetPrometResult/diffgr:diffgram")
    private ArrayList<CreditCardTransaction> transactions;

    @Override
    public Head getHead()
    {
        return head;
    }

    public Integer getTotalPages()
    {
        return totalPages;
    }

    public ArrayList<CreditCardTransaction> getTransactions()
    {
        return transactions;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * writeValue records a null totalPages as well as a value; the list goes through Java
     * serialization, which needs its items to be serializable for the write to succeed.
     */
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeParcelable(head, 0);
        out.writeValue(totalPages);
        out.writeSerializable(transactions);
    }

    public CreditCardTransactionsResponse()
    {
    }

    private CreditCardTransactionsResponse(Parcel in)
    {
        head = in.readParcelable(Head.class.getClassLoader());
        totalPages = (Integer) in.readValue(Integer.class.getClassLoader());
        // Unchecked cast: the parcel holds whatever writeSerializable stored, so it is only
        // correct while writeToParcel keeps writing this list at this position.
        transactions = (ArrayList<CreditCardTransaction>) in.readSerializable();
    }

    public static final Creator<CreditCardTransactionsResponse> CREATOR = new Creator<CreditCardTransactionsResponse>()
    {
        @Override
        public CreditCardTransactionsResponse createFromParcel(Parcel source)
        {
            return new CreditCardTransactionsResponse(source);
        }

        @Override
        public CreditCardTransactionsResponse[] newArray(int size)
        {
            return new CreditCardTransactionsResponse[size];
        }
    };
}
