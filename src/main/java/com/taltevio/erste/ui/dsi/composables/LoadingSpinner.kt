/*
 * Shows a centered circular progress indicator with no progress value. Its width, height, padding
 * and stroke width are all looked up from dimension resource ids the caller passes.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.annotation.DimenRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import com.taltevio.erste.R

@Composable
fun LoadingSpinner(
    @DimenRes width: Int,
    @DimenRes height: Int,
    @DimenRes padding: Int,
    @DimenRes strokeWidth: Int
) {
    // fillMaxWidth followed by wrapContentSize lets the content keep its own size while being
    // centered across the full available width.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentSize(),
        contentAlignment = Alignment.Center
    ) {
        // Padding comes after width and height, so it is taken out of the given size and shrinks
        // the drawn circle rather than enlarging the indicator.
        CircularProgressIndicator(
            modifier = Modifier
                .width(dimensionResource(width))
                .height(dimensionResource(height))
                .padding(dimensionResource(padding)),
            color = colorResource(R.color.dark_blue),
            strokeWidth = dimensionResource(strokeWidth)
        )
    }
}
