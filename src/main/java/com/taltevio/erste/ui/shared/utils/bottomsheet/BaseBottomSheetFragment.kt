/*
 * Base for bottom-sheet dialogs that open fully expanded, resize when the keyboard appears, and
 * place each subclass's layoutRes inside a shared container layout. A subclass supplies only
 * layoutRes. contentLayoutView is assigned in onCreateView and cannot be read before then.
 */
package com.taltevio.erste.ui.shared.utils.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltevio.erste.R

abstract class BaseBottomSheetFragment : BottomSheetDialogFragment() {

    lateinit var contentLayoutView: View

    @get:LayoutRes
    abstract val layoutRes: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate because onCreateDialog runs later and builds the dialog
        // with it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Forces the sheet to open expanded instead of in its peek state, once the sheet view
            // exists at show time.
            setOnShowListener {
                (it as? BottomSheetDialog)?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.let { sheet ->
                    BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contextThemeWrapper =
            ContextThemeWrapper(activity, R.style.WhiteBackgroundTheme)
        // Only the container is inflated with the white-background theme; the content below uses
        // the original inflater and its theme.
        val localInflater = inflater.cloneInContext(contextThemeWrapper)
        val view = localInflater.inflate(R.layout.fragment_bottom_sheet_container, container, false)
        // Inflated with the container as parent but not attached, so it gets the container's
        // layout params, then added explicitly.
        contentLayoutView = inflater.inflate(layoutRes, view as ViewGroup, false)
        view.addView(contentLayoutView)
        return view
    }
}
