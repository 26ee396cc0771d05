/*
 * Holds a set of inset sides and answers per-side membership checks; ALL and NONE are fixed
 * presets, and exclude returns a new config instead of changing this one.
 */
package com.taltevio.android.common.view

@Suppress("detekt:MagicNumber")
data class InsetsSideConfig(val sides: Set<InsetSide>) {
    companion object {
        val ALL = InsetsSideConfig(*InsetSide.entries.toTypedArray())
        val NONE = InsetsSideConfig(emptySet())
    }

    /**
     * Duplicate sides collapse in the set, so passing TOP twice equals passing it once.
     */
    constructor(vararg sides: InsetSide) : this(sides.asList().toSet())

    val hasBottom: Boolean
        get() = sides.contains(InsetSide.BOTTOM)

    val hasLeft: Boolean
        get() = sides.contains(InsetSide.LEFT)

    val hasRight: Boolean
        get() = sides.contains(InsetSide.RIGHT)

    val hasTop: Boolean
        get() = sides.contains(InsetSide.TOP)

    fun exclude(vararg excludedSides: InsetSide): InsetsSideConfig {
        val remainingSides = sides.filterNot { side -> excludedSides.contains(side) }.toSet()
        return InsetsSideConfig(remainingSides)
    }
}
