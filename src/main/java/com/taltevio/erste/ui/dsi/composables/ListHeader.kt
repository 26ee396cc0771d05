/*
 * Draws a full-width section title with vertical padding only. Its style starts from the 13 text
 * style, with color, semibold weight and size replaced from resources.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun ListHeader(
    title: String
) {
    // Because fontSize is overridden, the size in textStyle13 has no effect here. The dimension's
    // dp number is used as the same number of sp.
    Text(
        text = title,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    vertical = dimensionResource(R.dimen.spacing_2_5x)
                ),
        style =
            ErsteTheme.typography.textStyle13.copy(
                color = colorResource(R.color.dark_blue),
                fontWeight = FontWeight.SemiBold,
                fontSize = dimensionResource(R.dimen.text_size_24).value.sp,
            ),
    )
}
