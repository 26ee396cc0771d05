/*
 * Calls every callback in the list, in list order, on the same dialog.
 */
package app.dialog

import app.ui.Dialog2

fun List<(Dialog2) -> Unit>.invokeAll(dialog: Dialog2) {
    forEach { it(dialog) }
}
