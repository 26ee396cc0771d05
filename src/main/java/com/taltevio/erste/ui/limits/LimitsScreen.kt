/*
 * Renders the limits screen from a preformatted limit string and a back-navigation callback,
 * holding no state of its own. A themed scaffold supplies the top bar, and its content is one
 * vertically scrolling column: heading, description, a section header, the limit value on a white
 * full-width row, and a rounded info banner. Test tags on the texts and icon let UI tests find
 * each element.
 */
package com.taltevio.erste.ui.limits

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.composables.cells.HeaderCell

/**
 * limitAmount is shown verbatim, with no parsing or formatting here. The default no-op callback
 * lets the preview call this without wiring navigation.
 */
@Composable
fun LimitsScreen(
    limitAmount: String,
    onNavigationIconClick: () -> Unit = {},
) {
    // Everything is drawn inside ErsteTheme, whose typography styles are read by the texts below.
    ErsteTheme {
        // The top bar's title comes from a string resource and its back-arrow icon calls
        // onNavigationIconClick.
        ErsteScaffold(
            topAppBarParams =
            TopAppBarParams(
                title = stringResource(id = R.string.limits_card_title),
                navigationIcon = R.drawable.ic_back_arrow,
                onNavigationIconClick = onNavigationIconClick,
            ),
            showTopAppBar = true,
        ) {
            // The scaffold's content padding is applied before the background, so the background
            // fills only the padded area. Scroll comes last, so the whole column scrolls as one.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(it)
                    .background(colorResource(id = R.color.background))
                    .verticalScroll(rememberScrollState()),
            ) {
                // Padding is only top and horizontal because the description's vertical padding
                // supplies the gap below the heading.
                Text(
                    text = stringResource(id = R.string.limits_screen_heading),
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.spacing_large))
                        .padding(horizontal = dimensionResource(id = R.dimen.spacing_large))
                        .testTag("limitsTitle"),
                    textAlign = TextAlign.Start,
                    style = ErsteTheme.typography.textStyle24.copy(
                        color = colorResource(id = R.color.primaryText),
                    ),
                )
                // The extra-large vertical padding separates the description from both the heading
                // above and the section header below.
                Text(
                    text = stringResource(id = R.string.limits_screen_decsription),
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.spacing_large),
                            vertical = dimensionResource(id = R.dimen.spacing_xxlarge),
                        )
                        .testTag("limitsSubtitle"),
                    style = ErsteTheme.typography.textStyle16.copy(
                        color = colorResource(id = R.color.primaryText),
                    ),
                    lineHeight = 25.sp,
                )

                // This header labels the current-limit row that follows.
                HeaderCell(title = stringResource(id = R.string.limits_current_limit_heading))

                // The white, full-width background sets the limit row apart from the screen
                // background.
                Box(
                    modifier = Modifier
                        .background(colorResource(id = R.color.white))
                        .fillMaxWidth(),
                ) {
                    Text(
                        text = limitAmount,
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.spacing_large))
                            .testTag("currentLimit"),
                        style = ErsteTheme.typography.textStyle16.copy(
                            color = colorResource(id = R.color.primaryText),
                        ),
                    )
                }

                // This adds fixed space between the limit row and the info banner.
                Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_large)))

                // Modifier order matters: the outer padding is applied first as a margin, then the
                // clip rounds the corners to 8.dp, then the background fills only the clipped
                // shape. If the background came before the clip, the corners would stay square.
                Row(
                    modifier = Modifier
                        .padding(dimensionResource(id = R.dimen.spacing_xxlarge))
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorResource(id = R.color.notification))
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A null contentDescription marks the icon as decorative for accessibility,
                    // and Color.Unspecified keeps the drawable's own colors instead of tinting it.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(dimensionResource(id = R.dimen.spacing_large))
                            .testTag("infoIcon"),
                        tint = Color.Unspecified,
                    )
                    // Only vertical and end padding are set because the icon's padding already
                    // provides the gap on the start side.
                    Text(
                        text = stringResource(id = R.string.limits_info),
                        modifier = Modifier
                            .padding(vertical = dimensionResource(id = R.dimen.spacing_large))
                            .padding(end = dimensionResource(id = R.dimen.spacing_large))
                            .testTag("limitsInfo"),
                        style = ErsteTheme.typography.textStyle13.copy(
                            color = colorResource(id = R.color.primaryText),
                            lineHeight = 20.sp,
                        ),
                    )
                }
            }
        }
    }
}

/**
 * The preview passes a sample amount string, since the screen only displays text.
 */
@Preview
@Composable
fun LimitsScreenPreview() = LimitsScreen("0,00 EUR")
