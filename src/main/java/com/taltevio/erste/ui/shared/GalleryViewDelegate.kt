/*
 * Keeps a bottom-sheet gallery in step with its toggle label and chevron icon. Call
 * showGalleryState first. With permission it expands or collapses the sheet and unlocks it;
 * without permission it collapses and locks it. Either way it then sets the label and icon
 * directly. Later changes, from switchGalleryVisibility or from a user drag, arrive through the
 * sheet callback, which updates isGalleryVisible, notifies onVisibilityChanged and fades the label
 * over to its new text, while the icon rotates with the slide.
 */
package com.taltevio.erste.ui.shared

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.views.BottomSheetLockableBehavior

class GalleryViewDelegate(
    private val gallerySheetView: View,
    var galleryPermissionGranted: Boolean = false,
    private val gallerySwitchLabel: TextView,
    private val gallerySwitchIcon: ImageView,
    private val onVisibilityChanged: ((Boolean) -> Unit)? = null
) {

    private lateinit var gallerySheetBehavior: BottomSheetLockableBehavior<*>
    private var isGalleryVisible = false

    init {
        initGallerySheet()
    }

    private fun hideGallery() {
        gallerySheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private fun initGallerySheet() {
        // The sheet view's layout behavior must be a BottomSheetLockableBehavior, or this cast
        // throws during construction.
        gallerySheetBehavior = BottomSheetBehavior.from(gallerySheetView) as BottomSheetLockableBehavior<*>
        gallerySheetBehavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The offset runs from 0 when collapsed to 1 when expanded, so the icon turns from
                // 0° to 180°; halfway, at 0.5, it sits at 90°.
                gallerySwitchIcon.rotation = slideOffset * DEGREES_180
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Dragging and settling states are ignored, so visibility flips and the callback
                // fires only when the sheet comes to rest.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED || newState == BottomSheetBehavior.STATE_EXPANDED) {
                    isGalleryVisible = (newState == BottomSheetBehavior.STATE_EXPANDED)
                    onVisibilityChanged?.invoke(isGalleryVisible)
                    switchGallerySwitchLabel()
                }
            }
        })
    }

    private fun showAdequateGallerySwitchIcon() {
        gallerySwitchIcon.setImageResource(R.drawable.ic_chevron_up_white)
        if (isGalleryVisible) {
            // This matches the 180° that onSlide reaches when fully expanded, so the chevron
            // points the right way without a slide.
            gallerySwitchIcon.rotation = DEGREES_180.toFloat()
        }
    }

    private fun showAdequateGallerySwitchLabel() {
        gallerySwitchLabel.setText(if (isGalleryVisible) R.string.hide_gallery else R.string.show_gallery)
    }

    private fun showGallery() {
        gallerySheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun switchGallerySwitchLabel() {
        // The label fades from full opacity to 0.3 in 150 ms and then reverses once, about 300 ms
        // in all. The text is swapped on the repeat, at the dimmest point.
        AlphaAnimation(FULL_ALPHA_ANIM, LOW_ALPHA_ANIM).apply {
            duration = GALLERY_SWITCH_ANIMATION_DURATION_MILLIS.toLong()
            repeatCount = 1
            repeatMode = Animation.REVERSE
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationEnd(animation: Animation) {}
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) = showAdequateGallerySwitchLabel()
            })
        }.also {
            gallerySwitchLabel.startAnimation(it)
        }
    }

    fun lockGallery() {
        hideGallery()
        gallerySheetBehavior.setLocked(true)
    }

    fun showGalleryState(visible: Boolean) {
        if (galleryPermissionGranted) {
            // The flag is set here so that the label and icon update at once, before the sheet's
            // callback reports the settled state.
            isGalleryVisible = visible
            if (isGalleryVisible) showGallery() else hideGallery()
            gallerySheetBehavior.setLocked(false)
        } else {
            lockGallery()
        }
        showAdequateGallerySwitchLabel()
        showAdequateGallerySwitchIcon()
    }

    fun switchGalleryVisibility() {
        // This decides from the last settled state, so a toggle during a drag acts on where the
        // sheet last came to rest.
        if (isGalleryVisible) hideGallery() else showGallery()
    }

    companion object {
        private const val DEGREES_180 = 180
        private const val FULL_ALPHA_ANIM = 1.0f
        private const val LOW_ALPHA_ANIM = 0.3f
        private const val GALLERY_SWITCH_ANIMATION_DURATION_MILLIS = 150
    }
}
