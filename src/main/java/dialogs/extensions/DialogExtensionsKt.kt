package dialogs.extensions

import com.afollestad.materialdialogs.internal.button.DialogActionButton
import dialogs.Dialog2
import dialogs.WhichButton

/**
 * Returns an action button belonging to this [Dialog2].
 *
 * @param which Which action button to get.
 * @return The action button.
 */
fun Dialog2.getActionButton(which: WhichButton): DialogActionButton =
    view.buttonsLayout?.actionButtons?.get(which.index)
        ?: error("The dialog does not have an attached buttons layout.")

/** @return `true` if this [Dialog2] has action buttons visible, `false` otherwise. */
fun Dialog2.hasActionButtons(): Boolean = view.buttonsLayout?.visibleButtons?.isNotEmpty() ?: false

/**
 * Sets whether this [Dialog2]'s action button should be enabled.
 *
 * @param which Which action button to enable/disable.
 * @param enabled Whether to enable the specified button.
 */
fun Dialog2.setActionButtonEnabled(
    which: WhichButton,
    enabled: Boolean
) {
    // Throws IllegalStateException from getActionButton when the dialog has no buttons layout
    // attached, so callers must only use this after buttons exist.
    this.getActionButton(which)
        .setEnabled(enabled)
}
