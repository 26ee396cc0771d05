package com.taltevio.smartbanking.mtoken

import android.graphics.drawable.Drawable

/**
 * Name and icon of a single list menu option
 */
data class ListMenuOption(

    val name: String,

    val icon: Drawable
)
