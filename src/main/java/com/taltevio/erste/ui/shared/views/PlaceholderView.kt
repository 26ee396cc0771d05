/*
 * A centred, full-size placeholder made of an image or animation, a description and an action
 * button, inflated into a vertical LinearLayout. The init block builds the layout first, because
 * attribute parsing writes into the binding. Styled attributes can then replace the default text
 * size, background and content. The public setters change the same views after construction and
 * come in string and resource overloads. Both action-label setters also make the button visible.
 */
package com.taltevio.erste.ui.shared.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ViewPlaceholderBinding
import com.taltevio.erste.extensions.getColorCompat
import com.taltevio.erste.extensions.isNotNullOrEmpty
import com.taltevio.erste.extensions.setVerticalPadding
import com.taltevio.erste.ui.shared.AnimationAsset
import com.taltevio.erste.ui.shared.setAnimationAsset
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt

class PlaceholderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is lateinit because initLayout assigns it during init, before extractAttrs reads it.
     */
    private lateinit var binding: ViewPlaceholderBinding

    init {
        initLayout()
        attrs?.let { extractAttrs(it) }
    }

    private fun extractAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.PlaceholderView, 0, 0).apply {
            // The fallback is 18sp converted with scaledDensity and rounded, so a scaledDensity of
            // 2 gives 36px. The size is applied in pixels, so it is not scaled a second time.
            val textSize = getDimensionPixelSize(
                5,
                (DEFAULT_FONT_SIZE_SP * this@PlaceholderView.resources.displayMetrics.scaledDensity).roundToInt()
            )
            binding.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
            setImage(getDrawable(6))
            setDescription(getString(4))
            // The asset is applied only when fromKey returns one for the stored integer, whose
            // default is -1.
            AnimationAsset.fromKey(getInt(3, -1))?.let {
                setAnimationAsset(it)
            }
            // A named animation is set after the asset key, so it is the last image source
            // applied.
            getString(2)?.let {
                setAnimation(it)
            }
            setBackgroundColor(getColor(0, context.getColorCompat(R.color.default_background_light)))
            // The action button is labelled and shown only for a non-empty string. Otherwise its
            // visibility stays as the layout defines it.
            getString(1)
                .takeIf { it.isNotNullOrEmpty() }
                ?.let { setActionLabel(it) }
            recycle()
        }
    }

    private fun initLayout() {
        setBackgroundColor(ContextCompat.getColor(context, R.color.default_background_light))
        layoutParams = LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        orientation = VERTICAL
        gravity = Gravity.CENTER
        setVerticalPadding(resources.getDimensionPixelSize(R.dimen.spacing_3x))
        binding = ViewPlaceholderBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * This reverses the visibility that either setActionLabel overload turns on.
     */
    fun hideAction() {
        binding.action.visibility = View.GONE
    }

    fun setActionClickListener(action: () -> Unit) {
        binding.action.setOnClickListener { action() }
    }

    fun setActionLabel(action: String?) {
        binding.action.visibility = View.VISIBLE
        binding.action.text = action
    }

    fun setAnimation(assetName: String) {
        binding.image.setAnimation(assetName)
    }

    fun setAnimationAsset(type: AnimationAsset) {
        binding.image.setAnimationAsset(type)
    }

    fun setDescription(description: String?) {
        binding.description.text = description
    }

    fun setImage(image: Drawable?) {
        binding.image.setImageDrawable(image)
    }

    fun setDescription(@StringRes descriptionResId: Int) {
        binding.description.setText(descriptionResId)
    }

    fun setImage(@DrawableRes imageResId: Int) {
        binding.image.setImageResource(imageResId)
    }

    fun setActionLabel(@StringRes labelResId: Int) {
        binding.action.visibility = View.VISIBLE
        binding.action.setText(labelResId)
    }

    companion object {
        private const val DEFAULT_FONT_SIZE_SP = 18f
    }
}
