package com.taltevio.erste.ui.accounts.contactdata

import androidx.compose.foundation.layout.l_2
import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.k5_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.platform.m3_2

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ErsteButton
import com.taltevio.erste.ui.shared.composables.ErsteButton

import u.h_2
import u.n0_2

import u1.g_2

import v.c_2

import v0.k_2

import z1.a_2
import z1.e_2

/**
 * Composable content for the "Add Email" button row.
 *
 * Used as the content of a lazy list item.
 *
 * @param parameters stable parameters and callbacks (carries `state` and `callbacks.onEnterAdditionalEmailAddress`)
 */
internal class AddEmailButtonItem(
    private val parameters: AccountContactDataScreenParams
) : Function3<c_2, m_2, Int, Unit> {

    override fun invoke(
        its: c_2,
        composer: m_2,
        changed: Int
    ) {
        // The body runs unless changed's bits 0 and 4 read exactly 0b10000 and composer.h() is
        // true; e.g. 16 can take the else branch, while 17 or 0 always run the body.
        if (changed and 0b10001 != 0b10000 || !composer.h()) {
            // x_2.U here and x_2.T at the end sit behind the same x_2.L() check, so they stay
            // paired; keep them together when editing.
            if (x_2.L()) {
                x_2.U(
                    1607146585,
                    changed,
                    -1,
                    "com.taltevio.erste.ui.accounts.contactdata.AccountInfoScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountContactDataScreen.kt:405)"
                )
            }
            // The last inset is spacing_4x; SubmitChangesButtonItem uses spacing_3x there, and
            // that is the only layout difference between the two rows.
            val modifier = l_2.l(
                l_2.j(
                    v0.m_2.a_5,
                    e_2.a(R.dimen.spacing_3x, composer, 6),
                    0f,
                    2,
                    null
                ),
                0f,
                0f,
                0f,
                e_2.a(R.dimen.spacing_4x, composer, 6),
                7,
                null
            )
            val params = parameters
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
            // This check must stay before composer.G(); the node setup below depends on that
            // order.
            if (composer.i() == null) {
                androidx.compose.runtime.h_2.d()
            }
            composer.G()
            // factory is only used on the composer.e() branch; the other branch calls composer.r()
            // instead.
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
            // The key hash is rewritten only when updater.e() is true or updater.B() differs from
            // the current value, so an unchanged hash is not set twice.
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
            n0_2.a(
                o_2.i(
                    v0.m_2.a_5,
                    e_2.a(R.dimen.spacing_2x, composer, 6)
                ),
                composer,
                0
            )
            val addAdditionalEmailAddress = z1.h_2.a(
                R.string.ebc_change_contact_details_enter_email_button_title,
                composer,
                6
            )
            val onEnterAdditionalEmailAddress = params.callbacks.onEnterAdditionalEmailAddress
            val roundedCornerShape = x.g_2.c(
                e_2.a(
                    R.dimen.home_button_corner_radius,
                    composer,
                    6
                )
            )
            // Both colours are white. The dark_blue text colour is passed separately to the
            // button.
            val buttonColors = ErsteButton.colors_RFnl5yQ(
                a_2.a(
                    R.color.white,
                    composer,
                    6
                ),
                a_2.a(
                    R.color.white,
                    composer,
                    6
                ),
                composer,
                384
            )
            val state = params.state
            // Enabled only when state exists, is not read-only and holds fewer than 4 emails; e.g.
            // 3 emails enables it, 4 disables it, and a null state disables it.
            val enabled = state != null && !state.readOnly && state.emails.size < 4
            ErsteButton(
                addAdditionalEmailAddress,
                a_2.a(
                    R.color.dark_blue,
                    composer,
                    6
                ),
                buttonColors,
                onEnterAdditionalEmailAddress,
                m3_2.a(
                    o_2.h(
                        v0.m_2.a_5,
                        0f,
                        1,
                        null
                    ),
                    "addEmail"
                ),
                roundedCornerShape,
                enabled,
                composer,
                24576,
                0
            )
            // Closes the node opened by composer.G(); it must run before x_2.T.
            composer.u()
            if (x_2.L()) {
                x_2.T()
            }
        } else {
            composer.K()
        }
    }
}
