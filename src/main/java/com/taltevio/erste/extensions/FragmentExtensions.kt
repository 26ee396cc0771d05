/*
 * Reads required fragment arguments, throwing IllegalArgumentException when they are absent,
 * creates a view-binding delegate, and sizes a dialog window as a share of the screen.
 */
package com.taltevio.erste.extensions

import android.os.Parcelable
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.taltevio.erste.ui.shared.viewbinding.FragmentViewBindingDelegate
import java.io.Serializable

fun Fragment.getBooleanOrThrow(
    key: String,
    defaultValue: Boolean = false
): Boolean {
    // getBoolean never yields null, so this throws only when there is no arguments bundle; a
    // missing key gives defaultValue.
    return arguments?.getBoolean(
        key,
        defaultValue
    ) ?: throw IllegalArgumentException("Key: $key missing.")
}

fun <T : Parcelable> Fragment.getParcelableListOrThrow(key: String): List<T> {
    return arguments?.getParcelableArrayList<T>(key) ?: throw IllegalArgumentException("Key: $key missing.")
}

fun <T : Parcelable> Fragment.getParcelableOrThrow(key: String): T {
    return arguments?.getParcelable(key) ?: throw IllegalArgumentException("Key: $key missing.")
}

fun <T : Serializable> Fragment.getSerializableOrThrow(key: String): T {
    return arguments?.getSerializable(key) as? T ?: throw IllegalArgumentException("Key: $key missing.")
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

/**
 * Sizes the dialog window to the given share of the screen, each percentage read against
 * decimalPlace (75 of 100 is three quarters).
 */
fun DialogFragment.setDialogDimensionPercent(widthPercentage: Int, heightPercentage: Int, decimalPlace: Int) {
    // Integer math multiplies before dividing: on a 1080-pixel-wide screen with 90 and 100, the
    // width is 1080 * 90 / 100 = 972. Nothing happens while the dialog or its window is null.
    val metrics = resources.displayMetrics
    dialog?.window?.setLayout(
        metrics.widthPixels * widthPercentage / decimalPlace,
        metrics.heightPixels * heightPercentage / decimalPlace
    )
}
