/*
 * Holds two shared composable lambdas that differ only in their drawable and key. Each one passes
 * a drawable, a null argument, a modifier built from the spacing_3x dimension and the theme's
 * onPrimary color into the same call. Each first checks whether it can skip, then wraps its work
 * in trace start and end events while tracing is active.
 */
package com.taltevio.erste.ui.marketplace.pdf

import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

import g0.c0_2

import kotlin.jvm.functions.Function2

import q0.v_2
import v0.m_2
import z1.d_2
import z1.e_2

internal object `ComposableSingletons$MarketplacePdfActivityKt` {
    internal val lambda_1: Function2<Composer, Int, Unit> =
        v_2.b(-666896510, false, { composer: Composer, changed: Int ->
            if((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@b
            }
            if(isTraceInProgress()) {
                // The trace key repeats the number passed to v_2.b, so this trace entry carries
                // the same key as the lambda.
                traceEventStart(-666896510, changed, -1,
                        "com.taltevio.erste.ui.marketplace.pdf.ComposableSingletons" +
                                "\$MarketplacePdfActivityKt.lambda-1.<anonymous> " +
                                "(MarketplacePdfActivity.kt:142)")
            }
            val modifier: m_2 =
                o_2.o(m_2.a_5,
                        e_2.a(R.dimen.spacing_3x, composer, 6))
            c0_2.a(d_2.c(R.drawable.ic_close_small_blue,
                    composer, 6),
                    null, modifier, ErsteTheme.getColors(
                    composer, 6).onPrimary_0d7_KjU,
                    composer, 48, 0)
            if(isTraceInProgress()) {
                traceEventEnd()
            }
        })
    /**
     * Mirrors lambda_1 except for the more_blue drawable and its own key.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        v_2.b(-674958314, false, { composer: Composer, changed: Int ->
            if((changed and 3) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
                return@b
            }
            if(isTraceInProgress()) {
                traceEventStart(-674958314, changed, -1,
                        "com.taltevio.erste.ui.marketplace.pdf.ComposableSingletons" +
                                "\$MarketplacePdfActivityKt.lambda-2.<anonymous> " +
                                "(MarketplacePdfActivity.kt:153)")
            }
            val modifier: m_2 =
                o_2.o(m_2.a_5,
                        e_2.a(R.dimen.spacing_3x, composer, 6))
            c0_2.a(d_2.c(R.drawable.ic_more_blue,
                    composer, 6),
                    null, modifier, ErsteTheme.getColors(
                    composer, 6).onPrimary_0d7_KjU,
                    composer, 48, 0)
            // Ends the trace only while tracing is active, pairing with the start call above.
            if(isTraceInProgress()) {
                traceEventEnd()
            }
        })
}
