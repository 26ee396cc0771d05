/*
 * Builds the app's shared dialogs from a context, keeping no state between calls. showAlert and
 * showConfirm inflate a custom layout, fill its title, icon and body through setDialogState, and
 * wrap it in a Material alert dialog. They show the dialog and then wire the layout's own TextView
 * buttons, which run the caller's listener before closing it. showMultiChoiceDialog and
 * showSingleChoiceDialog use list dialogs instead, with orDefaultTitle supplying the app name when
 * no title is given.
 */
package com.taltevio.erste.ui.shared.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.taltevio.erste.R
import com.taltevio.erste.extensions.setThrottlingClickListener
import kotlin.jvm.JvmStatic

@Suppress("TooManyFunctions", "LongParameterList")
object MaterialDialogUtils {

    /**
     * A null title falls back to the app_name string, while an empty string is kept as is.
     */
    private fun orDefaultTitle(title: String?, context: Context) = title ?: context.getString(R.string.app_name)

    /**
     * Picks the fallback title and the icon by dialog type. ALERT uses the warning string and
     * alert icon, ERROR uses the error string and icon, and null uses the info string and icon. A
     * given title always wins over the fallback, and the icon is skipped when dialogIcon is null.
     */
    private fun setDialogState(context: Context, dialogType: DialogType?, title: String?, tvTitle: TextView, dialogIcon: ImageView?) {
        when (dialogType) {
            DialogType.ALERT -> {
                tvTitle.text = title ?: context.resources.getString(R.string.warning)
                dialogIcon?.setImageResource(R.drawable.ic_dialog_alert)
            }
            DialogType.ERROR -> {
                tvTitle.text = title ?: context.resources.getString(R.string.error)
                dialogIcon?.setImageResource(R.drawable.ic_dialog_error)
            }
            else -> {
                tvTitle.text = title ?: context.resources.getString(R.string.info)
                dialogIcon?.setImageResource(R.drawable.ic_dialog_info)
            }
        }

    }

    /**
     * Shows a one-button dialog that the back key and outside touches cannot close, so the
     * positive button is the only way out. onDismiss runs on that dismissal, after the button's
     * listener.
     */
    @JvmStatic
    fun showAlert(
        context: Context,
        title: String?,
        message: CharSequence,
        positiveButtonText: String?,
        dialogListener: DialogUtils.DialogListener? = null,
        onDismiss: (() -> Unit)? = null,
        dialogType: DialogType? = null
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_alert, null, false)

        val tvTitle = view.findViewById<TextView>(R.id.dialogTitle)
        val dialogIcon = view.findViewById<ImageView>(R.id.dialogIcon)
        setDialogState(context, dialogType, title, tvTitle, dialogIcon)
        view.findViewById<TextView>(R.id.dialogBody).text = message

        val dialog: AlertDialog = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog)
            .setView(view)
            .setCancelable(false)
            .setOnDismissListener { _ ->
                onDismiss?.invoke()
            }
            .create()

        dialog.show()

        // The button is a TextView inside the custom layout, not a dialog button, so its handler
        // must dismiss the dialog itself. A null text falls back to the ok string.
        val positiveButton = view.findViewById<TextView>(R.id.textPositiveButton)
        positiveButton.text = positiveButtonText ?: context.getString(R.string.ok)
        positiveButton.setThrottlingClickListener {
            dialogListener?.onPressed()
            dialog.dismiss()
        }
    }

    /**
     * Same flow as showAlert, but with a second button and a cancelable flag chosen by the caller.
     */
    @JvmStatic
    fun showConfirm(
        context: Context,
        title: String?,
        message: String,
        positiveButtonText: String?,
        positiveButtonListener: DialogUtils.DialogListener?,
        negativeButtonText: String?,
        negativeButtonListener: DialogUtils.DialogListener?,
        cancelable: Boolean,
        onDismiss: (() -> Unit)? = null,
        dialogType: DialogType? = null
    ) {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_confirm, null, false)

        val tvTitle = view.findViewById<TextView>(R.id.dialogTitle)
        val dialogIcon = view.findViewById<ImageView>(R.id.dialogIcon)
        setDialogState(context, dialogType, title, tvTitle, dialogIcon)
        view.findViewById<TextView>(R.id.dialogBody).text = message
        val dialog = MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog)
            .setView(view)
            .setCancelable(cancelable)
            .setOnDismissListener { _ ->
                onDismiss?.invoke()
            }
            .create()
        dialog.show()
        val positiveButton = view.findViewById<TextView>(R.id.textPositiveButton)
        positiveButton.text = positiveButtonText ?: context.getString(R.string.ok)
        positiveButton.setThrottlingClickListener {
            positiveButtonListener?.onPressed()
            dialog.dismiss()
        }

        val negativeButton = view.findViewById<TextView>(R.id.textNegativeButton)
        negativeButton.text = negativeButtonText ?: context.getString(R.string.cancel)
        negativeButton.setThrottlingClickListener {
            negativeButtonListener?.onPressed()
            // cancel also dismisses the dialog, so onDismiss runs whichever button is pressed.
            dialog.cancel()
        }
    }

    @JvmStatic
    fun showMultiChoiceDialog(
        context: Context,
        title: String?,
        items: List<String>,
        doneCallback: ((indices: IntArray) -> Unit)? = null
    ) {
        // The library dialog is shown by this block, and the caller receives the selected indices
        // rather than the item strings.
        MaterialDialog(context).show {
            title(text = orDefaultTitle(title, context))

            listItemsMultiChoice(
                items = items,
                selection = { _, indices, _ ->
                    doneCallback?.invoke(indices)
                }
            )

            positiveButton(R.string.ok)
        }
    }

    @JvmStatic
    fun showSingleChoiceDialog(
        context: Context,
        title: String?,
        items: List<String>,
        listener: DialogUtils.DialogListListener
    ) {
        // The checked index -1 means no item starts selected. Tapping an item reports its text and
        // index; for example, tapping the second of ["A", "B"] gives ("B", 1).
        MaterialAlertDialogBuilder(context, R.style.MaterialAlertDialog)
            .setTitle(orDefaultTitle(title, context))
            .setBackground(ColorDrawable(Color.TRANSPARENT))
            .setSingleChoiceItems(items.toTypedArray(), -1) { di: DialogInterface, i: Int ->
                listener.onPressed(items[i], i)
                // Single-choice items do not close the dialog on their own, so without this call
                // it would stay open after a choice.
                di.dismiss()
            }.create().show()
    }
}
