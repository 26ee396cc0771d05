/*
 * Shows the outcome of signing a notification, taken from a parcelable result in the launching
 * intent, then sends the user onward. onCreate sets the toolbar title, message, subtitle and icon
 * from the result's subtype and its core fields (type, flowType), staggers the entrance of the two
 * texts, and wires the OK button. OK, toolbar navigation and back press all go through navigate,
 * which opens the result's redirect URI when an app can handle it and otherwise restarts the token
 * dashboard in a fresh task. Launch it with buildIntent, since the extra key is private.
 */
package com.taltevio.erste.ui.token.signing.result

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.data.models.token.signing.NotificationSigningResult
import com.taltevio.erste.databinding.ActivityTransactionSigningResultBinding
import com.taltevio.erste.extensions.getParcelableOrThrow
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.setAnimationAsset
import com.taltevio.erste.ui.shared.utils.DisplayUtils
import com.taltevio.erste.ui.shared.utils.IntentUtils
import com.taltevio.erste.ui.token.dashboard.TokenDashboardActivity

class TransactionSigningResultActivity : BaseActivity() {
    /**
     * LazyThreadSafetyMode.NONE skips locking, so binding must only be touched from the main
     * thread.
     */
    private val bindingDelegate = lazy(LazyThreadSafetyMode.NONE) { ActivityTransactionSigningResultBinding.inflate(layoutInflater) }
    override val binding: ActivityTransactionSigningResultBinding get() = bindingDelegate.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val result = intent.getParcelableOrThrow<NotificationSigningResult>(EXTRA_RESULT)
        initUi(result)
        animateViewEntrance(binding.messageTitle, ANIM_TITLE_ENTRANCE_DELAY)
        animateViewEntrance(binding.messageSubtitle, ANIM_SUBTITLE_ENTRANCE_DELAY)
        binding.okButton.setThrottlingClickListener {
            navigate()
        }
    }


    /**
     * Back press runs navigate instead of the default finish, so leaving takes the same
     * redirect-or-dashboard route as OK.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        navigate()
    }


    private fun initUi(result: NotificationSigningResult) {
        initToolbar(result)
        binding.messageTitle.text = getString(getMessageTitle(result))
        binding.messageSubtitle.text = getMessageSubtitle(result)
        // A result with a flowType gets a static drawable unless it expired; everything else gets
        // an animation. For example, Rejected with a flowType shows ic_sign_consent_fail, while
        // Expired with a flowType still shows the TIME_UP animation.
        if (result.core.flowType != null && result !is NotificationSigningResult.Expired) {
            binding.resultIcon.setImageResource(getAisFlowResultIcon(result))
        } else {
            binding.resultIcon.setAnimationAsset(getAnimationAsset(result))
        }
    }

    private fun initToolbar(result: NotificationSigningResult) {
        binding.toolbar.apply {
            setNavigationOnClickListener { navigate() }
            setTitle(getToolbarTitle(result))
        }
    }

    /**
     * Groups outcomes like getMessageTitle, except that Expired falls into the unsuccessful title
     * here while the message title says the time expired.
     */
    private fun getToolbarTitle(result: NotificationSigningResult): Int {
        return when (result) {
            is NotificationSigningResult.Signed,
            is NotificationSigningResult.AlreadySigned -> R.string.authorization_successful

            is NotificationSigningResult.Rejected,
            is NotificationSigningResult.AlreadyRejected -> R.string.authorization_rejected

            else -> R.string.authorization_unsuccessful
        }
    }

    /**
     * FILE_GROUP_PAYMENT and FILE_SEPA_DIRECT_DEBIT share one asset, and every unlisted type falls
     * back to the generic transaction asset; the reject and success mappings below use the same
     * grouping.
     */
    private fun getFailureAnimationAsset(type: SignNotificationType): AnimationAsset {
        return when (type) {
            SignNotificationType.GROUP_PAYMENT -> AnimationAsset.GROUP_TRANSACTIONS_SIGNING_FAILURE
            SignNotificationType.STANDING_ORDER_CONTRACT -> AnimationAsset.STANDING_ORDER_SIGNING_FAILURE
            SignNotificationType.CARD_PAYMENT -> AnimationAsset.CARD_TRANSACTION_SIGNING_FAILURE
            SignNotificationType.FILE_GROUP_PAYMENT, SignNotificationType.FILE_SEPA_DIRECT_DEBIT -> AnimationAsset.FILE_SIGNING_FAILURE
            SignNotificationType.RECIPIENT_WHITELIST_ENTRY -> AnimationAsset.WHITELIST_SIGNING_FAILURE
            else -> AnimationAsset.TRANSACTION_SIGNING_FAILURE
        }
    }

    private fun getRejectAnimationAsset(type: SignNotificationType): AnimationAsset {
        return when (type) {
            SignNotificationType.GROUP_PAYMENT -> AnimationAsset.GROUP_TRANSACTIONS_SIGNING_REJECT
            SignNotificationType.STANDING_ORDER_CONTRACT -> AnimationAsset.STANDING_ORDER_SIGNING_REJECT
            SignNotificationType.CARD_PAYMENT -> AnimationAsset.CARD_TRANSACTION_SIGNING_REJECT
            SignNotificationType.FILE_GROUP_PAYMENT, SignNotificationType.FILE_SEPA_DIRECT_DEBIT -> AnimationAsset.FILE_SIGNING_REJECT
            SignNotificationType.RECIPIENT_WHITELIST_ENTRY -> AnimationAsset.WHITELIST_SIGNING_REJECT
            else -> AnimationAsset.TRANSACTION_SIGNING_REJECT
        }
    }

    private fun getSuccessAnimationAsset(type: SignNotificationType): AnimationAsset {
        return when (type) {
            SignNotificationType.GROUP_PAYMENT -> AnimationAsset.GROUP_TRANSACTIONS_SIGNING_SUCCESS
            SignNotificationType.STANDING_ORDER_CONTRACT -> AnimationAsset.STANDING_ORDER_SIGNING_SUCCESS
            SignNotificationType.CARD_PAYMENT -> AnimationAsset.CARD_TRANSACTION_SIGNING_SUCCESS
            SignNotificationType.FILE_GROUP_PAYMENT, SignNotificationType.FILE_SEPA_DIRECT_DEBIT -> AnimationAsset.FILE_SIGNING_SUCCESS
            SignNotificationType.RECIPIENT_WHITELIST_ENTRY -> AnimationAsset.WHITELIST_SIGNING_SUCCESS
            else -> AnimationAsset.TRANSACTION_SIGNING_SUCCESS
        }
    }

    /**
     * Expired is checked before type, so it always gets TIME_UP. A Failed CARD_PAYMENT result
     * reaches the else branch and gets CARD_TRANSACTION_SIGNING_FAILURE.
     */
    private fun getAnimationAsset(result: NotificationSigningResult): AnimationAsset {
        return when (result) {
            is NotificationSigningResult.Expired -> AnimationAsset.TIME_UP
            is NotificationSigningResult.Signed, is NotificationSigningResult.AlreadySigned -> getSuccessAnimationAsset(result.core.type)
            is NotificationSigningResult.Rejected, is NotificationSigningResult.AlreadyRejected -> getRejectAnimationAsset(result.core.type)
            else -> getFailureAnimationAsset(result.core.type)
        }
    }

    private fun getMessageTitle(result: NotificationSigningResult): Int {
        return when (result) {
            is NotificationSigningResult.Expired -> R.string.authorization_time_expired
            is NotificationSigningResult.Signed, is NotificationSigningResult.AlreadySigned -> R.string.authorization_successful
            is NotificationSigningResult.Rejected, is NotificationSigningResult.AlreadyRejected -> R.string.authorization_rejected
            else -> R.string.authorization_unsuccessful
        }
    }

    /**
     * Order matters: the flowType check comes first, so Signed or AlreadySigned with a flowType
     * gets the PSD2 text instead of the plain success or already-signed text. Rejected returns
     * null, which leaves the subtitle empty. Failed shows its own message and uses the generic
     * text only when that message is null.
     */
    private fun getMessageSubtitle(result: NotificationSigningResult): String? {
        return when {
            result.core.flowType != null &&
                    (result is NotificationSigningResult.Signed || result is NotificationSigningResult.AlreadySigned) ->
                getStringRes(R.string.psd2_authorization_success_description)

            result is NotificationSigningResult.Signed -> getStringRes(R.string.authorization_successful_description)

            result is NotificationSigningResult.Rejected -> null

            result is NotificationSigningResult.AlreadySigned -> getStringRes(R.string.already_signed_transaction)

            result is NotificationSigningResult.AlreadyRejected -> getStringRes(R.string.already_rejected_transaction)

            result is NotificationSigningResult.Failed -> result.message ?: getStringRes(R.string.authorization_unsuccessful_description)

            else -> getStringRes(R.string.authorization_unsuccessful_description)
        }
    }

    private fun getStringRes(id: Int): String = getString(id)

    /**
     * Only Signed and AlreadySigned count as success here; Rejected and Failed both get the fail
     * icon.
     */
    private fun getAisFlowResultIcon(result: NotificationSigningResult): Int {
        return when (result) {
            is NotificationSigningResult.Signed, is NotificationSigningResult.AlreadySigned -> R.drawable.ic_sign_consent_success
            else -> R.drawable.ic_sign_consent_fail
        }
    }

    /**
     * Starts the view 100 dp below its layout position and transparent, then slides it up and
     * fades it in over 220 ms after the delay. ViewPropertyAnimator starts on its own, so no start
     * call is needed.
     */
    private fun animateViewEntrance(view: View, delay: Long) {
        view.translationY = DisplayUtils.dpToPx(view.context, ANIM_ENTRANCE_TRANSLATION).toFloat()
        view.alpha = 0f
        view.animate()
            .translationY(0f)
            .alpha(1f)
            .setDuration(ANIM_ENTRANCE_DURATION)
            .setStartDelay(delay)
    }

    private fun navigate() {
        // Read again as nullable, so a missing result skips the redirect and goes to the
        // dashboard.
        val result = intent.getParcelableExtra<NotificationSigningResult>(EXTRA_RESULT)
        val redirectUri = result?.core?.redirectUri
        val dashboardIntent = TokenDashboardActivity.buildIntent(this)
        // Clearing the task removes this screen and whatever sits beneath it, leaving the
        // dashboard as the root.
        dashboardIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // A null or empty URI, or one that no installed activity resolves, falls back to the
        // dashboard. A resolvable URI is opened without clearing the task or finishing this
        // screen.
        if (!redirectUri.isNullOrEmpty()) {
            val intent = IntentUtils.getViewIntent(redirectUri)
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(intent)
            } else {
                startActivity(dashboardIntent)
            }
        } else {
            startActivity(dashboardIntent)
        }
    }

    companion object {
        private const val EXTRA_RESULT = "EXTRA_RESULT"
        /**
         * Delays are in ms, so the subtitle starts 50 ms after the title.
         */
        private const val ANIM_TITLE_ENTRANCE_DELAY = 30L
        private const val ANIM_SUBTITLE_ENTRANCE_DELAY = 80L
        private const val ANIM_ENTRANCE_DURATION = 220L
        /**
         * In dp; animateViewEntrance converts it to pixels.
         */
        private const val ANIM_ENTRANCE_TRANSLATION = 100

        /**
         * The only way to store the result under the private key that onCreate and navigate read.
         */
        fun buildIntent(context: Context, result: NotificationSigningResult): Intent =
            Intent(context, TransactionSigningResultActivity::class.java).apply {
                putExtra(EXTRA_RESULT, result)
            }
    }
}
