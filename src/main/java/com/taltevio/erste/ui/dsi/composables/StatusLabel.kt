/*
 * Draws a contract status as a small rounded pill holding one line of text. The label text and its
 * colour both come from DsiStatus for the given status code, and the sizes, spacing and font come
 * from app resources. The preview renders it for the Open status in light mode.
 */
package com.taltevio.erste.ui.dsi.composables

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.DsiStatus

@Composable
fun StatusLabel(
    context: Context,
    status: Int
) {
    // The context passed in is used for the DsiStatus lookups, while the colours and dimensions
    // below are resolved through Compose.
    val textLabel = DsiStatus.contractStatusText(context, status)

    // dimensionResource yields Dp, so these are turned into sp by their number alone: a 12dp
    // resource becomes 12sp, which then follows the user's font scale.
    val text_size_small = dimensionResource(id = R.dimen.text_size_small)
    val text_size_standard_large = dimensionResource(id = R.dimen.text_size_standard_large)
    // The family holds only the medium font, so that file is used even though the style asks for
    // FontWeight.Normal.
    val robotoMedium = FontFamily(Font(R.font.roboto_medium))
    val labelTextColor = DsiStatus.contractStatusColor(context, status)

    // Padding comes after background in the chain, so the rounded background also fills the
    // padding and the pill hugs the padded text.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .background(
                colorResource(R.color.default_background_light),
                RoundedCornerShape(dimensionResource(id = R.dimen.spacing_1x))
            )
            .padding(
                start = dimensionResource(R.dimen.spacing_0_75x),
                top = dimensionResource(R.dimen.spacing_0_25x),
                end = dimensionResource(R.dimen.spacing_0_75x),
                bottom = dimensionResource(R.dimen.spacing_0_25x)
            ),
        contentAlignment = Alignment.Center
    ) {
        // With a single child, spacedBy adds no gap and only centres the text horizontally.
        Row(
            horizontalArrangement = Arrangement.spacedBy(
                dimensionResource(R.dimen.spacing_0_5x),
                Alignment.CenterHorizontally
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = textLabel,
                style = TextStyle(
                    color = labelTextColor,
                    fontSize = text_size_small.value.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = robotoMedium,
                    lineHeight = text_size_standard_large.value.sp
                )
            )
        }
    }
}

@Preview(name = "NightMode.NO", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Composable
fun StatusLabelPreview(){

    // LocalContext supplies the context that the label takes as a plain parameter.
    StatusLabel(context = LocalContext.current, status = DsiStatus.Open.key)

}
