/*
 * Lists corporate contact e-mail notification options with numeric keys and title string
 * resources, and resolves a stored key back to an option.
 */
package com.taltevio.erste.data.models.contact

import com.taltevio.erste.R

enum class SendMailOption(val key: Int, val corporateTitleResId: Int) {
    DONT_SEND_EMAIL(1, R.string.corporate_contact_email_option_1),
    /**
     * Declaration order differs from key order, so ordinal cannot stand in for key.
     */
    AFTER_ENTRY_AND_EXECUTION(0, R.string.corporate_contact_email_option_0),
    AFTER_EXECUTION(2, R.string.corporate_contact_email_option_2),
    SEND_EMAIL_IMMEDIATELY(2, R.string.corporate_contact_email_option_3),
    SEND_EMAIL_DAILY(3, R.string.corporate_contact_email_option_4);

    companion object {

        @JvmStatic
        fun fromKey(key: Int): SendMailOption {
            // The scan runs in declaration order, so key 0 resolves to AFTER_ENTRY_AND_EXECUTION.
            for (option in SendMailOption.values()) {
                if (option.key == key) {
                    return option
                }
            }

            // Any unmatched key, such as 7, yields DONT_SEND_EMAIL.
            return DONT_SEND_EMAIL
        }
    }
}
