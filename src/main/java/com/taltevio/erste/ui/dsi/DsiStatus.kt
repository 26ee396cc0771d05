/*
 * Describes contract states as bit values and turns a status number into a colour and a label for
 * display, plus a signed or unsigned colour and label for individual signers. The contract helpers
 * resolve the number through fromKey, which needs an exact key match, and then branch on the
 * entry. The signer helpers take only a boolean and never consult the enum.
 */
package com.taltevio.erste.ui.dsi

import android.content.Context
import androidx.compose.ui.graphics.Color
import com.taltevio.erste.R
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Contract status flags; Active, Archive and All are combinations of the single status bits.
 */
enum class DsiStatus(val key: Int) {
    /**
     * Single states are powers of two so they can be combined; the combined entries work out to
     * Active 134, Archive 234 and All 254.
     */
    None(0),
    WaitToSign(1),
    Open(2),
    PartiallySigned(4),
    Signed(8),
    Canceled(16),
    Expired(32),
    Error(64),
    Delayed(128),
    Active(2 + 4 + 128),
    Archive(2 + 8 + 32 + 64 + 128),
    All(2 + 4 + 8 + 16 + 32 + 64 + 128);

    companion object {
        /**
         * fromKey compares whole keys, not bits, so a combined value with no entry of its own
         * throws NoSuchElementException; for example, 6 for Open plus PartiallySigned.
         */
        @JvmStatic
        fun fromKey(key: Int) = values().first { it.key == key }

        /**
         * Open and Delayed share one colour, and so do Canceled and Error. Active gets its own
         * colour, while None, WaitToSign, Archive and All fall to grey_blue.
         */
        fun contractStatusColor(context: Context, status: Int): Color {
            return when (fromKey(status)) {
                Open -> Color(ContextCompat.getColor(context, R.color.dsi_wait_sign))
                PartiallySigned -> Color(ContextCompat.getColor(context, R.color.dsi_partially_signed_status))
                Signed -> Color(ContextCompat.getColor(context, R.color.bright_green))
                Canceled -> Color(ContextCompat.getColor(context, R.color.red_error))
                Expired -> Color(ContextCompat.getColor(context, R.color.grey_blue))
                Error -> Color(ContextCompat.getColor(context, R.color.red_error))
                Delayed -> Color(ContextCompat.getColor(context, R.color.dsi_wait_sign))
                Active -> Color(ContextCompat.getColor(context, R.color.george_blue))
                else -> Color(ContextCompat.getColor(context, R.color.grey_blue))
            }
        }

        /**
         * Active falls into else here, so it shows the Open title even though its colour differs
         * from Open's; None, WaitToSign, Archive and All read the same way.
         */
        fun contractStatusText(context: Context, status: Int): String {
            return when (fromKey(status)) {
                Open -> context.getString(R.string.pki_inbox_contract_status_open_title)
                PartiallySigned -> context.getString(R.string.pki_inbox_contract_status_partially_signed_title)
                Signed -> context.getString(R.string.pki_inbox_contract_status_signed_title)
                Canceled -> context.getString(R.string.pki_inbox_contract_status_canceled_title)
                Expired -> context.getString(R.string.pki_inbox_contract_status_expired_title)
                Error -> context.getString(R.string.error)
                Delayed -> context.getString(R.string.pki_inbox_contract_status_delayed_title)
                else -> context.getString(R.string.pki_inbox_contract_status_open_title)
            }
        }

        fun signerStatusColor(context: Context, hasSigned: Boolean): Color {
            return if (hasSigned) {
                Color(ContextCompat.getColor(context, R.color.green_default))
            } else {
                Color(ContextCompat.getColor(context, R.color.red_error))
            }
        }

        /**
         * Uppercasing with Locale.ROOT keeps the result the same whatever the device locale, since
         * some locales case letters like i differently.
         */
        fun signerStatusText(context: Context, hasSigned: Boolean): String {
            return if (hasSigned) {
                context.getString(R.string.pki_inbox_contract_status_signed_title).uppercase(Locale.ROOT)
            } else {
                context.getString(R.string.pki_inbox_contract_sign_wait_for_sign_title).uppercase(
                    Locale.ROOT,
                )
            }
        }
    }
}
