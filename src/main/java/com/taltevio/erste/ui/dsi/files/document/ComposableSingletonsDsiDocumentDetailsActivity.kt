/*
 * Provides two reusable composable lambdas that each draw a drawable icon with no content
 * description, sized by the spacing_3x dimension and tinted with the theme's onPrimary color.
 */
package com.taltevio.erste.ui.dsi.files.document

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Suppress("ktlint:standard:class-naming", "ktlint:standard:property-naming")
object ComposableSingletonsDsiDocumentDetailsActivityKt {
    /**
     * A null content description marks the icon as decorative, so accessibility services skip it.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_close),
            null,
            Modifier.size(dimensionResource(id = R.dimen.spacing_3x)),
            ErsteTheme.colors.onPrimary,
        )
    }

    /**
     * Same layout as closeIcon, but it draws the ic_more_blue drawable, still tinted with
     * onPrimary.
     */
    internal val moreIcon: @Composable () -> Unit = {
        Icon(
            painterResource(id = R.drawable.ic_more_blue),
            null,
            Modifier.size(dimensionResource(id = R.dimen.spacing_3x)),
            ErsteTheme.colors.onPrimary,
        )
    }
}
