/*
 * Defines the field descriptors for four sections of the client contact form and pairs each
 * descriptor with its current value. Each combine function maps over one list in order, so the
 * returned pairs keep that list's order, one pair per descriptor. Values come from a
 * NonEditableInfo, a ClientContactDetailsState or separate strings. A null source becomes empty
 * strings, except the user name and OIB in the general section, which stay null. The object holds
 * no mutable state, so the functions can be called in any order.
 */
package com.taltevio.erste.ui.contact.client

import android.content.Context
import com.taltevio.erste.R
import com.taltevio.erste.ui.contact.client.ClientContactDetailsViewModel.Companion.ClientContactDetailsFormFieldName

internal object StaticFormData {

    /**
     * This is the read-only section, so every entry has a null hint and the default null error.
     * USER_OIB and CLIENT_OIB share the same label string and differ only by their test tags.
     */
    val generalInfo = listOf(
        FieldStaticInfo(ClientContactDetailsFormFieldName.SERVICES, R.string.services, null, "services"),
        FieldStaticInfo(ClientContactDetailsFormFieldName.USERNAME, R.string.username, null, "userName"),
        FieldStaticInfo(ClientContactDetailsFormFieldName.USER_OIB, R.string.oib, null, "userPersonalIdNumber"),
        FieldStaticInfo(ClientContactDetailsFormFieldName.CLIENT_NAME, R.string.client_name, null, "clientName"),
        FieldStaticInfo(ClientContactDetailsFormFieldName.CLIENT_OIB, R.string.oib, null, "clientPersonalIdNumber"),
        FieldStaticInfo(ClientContactDetailsFormFieldName.FIXED_INFO_ADDRESS, R.string.address, null, "address"),
        FieldStaticInfo(ClientContactDetailsFormFieldName.FIXED_INFO_CITY, R.string.city, null, "city"),
        FieldStaticInfo(ClientContactDetailsFormFieldName.FIXED_INFO_ZIP_CODE, R.string.post_code, null, "zipCode"),
        FieldStaticInfo(ClientContactDetailsFormFieldName.COUNTRY, R.string.country, null, "country")
    )

    /**
     * Editable contact-address entries, each with a placeholder hint; their values are filled in
     * by combineFormInfoContactAddress.
     */
    val contactAddress = listOf(
        FieldStaticInfo(
            ClientContactDetailsFormFieldName.ENTER_ADDRESS_CONTACT_ADDRESS,
            R.string.address,
            R.string.contact_info_address_placeholder,
            "contactAddress"
        ),
        FieldStaticInfo(
            ClientContactDetailsFormFieldName.ENTER_ADDRESS_CONTACT_CITY,
            R.string.city,
            R.string.contact_info_place_placeholder,
            "contactCity"
        ),
        FieldStaticInfo(
            ClientContactDetailsFormFieldName.ENTER_ADDRESS_ZIP_CODE,
            R.string.post_code,
            R.string.contact_info_post_code_placeholder,
            "contactZipCode"
        )
    )

    /**
     * The phone and fax lists reuse the same label and hint strings, so only the test tags tell,
     * for example, phoneNumber apart from faxPhoneNumber.
     */
    val fixedPhone = listOf(
        FieldStaticInfo(
            ClientContactDetailsFormFieldName.FIXED_PHONE_AREA_CODE,
            R.string.area_code,
            R.string.enter_area_code_placeholder_text,
            "phoneDialingCode"
        ),
        FieldStaticInfo(
            ClientContactDetailsFormFieldName.FIXED_PHONE_NUMBER,
            R.string.number,
            R.string.enter_number_placeholder_text,
            "phoneNumber"
        )
    )

    val fax = listOf(
        FieldStaticInfo(
            ClientContactDetailsFormFieldName.FAX_AREA_CODE,
            R.string.area_code,
            R.string.enter_area_code_placeholder_text,
            "faxDialingCode"
        ),
        FieldStaticInfo(
            ClientContactDetailsFormFieldName.FAX_NUMBER,
            R.string.number,
            R.string.enter_number_placeholder_text,
            "faxPhoneNumber"
        )
    )

    /**
     * Resolves a resource id through the given context; an id that is not a string resource makes
     * getString throw.
     */
    fun getFieldString(context: Context, resId: Int): String = context.getString(resId)

    /**
     * Pairs each general entry with its value. The result is a list of FieldStaticInfo to String?
     * pairs because two branches can return null. With formState null, SERVICES yields "" while
     * USERNAME yields null.
     */
    fun combineFormInfoGeneral(formState: NonEditableInfo?) =
        generalInfo.map { fieldInfo ->
            fieldInfo to when (fieldInfo.field) {
                ClientContactDetailsFormFieldName.SERVICES -> {
                    formState?.contractedServices.orEmpty()
                }
                ClientContactDetailsFormFieldName.USERNAME -> {
                    // Unlike most branches there is no orEmpty here, so a missing user name
                    // reaches the caller as null rather than "".
                    formState?.userName
                }
                ClientContactDetailsFormFieldName.USER_OIB -> {
                    // Passes null through in the same way as userName.
                    formState?.userOib
                }
                ClientContactDetailsFormFieldName.CLIENT_NAME -> {
                    formState?.clientName.orEmpty()
                }
                ClientContactDetailsFormFieldName.CLIENT_OIB -> {
                    formState?.clientOib.orEmpty()
                }
                ClientContactDetailsFormFieldName.FIXED_INFO_ADDRESS -> {
                    formState?.fixedInfoAddress.orEmpty()
                }
                ClientContactDetailsFormFieldName.FIXED_INFO_CITY -> {
                    formState?.fixedInfoCity.orEmpty()
                }
                ClientContactDetailsFormFieldName.FIXED_INFO_ZIP_CODE -> {
                    formState?.fixedInfoZipCode.orEmpty()
                }
                ClientContactDetailsFormFieldName.COUNTRY -> {
                    formState?.fixedInfoCountry.orEmpty()
                }
                else -> null
            }
        }

    /**
     * Takes the three address strings directly rather than a state object, and each null argument
     * becomes "". For example, (null, "Zagreb", null) gives address "", city "Zagreb" and zip code
     * "".
     */
    fun combineFormInfoContactAddress(
        enterAddressContactAddress: String?,
        enterAddressCity: String?,
        enterAddressZipCode: String?
    ) =
        contactAddress.map { fieldInfo ->
            fieldInfo to when (fieldInfo.field) {
                ClientContactDetailsFormFieldName.ENTER_ADDRESS_CONTACT_ADDRESS -> {
                    enterAddressContactAddress.orEmpty()
                }
                ClientContactDetailsFormFieldName.ENTER_ADDRESS_CONTACT_CITY -> {
                    enterAddressCity.orEmpty()
                }
                ClientContactDetailsFormFieldName.ENTER_ADDRESS_ZIP_CODE -> {
                    enterAddressZipCode.orEmpty()
                }
                else -> ""
            }
        }

    /**
     * Returns only non-null strings: a null formState or a null phone value both become "",
     * ordered area code first, then number.
     */
    fun combineFormInfoFixedPhone(formState: ClientContactDetailsState?) =
        fixedPhone.map { fieldInfo ->
            fieldInfo to when (fieldInfo.field) {
                ClientContactDetailsFormFieldName.FIXED_PHONE_AREA_CODE -> {
                    formState?.fixedPhoneAreaCode.orEmpty()
                }
                ClientContactDetailsFormFieldName.FIXED_PHONE_NUMBER -> {
                    formState?.fixedPhoneNumber.orEmpty()
                }
                else -> ""
            }
        }

    /**
     * Works like combineFormInfoFixedPhone, but reads faxAreaCode and faxNumber from the same
     * state type.
     */
    fun combineFormInfoFax(formState: ClientContactDetailsState?) =
        fax.map { fieldInfo ->
            fieldInfo to when (fieldInfo.field) {
                ClientContactDetailsFormFieldName.FAX_AREA_CODE -> {
                    formState?.faxAreaCode.orEmpty()
                }
                ClientContactDetailsFormFieldName.FAX_NUMBER -> {
                    formState?.faxNumber.orEmpty()
                }
                else -> ""
            }
        }
}
