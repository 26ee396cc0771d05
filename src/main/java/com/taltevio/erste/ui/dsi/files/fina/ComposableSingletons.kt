package com.taltevio.erste.ui.dsi.files.fina

import androidx.compose.foundation.layout.o_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import g0.c0_2

/**
 * Kept as singletons so each icon lambda is created once instead of on every recomposition. Both
 * draw a spacing_3x icon tinted onPrimary with no content description.
 */
object ComposableSingletons {
    internal object DsiFinaDocumentDetailsActivityKt {
        val lambda1: @Composable () -> Unit = {
            // 48 marks the null content description as static, 0 uses no default arguments
            c0_2.a(
                painterResource(id = R.drawable.ic_close),
                null,
                o_2.o(Modifier, dimensionResource(id = R.dimen.spacing_3x).value),
                ErsteTheme.colors.onPrimary.value.toLong(),
                currentComposer,
                48,
                0,
            )
        }
        /**
         * Same as lambda1, but with the more icon.
         */
        val lambda2: @Composable () -> Unit = {
            // 48 marks the null content description as static, 0 uses no default arguments
            c0_2.a(
                painterResource(id = R.drawable.ic_more_blue),
                null,
                o_2.o(Modifier, dimensionResource(id = R.dimen.spacing_3x).value),
                ErsteTheme.colors.onPrimary.value.toLong(),
                currentComposer,
                48,
                0,
            )
        }
    }
}
