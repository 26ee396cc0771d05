package com.taltevio.erste.ui.payments.corporate.create.sepa

import android.text.Editable
import com.taltevio.erste.databinding.FragmentSepaPaymentBinding
import com.taltevio.smartbanking.custom.SimpleTextWatcher

/**
 * Keeps the recipient's LEI in upper case while typing. The text is rewritten only when it
 * differs from its upper-case form, and the cursor is put back at the end.
 */
internal class LeiNumberTextWatcher(private val binding: FragmentSepaPaymentBinding) : SimpleTextWatcher() {

    override fun afterTextChanged(editable: Editable?) {
        if (editable != null) {
            val upperCaseString = editable.toString().uppercase()
            if (editable.toString() != upperCaseString) {
                binding.leiRecipientNumber.setTextInput(upperCaseString)
                binding.leiRecipientNumber.setSelection(upperCaseString.length)
            }
        }
    }
}
