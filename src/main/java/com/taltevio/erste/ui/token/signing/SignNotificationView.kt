/*
 * Renders one pending signing notification as a compact vertical row. A caller creates the view,
 * then passes a SignNotification to setNotification. That method takes the icon from the
 * notification's core type, and the label, large caption and up to two detail lines from its
 * concrete subclass, writing them into the inflated binding. Tap handling is attached separately
 * through setClickListener. Optional views such as the second detail line, brand logo and
 * whitelist note are only ever made visible here, never hidden.
 */
package com.taltevio.erste.ui.token.signing

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.taltevio.erste.R
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.databinding.ViewSignNotificationBinding
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.extensions.showAndApply
import com.taltevio.erste.ui.shared.utils.formatStaticNationalIban

class SignNotificationView : LinearLayout {
    /**
     * Property initializers run before any secondary constructor body, so the binding is already
     * inflated into this layout when init() runs.
     */
    private val binding = ViewSignNotificationBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        initLayout()
    }

    private fun formatCount(count: Int) = resources.getString(R.string.number_of_orders, count)

    /**
     * The icon is chosen by core type, not subclass. GOOGLE_PAY reuses the card payment icon, both
     * file types share one icon, and any unlisted type falls back to the generic transaction icon.
     */
    private fun getIcon(type: SignNotificationType) =
        when (type) {
            SignNotificationType.GROUP_PAYMENT -> R.drawable.ic_signing_notification_group
            SignNotificationType.STANDING_ORDER_CONTRACT -> R.drawable.ic_signing_notification_standing_order
            SignNotificationType.CARD_PAYMENT -> R.drawable.ic_signing_notification_card_payment
            SignNotificationType.GOOGLE_PAY -> R.drawable.ic_signing_notification_card_payment
            SignNotificationType.FILE_SEPA_DIRECT_DEBIT -> R.drawable.ic_signing_notification_file
            SignNotificationType.FILE_GROUP_PAYMENT -> R.drawable.ic_signing_notification_file
            SignNotificationType.RECIPIENT_WHITELIST_ENTRY -> R.drawable.ic_signing_notification_whitelist
            else -> R.drawable.ic_signing_notification_transaction
        }

    /**
     * The first matching branch wins, and any unmatched subclass is labelled as a plain
     * transaction.
     */
    private fun getLabel(notification: SignNotification) = when (notification) {
        is SignNotification.GsmPurchase -> R.string.gsm_voucher
        is SignNotification.GroupPayment -> R.string.group_signing
        is SignNotification.CardPayment -> R.string.card_transaction
        is SignNotification.GooglePay -> R.string.transaction_push_provisioning_notification_card_title
        is SignNotification.File -> R.string.file
        is SignNotification.WhitelistEntry -> R.string.recipient_name
        is SignNotification.StandingOrder -> R.string.standing_order
        else -> R.string.transaction
    }

    /**
     * Branches are tried in order, so CardPayment and GooglePay are matched before the Payment
     * branch. Group and file notifications show a formatted order count, and an unmatched subclass
     * yields an empty string.
     */
    private fun detail1(notification: SignNotification) = when (notification) {
        is SignNotification.CardPayment -> notification.cardPan
        is SignNotification.GooglePay -> notification.cardPan
        is SignNotification.Payment -> notification.recipientName
        is SignNotification.GroupPayment -> formatCount(notification.numberOfOrders)
        is SignNotification.File -> formatCount(notification.numberOfOrders)
        is SignNotification.WhitelistEntry -> notification.recipientIban
        is SignNotification.StandingOrder -> notification.recipientName
        is SignNotification.GsmPurchase -> notification.operatorName
        else -> ""
    }

    /**
     * Only Payment and StandingOrder have a second line; null means the detail2 view is left
     * untouched.
     */
    private fun detail2(notification: SignNotification) = when (notification) {
        is SignNotification.Payment -> notification.recipientAccountNumber
        is SignNotification.StandingOrder -> notification.recipientIban
        else -> null
    }

    /**
     * WhitelistEntry has no amount, so its recipient name fills the large caption slot. For other
     * notifications a null amount gives an empty caption.
     */
    private fun getLargeCaption(notification: SignNotification): String =
        when (notification) {
            is SignNotification.WhitelistEntry -> notification.recipientName
            else -> notification.core.amount?.toString() ?: ""
        }

    /**
     * Sizes the row to the parent's width and its content's height, using margin-capable params.
     */
    private fun initLayout() {
        layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
    }

    fun setClickListener(listener: () -> Unit) {
        // Taps on the card are throttled before the listener is called.
        binding.card.setThrottlingClickListener { listener() }
    }

    fun setNotification(notification: SignNotification) {
        binding.icon.setImageResource(getIcon(notification.core.type))
        binding.notificationTypeLabel.setText(resources.getString(getLabel(notification)))

        // Handle special formatting for GooglePay
        if (notification is SignNotification.GooglePay) {
            // GooglePay puts an action title in the amount slot instead of an amount, styled in
            // blue at TEXT_SIZE_SP. The SP unit lets the size follow the user's font scale.
            binding.amount.setText(
                resources.getString(R.string.transaction_push_provisioning_notification_action_title)
            )
            binding.amount.setTextColor(ContextCompat.getColor(context, R.color.george_blue))
            binding.amount.setTextSize(TypedValue.COMPLEX_UNIT_SP, TEXT_SIZE_SP)
        } else {
            binding.amount.setText(getLargeCaption(notification))
        }

        binding.detail1.setText(detail1(notification))

        // The raw value goes through the IBAN formatter first, and detail2 is shown only once a
        // formatted value exists.
        detail2(notification)?.let { formatStaticNationalIban(it) }?.let {
            binding.detail2.showAndApply { text = it }
        }

        // The format resource receives the channel first and the date second.
        binding.dateAndChannel.text = context.getString(R.string.date_and_channel_format, notification.core.channel, notification.core.date)

        // Show card brand logo for CardPayment and GooglePay
        when (notification) {
            is SignNotification.CardPayment -> binding.topRightImage.showAndApply { setImageResource(notification.cardBrand.iconResId) }
            is SignNotification.GooglePay -> binding.topRightImage.showAndApply { setImageResource(notification.cardBrand.iconResId) }
            else -> {}
        }

        // Handle whitelist info for Payment
        if (notification is SignNotification.Payment) {
            // The note is shown only for payments flagged to add their recipient to the whitelist,
            // and its text embeds the recipient name.
            if (notification.willAddToWhitelist) {
                binding.whitelistLabel.text = resources.getString(R.string.transaction_signing_whitelist_info, notification.recipientName)
                binding.whitelistLabel.show()
            }
        }
    }

    companion object {
        private const val TEXT_SIZE_SP = 16f
    }
}
