/*
 * Inflates a menu resource into a Toolbar and routes item clicks to a lambda, whose Boolean result
 * reports whether the click was handled.
 */
package com.taltevio.erste.extensions

import android.view.MenuItem
import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar

fun Toolbar.setupMenu(@MenuRes menuResId: Int, itemClickListener: (MenuItem) -> Boolean) {
    inflateMenu(menuResId)
    setOnMenuItemClickListener { itemClickListener.invoke(it) }
}
