package com.taltevio.erste.ui.dsi.files.document

import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

import g0.c0_2

import q0.v_2

import v0.m_2

import z1.d_2
import z1.e_2

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
object `ComposableSingletons$DsiDocumentDetailsActivityKt` {
    /**
     * Draws the ic_close drawable with the spacing_3x dimension, tinted with the theme's onPrimary
     * color.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> =
        v_2.b(
            568822939,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0x3) != 0x2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    // Tracing starts only while a trace is in progress, and the matching
                    // traceEventEnd below closes it.
                    traceEventStart(
                        568822939,
                        changed,
                        -1,
                        "com.taltevio.erste.ui.dsi.files.document.ComposableSingletons\$DsiDocumentDetailsActivityKt.lambda-1.<anonymous> (DsiDocumentDetailsActivity.kt:163)",
                    )
                }
                val modifier =
                    o_2
                        .o(
                            m_2.a_5,
                            e_2.a(R.dimen.spacing_3x, composer, 6),
                        )
                c0_2.a(
                    d_2.c(R.drawable.ic_close, composer, 6),
                    null,
                    modifier,
                    ErsteTheme.getColors(composer, 6).getOnPrimary_0d7_KjU(),
                    composer,
                    48,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }

    /**
     * Same layout as lambda_1, but it draws the ic_more_blue drawable, still tinted with
     * onPrimary.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> =
        v_2.b(
            -1886037588,
            false,
        ) { composer: Composer, changed: Int ->
            if ((changed and 0x3) != 0x2 || !composer.skipping) {
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1886037588,
                        changed,
                        -1,
                        "com.taltevio.erste.ui.dsi.files.document.ComposableSingletons\$DsiDocumentDetailsActivityKt.lambda-2.<anonymous> (DsiDocumentDetailsActivity.kt:175)",
                    )
                }
                val modifier =
                    o_2
                        .o(
                            m_2.a_5,
                            e_2.a(R.dimen.spacing_3x, composer, 6),
                        )
                c0_2.a(
                    d_2.c(R.drawable.ic_more_blue, composer, 6),
                    null,
                    modifier,
                    ErsteTheme.getColors(composer, 6).getOnPrimary_0d7_KjU(),
                    composer,
                    48,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
}
