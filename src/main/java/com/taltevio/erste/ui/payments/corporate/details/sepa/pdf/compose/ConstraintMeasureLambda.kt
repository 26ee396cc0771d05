/*
 * Wraps a placement step as a function object; when invoked with a placement scope, it forwards
 * that scope together with the measurables and placeable map captured at construction to the
 * measurer.
 */
package com.taltevio.erste.ui.payments.corporate.details.sepa.pdf.compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

import t2.a0_2

@Suppress("KDOC", "FunctionNaming", "FunctionParameterNaming")
internal class ConstraintMeasureLambda(
    private val measurer: a0_2,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Any, Placeable>,
) : Function1<Placeable.PlacementScope, Unit> {

    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.j(placementScope, measurables, placeableMap)
    }
}
