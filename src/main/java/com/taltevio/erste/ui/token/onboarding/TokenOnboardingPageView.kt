/*
 * A ConstraintLayout that inflates its own layout and shows one onboarding page: setPage puts the
 * page's animation asset into the Lottie view and its string resource into the description text.
 */
package com.taltevio.erste.ui.token.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltevio.erste.databinding.ViewTokenOnboardingPageBinding
import com.taltevio.erste.ui.shared.setAnimationAsset

class TokenOnboardingPageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * Inflating with this view as root attaches the layout at construction, so the bound views
     * exist before setPage is first called.
     */
    private val binding = ViewTokenOnboardingPageBinding.inflate(LayoutInflater.from(context), this)

    fun setPage(page: TokenOnboardingPage) {
        binding.lottieImage.setAnimationAsset(page.animationAsset)
        binding.description.setText(page.descriptionResId)
    }
}
