/*
 * Reads the new token name from the reply to the rename call, together with the usual header.
 * Unlike the other response models, this class is not Parcelable, so it is only used as parsed and
 * cannot be passed through a Parcel.
 */
package com.taltevio.smartbanking.retrofit.model.response;

import com.taltevio.smartbanking.retrofit.model.Head;
import com.taltevio.smartbanking.retrofit.model.SoapModel;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

/**
 * Response object model containing new mToken name.
 */
@Root(name = "Envelope", strict = false)
@Namespace(prefix = "soap", reference = "http://schemas.xmlsoap.org/soap/envelope/")
public class TokenRenameResponse extends SoapModel
{

	/**
	 * Header information.
	 */
	@Path("soap:Body/mTokenPromjeniNazivMTokenaResponse")
	@Element(name = "head")
	private Head head = new Head();

	/**
	 * The naziv element is required, so a reply without it fails to deserialize instead of leaving
	 * tokenName null.
	 */
	@Path("soap:Body/mTokenPromjeniNazivMTokenaResponse/mTokenPromjeniNazivMTokenaResult")
	@Namespace(reference = "http://websvchrdev")
	@Element(name = "naziv")
	private String tokenName;

	@Override
	public Head getHead()
	{
		return head;
	}

	public String getTokenName()
	{
		return tokenName;
	}
}
