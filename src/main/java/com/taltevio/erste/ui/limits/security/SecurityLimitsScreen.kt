/*
 * Draws the limits page: a scaffold with a back-arrow top bar wraps a scrolling column holding a
 * title, a subtitle, a header, the current limit and an info card. The caller supplies the limit
 * already formatted as text, and it is shown exactly as given. The only interaction is the
 * navigation icon, which calls onNavigationClick. Test tags on the title, subtitle, limit, icon
 * and info text let UI tests locate each element.
 */
package com.taltevio.erste.ui.limits.security

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams
import com.taltevio.erste.ui.shared.composables.cells.HeaderCell
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * Holds no state of its own: every value shown comes from resources or the limitAmount argument,
 * so recomposing with a new string is the only way to change the displayed amount.
 */
@Composable
fun LimitsScreen(
    limitAmount: String,
    onNavigationClick: () -> Unit = {}
) {
    ErsteTheme {
        // The content applies the padding values passed in by ErsteScaffold before its background
        // and vertical scroll, so content starts inside that padding and scrolls over a fixed
        // background.
        ErsteScaffold(
            topAppBarParams = TopAppBarParams(
                title = stringResource(R.string.limits),
                navigationIcon = R.drawable.ic_arrow_back_blue,
                onNavigationIconClick = onNavigationClick
            ),
            showTopAppBar = true
        ) { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .background(colorResource(id = R.color.default_background_light))
                    .verticalScroll(state = rememberScrollState()),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {
                // The two padding calls stack to give spacing_2x above and on both sides, with
                // nothing below because the subtitle's vertical padding supplies that gap.
                Text(
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.spacing_2x))
                        .padding(horizontal = dimensionResource(R.dimen.spacing_2x))
                        .testTag("limitsTitle"),
                    textAlign = TextAlign.Start,
                    text = stringResource(R.string.limits_title),
                    style = ErsteTheme.typography.textStyle24.copy(color = colorResource(id = R.color.dark_blue))
                )
                // The explicit 25.sp lineHeight takes precedence over any line height carried by
                // textStyle16.
                Text(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_2x),
                            vertical = dimensionResource(R.dimen.spacing_3x),
                        )
                        .testTag("limitsSubtitle"),
                    text = stringResource(R.string.limits_subtitle),
                    lineHeight = 25.sp,
                    style = ErsteTheme.typography.textStyle16.copy(color = colorResource(id = R.color.dark_blue))
                )
                HeaderCell(stringResource(R.string.limits_current))
                // A full-width strip with its own window background colour sets the amount apart
                // from the page background.
                Box(
                    modifier = Modifier
                        .background(
                            color = colorResource(id = R.color.material_window_background)
                        )
                        .fillMaxWidth()
                ) {
                    Text(
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.spacing_2x))
                            .testTag("currentLimit"),
                        text = limitAmount,
                        style = ErsteTheme.typography.textStyle16.copy(color = colorResource(id = R.color.dark_blue))
                    )
                }
                // Adds spacing_2x between the amount strip and the info card, on top of the card's
                // own spacing_3x outer padding.
                Spacer(
                    modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_2x))
                )
                // Padding comes before clip and background, so spacing_3x acts as an outer margin
                // and only the inner area is rounded to 8.dp and filled; fillMaxWidth fills the
                // width left inside that margin.
                Row(
                    modifier = Modifier
                        .padding(dimensionResource(R.dimen.spacing_3x))
                        .clip(RoundedCornerShape(8.dp))
                        .background(colorResource(id = R.color.select_card_hint_color))
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A null contentDescription marks the icon as decorative, so screen readers
                    // announce only the info text.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info_blue),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(dimensionResource(R.dimen.spacing_2x))
                            .testTag("infoIcon"),
                        tint = Color.Blue
                    )
                    // There is no start padding because the icon's own spacing_2x padding already
                    // separates it from the text.
                    Text(
                        modifier = Modifier
                            .padding(vertical = dimensionResource(R.dimen.spacing_2x))
                            .padding(end = dimensionResource(R.dimen.spacing_2x))
                            .testTag("limitsInfo"),
                        text = stringResource(R.string.limits_info_corp),
                        style = ErsteTheme.typography.textStyle13.copy(
                            color = colorResource(id = R.color.dark_blue),
                            lineHeight = 20.sp
                        )
                    )
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun LimitsScreenPreview() {
    // Shows a sample amount only, and onNavigationClick keeps its no-op default.
    LimitsScreen(
        limitAmount = "0,00 EUR",
    )
}
