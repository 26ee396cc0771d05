package com.taltevio.erste.ui.shared.views

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar

/**
 * Loader shown over the screen: a spinner on a transparent window. Only the non-blocking loader
 * is cancelable.
 */
class ProgressDialog @JvmOverloads constructor(context: Context, cancelable: Boolean = false) : Dialog(context) {

    init {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(false)
        setContentView(ProgressBar(context))
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
