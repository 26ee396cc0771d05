/*
 * Inflates a layout with this ViewGroup as its parent, so the layout params resolve against it. It
 * is not attached unless attachToRoot is true.
 */
package com.taltevio.erste.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View = LayoutInflater
    .from(context)
    .inflate(layoutRes, this, attachToRoot)
