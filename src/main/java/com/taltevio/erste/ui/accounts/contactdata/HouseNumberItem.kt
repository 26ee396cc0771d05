package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.layout.l_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.x_2

import com.taltevio.erste.R
import com.taltevio.erste.ui.contact.client.composables.ContactDetailsTextInputWithDisclaimerCell
import com.taltevio.erste.ui.shared.composables.CellDivider

import v.c_2

import z1.e_2
import z1.h_2

/**
 * Composable content for the "House Number" field row.
 *
 * Used as the content of a lazy list item.
 *
 * @param parameters stable parameters and callbacks (carries `state`, `callbacks.updateState`, etc.)
 */
internal class HouseNumberItem(
    private val parameters: AccountContactDataScreenParams
) : Function3<c_2, m_2, Int, Unit> {

    /**
     * Forwards a text-field edit to the ViewModel via `updateState`.
     */
    private fun updateHouseNumber(
        params: AccountContactDataScreenParams,
        newText: String
    ) {
        // Sends a HOUSE_NUMBER pair; that key decides which field the ViewModel updates.
        params.callbacks.updateState(
            AccountContactDataFormFieldName.HOUSE_NUMBER to newText
        )
    }

    @Suppress("LongMethod")
    override fun invoke(
        its: c_2,
        composer: m_2,
        changed: Int
    ) {
        // The body runs unless changed's bits 0 and 4 read exactly 0b10000 and composer.h() is
        // true.
        if (changed and 0b10001 != 0b10000 || !composer.h()) {
            if (x_2.L()) {
                x_2.U(
                    368257014,
                    changed,
                    -1,
                    "com.taltevio.erste.ui.accounts.contactdata.AccountInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountContactDataScreen.kt:115)"
                )
            }
            // This item opens no composer.G()/u() pair, so the title, input and divider need no
            // closing call before x_2.T.
            val titleText = h_2.a(
                R.string.diners_address_house_number,
                composer,
                6
            )
            val state = parameters.state
            // A null state shows an empty field.
            val initialValueTf = state?.houseNumber
                ?: ""
            val placeholderTf = h_2.a(
                R.string.enter_house_number,
                composer,
                6
            )
            val state2 = parameters.state
            val enabled = state2 != null && !state2.readOnly
            val state3 = parameters.state
            val hasError = state3?.houseNumberError
                ?: false
            composer.U(1021954002)
            // The error text appears only when houseNumberError is exactly true; a null state
            // yields null text and hasError false.
            val error = if (parameters.state?.houseNumberError == true) {
                h_2.a(
                    R.string.required_field,
                    composer,
                    6
                )
            } else {
                null
            }
            composer.O()
            composer.U(1021943281)
            // The lambda is rebuilt and stored only when composer.D(parameters) is true or
            // composer.B() returned m_2.a.a(); the cast at the call below relies on that stored
            // type.
            val member = composer.D(parameters)
            val params = parameters
            var houseNumber = composer.B()
            if (member || (houseNumber == m_2.a.a())) {
                houseNumber = { newText: String ->
                    updateHouseNumber(
                        params = params,
                        newText = newText
                    )
                }
                composer.s(houseNumber)
            }
            composer.O()
            ContactDetailsTextInputWithDisclaimerCell(
                titleText,
                initialValueTf,
                placeholderTf,
                error,
                "houseNumber",
                enabled,
                false,
                hasError,
                houseNumber as (String) -> Unit,
                null,
                composer,
                24576,
                576
            )
            CellDivider(
                l_2.j(
                    v0.m_2.a_5,
                    e_2.a(R.dimen.spacing_2x, composer, 6),
                    0f,
                    2,
                    null
                ),
                composer,
                0,
                0
            )
            if (x_2.L()) {
                x_2.T()
            }
        } else {
            composer.K()
        }
    }
}
