/*
 * Two-step tutorial overlay. The intro tooltip is visible first. Tapping its action fades the
 * intro out while fading in the filter tooltip and the filter view. Confirming that tooltip closes
 * the activity, and buildIntent is the way to start it.
 */
package com.taltevio.erste.ui.accounts.preview.tutorial

import android.animation.Animator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ActivityAccountPreviewTutorialBinding
import com.taltevio.erste.extensions.hide
import com.taltevio.erste.extensions.setThrottlingClickListener
import com.taltevio.erste.extensions.show
import com.taltevio.erste.ui.shared.BaseActivity
import com.taltevio.erste.ui.shared.utils.AnimationUtil

class AccountPreviewTutorialActivity : BaseActivity() {

    companion object {
        @JvmStatic
        fun buildIntent(context: Context) = Intent(context, AccountPreviewTutorialActivity::class.java)
    }

    /**
     * NONE skips synchronisation, so the binding must be read from a single thread only. The
     * layout is inflated on the first read.
     */
    private val bindingLazy: Lazy<ActivityAccountPreviewTutorialBinding> = lazy(LazyThreadSafetyMode.NONE) {
        ActivityAccountPreviewTutorialBinding.inflate(layoutInflater)
    }

    override val binding
        get() = bindingLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initFinishingActionLabels()
        initListeners()
    }

    private fun initFinishingActionLabels() {
        // The last tooltip is labelled as the finishing action, and confirming it finishes the
        // activity.
        binding.transactionsFilterTooltip.setActionLabel(getString(R.string.great_thanks))
    }

    private fun initListeners() {
        binding.introTooltipAction.setThrottlingClickListener {
            switchStep(listOf(binding.introTooltip), listOf(binding.transactionsFilterTooltip, binding.filter))
        }

        binding.transactionsFilterTooltip.setOnConfirmListener { finish() }
    }

    private fun switchStep(viewsToHide: List<View>, viewsToShow: List<View>) {
        val hideViewAnimations = viewsToHide.map { AnimationUtil.alphaAnimator(it, 1f, 0f) }
        val showViewAnimations = viewsToShow.map { AnimationUtil.alphaAnimator(it, 0f, 1f) }

        // The incoming views are made visible before the fades start, so their alpha animation
        // from 0 to 1 can be seen.
        viewsToShow.forEach { it.show() }

        // Both lists are spread into one Animator array so all the fades play together. The
        // outgoing views are hidden only in the completion callback, after they reach alpha 0.
        AnimationUtil.playTogether(arrayOf<Animator>(*hideViewAnimations.toTypedArray(), *showViewAnimations.toTypedArray())) {
            viewsToHide.forEach { it.hide() }
        }
    }
}
