package com.taltevio.erste.ui.accounts.contactdata

import android.content.Context

import androidx.compose.foundation.layout.l_2
import androidx.compose.runtime.k5_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.x_2

import com.taltevio.erste.R
import com.taltevio.erste.ui.contact.client.composables.ContactDetailsTextInputWithDisclaimerCell
import com.taltevio.erste.ui.shared.composables.CellDivider

import u.h_2

import u1.g_2

import v.c_2

import v0.k_2

import z1.e_2

/**
 * Composable content for the "Contact Address" field row.
 *
 * Used as the content of a lazy list item.
 *
 * @param parameters stable parameters and callbacks (carries `state`, `callbacks.updateState`, etc.)
 * @param context Android [Context] used to resolve the localized hint string
 */
internal class ContactAddressItem(
    private val parameters: AccountContactDataScreenParams,
    private val context: Context
) : Function3<c_2, m_2, Int, Unit> {

    /**
     * Forwards a text-field edit to the ViewModel via `updateState`.
     */
    private fun updateContactAddress(
        params: AccountContactDataScreenParams,
        newText: String
    ) {
        // Each edit sends one pair of field name and text; the CONTACT_ADDRESS key decides which
        // field the ViewModel updates.
        params.callbacks.updateState(
            AccountContactDataFormFieldName.CONTACT_ADDRESS to newText
        )
    }

    @Suppress("LongMethod")
    override fun invoke(
        its: c_2,
        composer: m_2,
        changed: Int
    ) {
        // The body runs unless changed's bits 0 and 4 are exactly 0b10000 and composer.h() is
        // true.
        if (changed and 0b10001 != 0b10000 || !composer.h()) {
            if (x_2.L()) {
                x_2.U(
                    -178135627,
                    changed,
                    -1,
                    "com.taltevio.erste.ui.accounts.contactdata.AccountInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountContactDataScreen.kt:93)"
                )
            }
            val params = parameters
            val ctx = context
            val modifier = v0.m_2.a_5
            val measurePolicy = h_2.a(
                u.c_2.a.f(),
                v0.e_2.a.k(),
                composer,
                0
            )
            val compositeKeyHash = androidx.compose.runtime.h_2.a(composer, 0)
            val localMap = composer.q()
            val materializedModifier = k_2.e(
                composer,
                modifier
            )
            val nodeCompanion = g_2.W
            val factory = nodeCompanion.a()
            if (composer.i() == null) {
                androidx.compose.runtime.h_2.d()
            }
            composer.G()
            if (composer.e()) {
                composer.J(factory)
            } else {
                composer.r()
            }
            val updater = k5_2.b(composer)
            k5_2.e(
                updater,
                measurePolicy,
                nodeCompanion.c()
            )
            k5_2.e(
                updater,
                localMap,
                nodeCompanion.e()
            )
            val setCompositeKeyHash = nodeCompanion.b()
            if (updater.e() || (updater.B() != compositeKeyHash)) {
                updater.s(compositeKeyHash)
                updater.l(
                    compositeKeyHash,
                    setCompositeKeyHash
                )
            }
            k5_2.e(
                updater,
                materializedModifier,
                nodeCompanion.d()
            )
            val columnScope = u.k_2.a
            val contactAddress = z1.h_2.a(
                R.string.contact_address,
                composer,
                6
            )
            val state = params.state
            // A null state shows an empty field instead of failing.
            val value = state?.contactAddress
                ?: ""
            // The hint comes from the Context, not from z1.h_2 like the title and error text.
            val enterContactAddress = ctx.getString(R.string.enter_contact_address)
            val state2 = params.state
            // A null state disables the field, just like a read-only one.
            val enabled = state2 != null && !state2.readOnly
            val state3 = params.state
            val hasError = state3?.contactAddressError
                ?: false
            // Each composer.U(key) is closed by composer.O() before the next opens; the two keys
            // differ and must stay distinct.
            composer.U(2000400824)
            // The error text exists only when contactAddressError is exactly true; a null state
            // gives no text and hasError false.
            val error = if (params.state?.contactAddressError == true) {
                z1.h_2.a(
                    R.string.required_field,
                    composer,
                    6
                )
            } else {
                null
            }
            composer.O()
            composer.U(2000387229)
            // A new lambda is built and stored via composer.s() only when composer.D(params) is
            // true or composer.B() returned m_2.a.a(); otherwise the value from composer.B() is
            // reused.
            val member = composer.D(params)
            var onContactAddressChange = composer.B()
            if (member || (onContactAddressChange == m_2.a.a())) {
                onContactAddressChange = { newText: String ->
                    updateContactAddress(
                        params = params,
                        newText = newText
                    )
                }
                composer.s(onContactAddressChange)
            }
            composer.O()
            // The cast on the callback relies on composer.B() returning the (String) -> Unit
            // stored just above.
            ContactDetailsTextInputWithDisclaimerCell(
                contactAddress,
                value,
                enterContactAddress,
                error,
                "contactAddress",
                enabled,
                false,
                hasError,
                onContactAddressChange as (String) -> Unit,
                null,
                composer,
                24576,
                576
            )
            // The divider uses the same base modifier, inset by spacing_2x.
            CellDivider(
                l_2.j(
                    modifier,
                    e_2.a(R.dimen.spacing_2x, composer, 6),
                    0f,
                    2,
                    null
                ),
                composer,
                0,
                0
            )
            // Closes the node opened by composer.G(); it must come before x_2.T.
            composer.u()
            if (x_2.L()) {
                x_2.T()
            }
        } else {
            composer.K()
        }
    }
}
