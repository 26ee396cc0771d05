/*
 * Shows a focusable popup, sized to its content, that lists menu entries in a RecyclerView. The
 * constructor inflates the layout and hands its root to PopupWindow as the content view. The init
 * block then configures that view: it installs the adapter, tints the background and wires the
 * close icon. Picking an entry first calls the caller's callback and then dismisses the popup.
 */
package com.taltevio.erste.ui.shared.views.menu

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.taltevio.erste.R
import com.taltevio.erste.databinding.ViewErstePopupBinding

class ErstePopupMenu(
    context: Context,
    items: List<ErsteMenuItem>,
    onItemClicked: (ErsteMenuItem) -> Unit
) :
    PopupWindow(
        ViewErstePopupBinding.inflate(LayoutInflater.from(context)).root,
        WRAP_CONTENT,
        WRAP_CONTENT,
        true
    ) {

        init {
            val adapter = ErstePopupMenuAdapter(items) {
                onItemClicked(it)
                dismiss()
            }
            // Binding to contentView, not inflating again, means the views set up here are the
            // ones the popup actually shows.
            ViewErstePopupBinding.bind(contentView).apply {
                menu.adapter = adapter
                root.backgroundTintList =
                    ColorStateList.valueOf(context.resources.getColor(R.color.default_background_light, null))
                closeIcon.setOnClickListener {
                    dismiss()
                }
            }
        }
    }
