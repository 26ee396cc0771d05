/*
 * Holds two fixed composable icon lambdas. Both are drawn at the spacing_3x dimension and tinted
 * with the theme's onPrimary colour.
 */
package com.taltevio.erste.ui.dsi.files.fina

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

object ComposableSingletons {
    internal object DsiFinaDocumentDetailsActivityKt {
        /**
         * Close icon with a null content description, so accessibility services treat it as
         * decorative.
         */
        val lambda1: @Composable () -> Unit = {
            Icon(
                painterResource(id = R.drawable.ic_close),
                null,
                Modifier.size(dimensionResource(id = R.dimen.spacing_3x)),
                ErsteTheme.colors.onPrimary,
            )
        }
        /**
         * Draws ic_more_blue, whose own colours are replaced by the onPrimary tint.
         */
        val lambda2: @Composable () -> Unit = {
            Icon(
                painterResource(id = R.drawable.ic_more_blue),
                null,
                Modifier.size(dimensionResource(id = R.dimen.spacing_3x)),
                ErsteTheme.colors.onPrimary,
            )
        }
    }
}
