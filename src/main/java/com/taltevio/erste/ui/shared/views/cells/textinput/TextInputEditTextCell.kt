/*
 * Extends the Material edit text so the paste menu action can be handed to a listener. Every
 * constructor makes the view focusable, including in touch mode. With a listener set, pasting
 * inserts nothing itself: the listener gets the last clipboard copy and decides what to do with
 * it.
 */
package com.taltevio.erste.ui.shared.views.cells.textinput

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.google.android.material.textfield.TextInputEditText
import com.taltevio.erste.data.utils.ClipboardUtils

class TextInputEditTextCell : TextInputEditText {

    private var listener: PasteListener? = null
    private var allowDefaultKeyboard = true

    constructor(context: Context) : super(context) {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        isFocusable = true
        isFocusableInTouchMode = true
    }

    /**
     * Returning true marks the paste as handled, so super never runs and the field text stays
     * unchanged. Without a listener, paste and every other menu id get the default handling.
     */
    override fun onTextContextMenuItem(id: Int): Boolean = when {
        listener != null && id == android.R.id.paste -> {
            val copyContent = ClipboardUtils.getLastCopy(context)
            listener?.onPaste(copyContent)
            true
        }
        else -> super.onTextContextMenuItem(id)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!allowDefaultKeyboard && event.actionMasked == MotionEvent.ACTION_UP) {
            cancelLongPress()
        }
        return super.onTouchEvent(event)
    }

    fun setPasteListener(listener: PasteListener) {
        this.listener = listener
    }

    interface PasteListener {
        fun onPaste(text: String)
    }
}
