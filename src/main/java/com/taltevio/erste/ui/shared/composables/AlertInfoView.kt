/*
 * Draws a full-width alert box: an icon beside wrapping text on a background colour the caller
 * picks, plus a preview. The outer Row gives the rounded shape and the fill. An inner Column adds
 * the padding. A nested Row places the icon and the text side by side. The test tags
 * "alertInfoView" and "text" let UI tests find the box and its message.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography

/**
 * The default textStyle reads resources through colorResource and dimensionResource, which works
 * because a composable evaluates its default arguments during composition. The line height keeps
 * the dimension's number but turns it into sp, so it scales with the user's font size.
 */
@Composable
fun AlertInfoView(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    text: String,
    iconSize: Dp,
    backgroundColor: Color,
    textStyle: TextStyle =
        ErsteDefaultTypography.textStyle13
            .copy(
                color = colorResource(R.color.dark_blue),
                lineHeight = dimensionResource(R.dimen.spacing_2_5x).value.sp,
            ),
) {
    // The caller's modifier comes first, and clipping comes before the background, so the fill is
    // cut to the rounded corners.
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_1_5x)))
                .testTag("alertInfoView")
                .fillMaxWidth()
                .background(backgroundColor),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With align(Alignment.Top), this column keeps to the top of the box instead of following
        // the Row's vertical centring.
        Column(
            modifier =
                Modifier
                    .padding(
                        vertical = dimensionResource(R.dimen.spacing_2x),
                        horizontal = dimensionResource(R.dimen.spacing_3x),
                    ).align(Alignment.Top),
        ) {
            // A Row aligns its children to the top by default, so the icon lines up with the first
            // line of text that wraps.
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .background(backgroundColor),
            ) {
                // Unspecified tint keeps the drawable's own colours.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.size(iconSize),
                    tint = Color.Unspecified,
                )

                Spacer(Modifier.width(dimensionResource(R.dimen.spacing_1x)))

                Column {
                    Text(
                        text = text,
                        modifier = Modifier.testTag("text"),
                        style = textStyle,
                    )
                }
            }
        }
    }
}

/**
 * The preview leaves out modifier and textStyle, so it shows the default dark-blue text style.
 */
@Preview
@Composable
private fun AlertInfoViewPreview() {
    AlertInfoView(
        icon = R.drawable.ic_info_blue,
        text = "Molimo verificirajte vaš e-mail kako biste potvrdili njegovu ispravnost.",
        iconSize = dimensionResource(R.dimen.alert_info_icon_size),
        backgroundColor = colorResource(R.color.splash_background),
    )
}
