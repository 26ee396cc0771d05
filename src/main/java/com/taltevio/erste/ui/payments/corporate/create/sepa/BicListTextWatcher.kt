package com.taltevio.erste.ui.payments.corporate.create.sepa

import android.text.Editable
import com.taltevio.smartbanking.custom.SimpleTextWatcher

/**
 * Watches the recipient's IBAN: once it is edited, the BICs fetched for the earlier IBAN no longer
 * apply, so the list that the BIC picker offers is emptied.
 */
internal class BicListTextWatcher(private val bicList: List<String?>) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        (bicList as? MutableList<String?>)?.clear()
    }
}
