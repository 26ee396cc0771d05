/*
 * Lists the two ways an email field can fail validation: left empty or badly formatted.
 */
package com.taltevio.erste.ui.accounts.contactdata

enum class EmailError {
    REQUIRED, INVALID_FORMAT
}
