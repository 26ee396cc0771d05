/*
 * Reads the SOAP reply to M_Orocenja_GetProizvodi into a header and a list of SavingOption
 * entries. Both sit under the response element, and the list comes from the Orocenja element in
 * the websvchrdev namespace. For parcelling, the head is written first and then the list as a
 * typed list, and the Parcel constructor reads them back in the same order.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SavingOption;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class SavingOptionsResponse extends SoapModel implements Parcelable
{

	@Path("soap:Body/M_Orocenja_GetProizvodiResponse")
	@Element(name = "head")
	private Head head = new Head();

	/**
	 * Because the list element is optional, this field stays null when Orocenja is absent, and
	 * getSavingOptions then returns null rather than an empty list.
	 */
	@Path("soap:Body/M_Orocenja_GetProizvodiResponse/M_Orocenja_GetProizvodiResult")
	@Namespace(reference = "http://websvchrdev")
	@ElementList(name = "Orocenja", required = false)
	private ArrayList<SavingOption> savingOptions;

	@Override
	public Head getHead()
	{
		return head;
	}

	public ArrayList<SavingOption> getSavingOptions()
	{
		return savingOptions;
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
		dest.writeParcelable(this.head, flags);
		// For a null list, writeTypedList writes a length of -1, and createTypedArrayList turns
		// that back into null, so an absent list survives the round trip unchanged.
		dest.writeTypedList(this.savingOptions);
	}

	public SavingOptionsResponse()
	{
	}

	/**
	 * Reads the head first and then the list, through SavingOption.CREATOR, matching the write
	 * order.
	 */
	protected SavingOptionsResponse(Parcel in)
	{
		this.head = in.readParcelable(Head.class.getClassLoader());
		this.savingOptions = in.createTypedArrayList(SavingOption.CREATOR);
	}

	public static final Parcelable.Creator<SavingOptionsResponse> CREATOR = new Parcelable
			.Creator<SavingOptionsResponse>()
	{
		@Override
		public SavingOptionsResponse createFromParcel(Parcel source)
		{
			return new SavingOptionsResponse(source);
		}

		@Override
		public SavingOptionsResponse[] newArray(int size)
		{
			return new SavingOptionsResponse[size];
		}
	};
}
