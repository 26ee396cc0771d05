/*
 * Holds four per-side pixel amounts, each defaulting to zero, with constructors that fill them
 * from one value or a horizontal/vertical pair.
 */
package com.taltevio.android.common.view

@Suppress("detekt:MagicNumber")
data class PixelValue(
    val left: Int = 0,
    val top: Int = 0,
    val right: Int = 0,
    val bottom: Int = 0,
) {
    companion object {
        val zero
            get() = PixelValue(0, 0, 0, 0)
    }

    /**
     * For example, horizontal 4 and vertical 8 give left 4, top 8, right 4 and bottom 8.
     */
    constructor(horizontal: Int = 0, vertical: Int = 0) : this(horizontal, vertical, horizontal, vertical)

    constructor(value: Int) : this(value, value, value, value)
}
