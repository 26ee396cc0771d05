/*
 * Draws a horizontal divider line one density-independent pixel thick, tinted with the app's light
 * default background color, with layout left to the caller's modifier.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.taltevio.erste.R

@Composable
fun CellDivider(modifier: Modifier = Modifier) {
    // Thickness and color are fixed here, so callers can change only size, padding and placement.
    Divider(
        modifier = modifier,
        thickness = 1.dp,
        color = colorResource(id = R.color.default_background_light)
    )
}
