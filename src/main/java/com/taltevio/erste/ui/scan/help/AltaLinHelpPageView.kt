/*
 * Binds one page of a help pager to its layout: the init block inflates the page layout into this
 * view and sets up preferences, then setPage fills in an animation and a description. When the
 * current language is English, setPage swaps two known partial-scan animations for their English
 * variants.
 */
package com.taltevio.erste.ui.scan.help

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.data.storage.PreferencesImpl
import com.taltevio.erste.databinding.ViewAltaLinHelpPageBinding
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.setAnimationAsset

import androidx.constraintlayout.widget.ConstraintLayout

class AltaLinHelpPageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttrs: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttrs) {

    /**
     * Set only in initLayout, so it is non-null once construction ends.
     */
    private var binding: ViewAltaLinHelpPageBinding? = null
    private lateinit var preferences: Preferences

    init {
        initLayout()
        preferences = PreferencesImpl(context)
    }

    private fun initLayout() {
        binding = ViewAltaLinHelpPageBinding.inflate(
            LayoutInflater.from(context),
            this,
        )
    }

    fun setPage(page: AltaLinHelpPage) {
        // The swap writes into the passed page, so callers that reuse that page object keep the
        // English asset afterwards.
        if (Language.ENGLISH == preferences.getCurrentLanguage()) {
            binding?.lottieImage?.imageAssetsFolder = "animations/images/"
            // Matched by asset name, so a page whose asset only shares the name of one of these
            // two is swapped too.
            when (page.animationAsset.assetName) {
                AnimationAsset.INSTRUCTIONS_PARTIAL_SCAN_2.assetName -> {
                    page.animationAsset = AnimationAsset.INSTRUCTIONS_PARTIAL_SCAN_2_ENG
                }
                AnimationAsset.INSTRUCTIONS_PARTIAL_SCAN_3.assetName -> {
                    page.animationAsset = AnimationAsset.INSTRUCTIONS_PARTIAL_SCAN_3_ENG
                }
                else -> { /* No special handling needed */ }
            }
        }
        binding?.lottieImage?.setAnimationAsset(page.animationAsset)
        binding?.description?.setText(page.descriptionResId)
    }
}
