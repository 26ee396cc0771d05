package com.taltevio.erste.jobs.payments

import android.app.Activity
import android.widget.EditText
import com.taltevio.erste.jobs.accounts.views
import com.taltevio.erste.jobs.idleUntil
import com.taltevio.erste.jobs.texts
import org.robolectric.shadows.ShadowDialog

/** The steps the payment jobs' tests share: typing into a form's cell and reading the app's dialogs. */

/** Types [text] into the text field of the cell [id] of [activity], as the user does. */
fun type(activity: Activity, id: Int, text: String) {
    val field = views(activity.findViewById(id)).filterIsInstance<EditText>().first()
    field.requestFocus()
    field.setText(text)
}

/** The texts of the app's dialog once one shows; the user then closes it. */
fun dialogShown(): List<String> {
    idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
    val dialog = ShadowDialog.getLatestDialog()
    return texts(dialog.window!!.decorView).also { dialog.dismiss() }
}
