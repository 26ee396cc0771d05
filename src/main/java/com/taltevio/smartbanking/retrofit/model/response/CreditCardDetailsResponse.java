/*
 * Wraps the list of CreditCardDetails parsed from the ECC_GetDetaljiPartija SOAP reply and makes
 * it Parcelable. Simple XML reads the NewDataSet list found inside the reply's diffgr:diffgram
 * element, in no namespace, and the parcel holds nothing but that list.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevio.smartbanking.retrofit.model.CreditCardDetails;
import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import java.util.ArrayList;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "Envelope", strict = false)
@Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soap")
public class CreditCardDetailsResponse extends SoapModel implements Parcelable
{
    /**
     * This class maps no head element and getHead returns null, so callers that read the head of
     * this response get null.
     */
    @Override
    public Head getHead()
    {
        return null;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * writeTypedList writes each item through CreditCardDetails' own parcel code; the Parcel
     * constructor reads it back with createTypedArrayList and that class's CREATOR, so the two
     * sides must stay paired.
     */
    @Override
    public void writeToParcel(Parcel out, int flags)
    {
        out.writeTypedList(cardDetailsList);
    }

    /**
     * The list is required, so a reply without NewDataSet at this path fails to parse.
     */
    @ElementList(name = "NewDataSet")
    @Namespace(reference = "")
    @Path("soap:Body/ECC_GetDetaljiPartijaResponse/ECC_GetDetaljiPartijaResult/diffgr:diffgram")
    private ArrayList<CreditCardDetails> cardDetailsList;

    public ArrayList<CreditCardDetails> getCardDetailsList()
    {
        return cardDetailsList;
    }

    public CreditCardDetailsResponse()
    {
    }

    private CreditCardDetailsResponse(Parcel in)
    {
        cardDetailsList = in.createTypedArrayList(CreditCardDetails.CREATOR);
    }

    public static final Creator<CreditCardDetailsResponse> CREATOR = new Creator<CreditCardDetailsResponse>()
    {
        @Override
        public CreditCardDetailsResponse createFromParcel(Parcel source)
        {
            return new CreditCardDetailsResponse(source);
        }

        @Override
        public CreditCardDetailsResponse[] newArray(int size)
        {
            return new CreditCardDetailsResponse[size];
        }
    };
}
