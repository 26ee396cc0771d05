/*
 * Names each input of the contact data form; the zip code has HR and NON_HR entries, and each
 * phone type splits into area code and number.
 */
package com.taltevio.erste.ui.accounts.contactdata

/**
 * Destinct fields used in form
 */
enum class AccountContactDataFormFieldName {
    CONTACT_ADDRESS,
    HOUSE_NUMBER,
    ADDITIONAL_HOUSE_NUMBER,
    CITY,
    ZIP_CODE_HR,
    ZIP_CODE_NON_HR,
    COUNTRY,
    MOBILE_AREA_CODE,
    MOBILE_NUMBER,
    FIXED_PHONE_AREA_CODE,
    FIXED_PHONE_NUMBER,
    FAX_AREA_CODE,
    FAX_NUMBER,
    EMAIL
}
