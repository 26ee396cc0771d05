/*
 * Parses the SOAP reply to the M_0231 call into a header, a pagination status and a list of
 * TaxTransaction entries. The status and the list are read from M_0231Result in the websvchrdev
 * namespace. Parcelling writes the head, then the status as an ordinal, then the typed list, and
 * the Parcel constructor reads them back in that order.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.enums.PaginationStatus;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;
import com.taltevio.smartbanking.retrofit.model.TaxTransaction;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Response object model containing tax transactions.
 */
@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class TaxTransactionsResponse extends SoapModel implements Parcelable
{

	/**
	 * Header information.
	 */
	@Path("soap:Body/M_0231Response")
	@Element(name = "head")
	private Head head = new Head();

	/**
	 * Pagination indicator.
	 */
	@Path("soap:Body/M_0231Response/M_0231Result")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "BTNSTS")
	private PaginationStatus paginationIndicator;

	/**
	 * List of transactions.
	 */
	@Path("soap:Body/M_0231Response/M_0231Result")
	@Namespace(reference = "http://websvchrdev")
	@ElementList(name = "T_0231", required = false)
	private ArrayList<TaxTransaction> transactions;

	@Override
	public Head getHead()
	{
		return head;
	}

	public PaginationStatus getPaginationIndicator()
	{
		return paginationIndicator;
	}

	public ArrayList<TaxTransaction> getTransactions()
	{
		return transactions;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(this.head, 0);
		// The pagination status is stored as its ordinal, with -1 for null. The constructor
		// reverses this, so reordering the PaginationStatus constants changes how existing parcels
		// decode.
		dest.writeInt(this.paginationIndicator == null ? -1 : this.paginationIndicator.ordinal());
		// A null list is written with length -1 and read back as null by createTypedArrayList.
		dest.writeTypedList(this.transactions);
	}

	public TaxTransactionsResponse()
	{
	}

	protected TaxTransactionsResponse(Parcel in)
	{
		// The head, the status and then the transactions are read in the same order that
		// writeToParcel writes them.
		this.head = in.readParcelable(Head.class.getClassLoader());
		int tmpPaginationIndicator = in.readInt();
		this.paginationIndicator = tmpPaginationIndicator == -1 ? null : PaginationStatus.values()[tmpPaginationIndicator];
		this.transactions = in.createTypedArrayList(TaxTransaction.CREATOR);
	}

	public static final Parcelable.Creator<TaxTransactionsResponse> CREATOR = new Parcelable.Creator<TaxTransactionsResponse>()
	{
		@Override
		public TaxTransactionsResponse createFromParcel(Parcel source)
		{
			return new TaxTransactionsResponse(source);
		}

		@Override
		public TaxTransactionsResponse[] newArray(int size)
		{
			return new TaxTransactionsResponse[size];
		}
	};
}
