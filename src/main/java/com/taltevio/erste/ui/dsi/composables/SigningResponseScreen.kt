/*
 * Lays out a centred result screen for a signing flow: an icon, a bold title, a lighter subtitle
 * and a confirm button near the bottom. The caller supplies the texts, drawable, button state and
 * click handler, and the click goes straight through to SigningButton. Title and subtitle are
 * copied into remembered state, which is rebuilt whenever the matching parameter changes. A
 * preview renders the screen with the success strings and icon.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Composable
fun SigningResponseScreen(
    textTitle: String,
    textSubtitle: String,
    @DrawableRes iconRes: Int,
    buttonEnabled: Boolean,
    onButtonClicked: () -> Unit,
    modifier: Modifier
) {
    // Keying remember on the parameter drops the old state when a new title arrives, so the shown
    // text always follows the latest argument rather than the first one.
    var titleState by remember(textTitle) { mutableStateOf(textTitle) }
    var subtitleState by remember(textSubtitle) { mutableStateOf(textSubtitle) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weight and the one below the subtitle share the free height equally, so the icon
        // and texts sit midway between the top and the button.
        Spacer(modifier = Modifier.weight(1f))
        // Padding is applied after size, so the picture is drawn inside the fixed box, shrunk by
        // spacing_2x on every side.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = stringResource(id = R.string.ebc_confirm_payment_success_info_title),
            modifier = Modifier
                .testTag("signingResponseImage")
                .size(dimensionResource(id = R.dimen.empty_state_image_size))
                .padding(dimensionResource(id = R.dimen.spacing_2x))
        )
        // Vertical padding on an empty Spacer yields a gap twice spacing_2x tall.
        Spacer(modifier = Modifier.padding(vertical = dimensionResource(id = R.dimen.spacing_2x)))
        // Line height reuses the dimension's dp number as sp, so a 24dp resource would give a 24sp
        // line height.
        Text(
            text = titleState,
            modifier = Modifier.testTag("signingResponseTitleText"),
            textAlign = TextAlign.Center,
            style = ErsteTheme.typography.textStyle18.copy(
                color = colorResource(id = R.color.dark_blue),
                fontWeight = FontWeight.Bold,
                lineHeight = dimensionResource(id = R.dimen.text_size_24).value.sp
            )
        )
        Text(
            text = subtitleState,
            modifier = Modifier.testTag("signingResponseSubtitleText"),
            textAlign = TextAlign.Center,
            style = ErsteTheme.typography.textStyle16.copy(
                color = colorResource(id = R.color.illustration_blue),
                fontWeight = FontWeight.Normal,
                lineHeight = dimensionResource(id = R.dimen.text_size_larger).value.sp
            )
        )
        Spacer(modifier = Modifier.weight(1f))
        // The test tags here and above let UI tests find each node. The button stretches to the
        // full width and is then inset by spacing_3x.
        SigningButton(
            enabled = buttonEnabled,
            finishActivity = onButtonClicked,
            modifier = Modifier
                .testTag("confirmButton")
                .fillMaxWidth()
                .padding(dimensionResource(id = R.dimen.spacing_3x))
        )
    }
}

@Preview(showSystemUi = true, showBackground = true)
@Composable
fun SigningResponseScreenPreview() {
    // The strings are read outside remember because the remember lambda is not composable and
    // cannot call stringResource.
    val titleText = stringResource(id = R.string.ebc_confirm_payment_success_info_title)
    val subtitleText = stringResource(id = R.string.ebc_confirm_payment_success_info_subtitle)
    var title by remember { mutableStateOf(titleText) }
    var subtitle by remember { mutableStateOf(subtitleText) }

    // The arguments are positional: title, subtitle, icon, an enabled button and a no-op click,
    // with a modifier that fills the preview and pads by spacing_2x.
    SigningResponseScreen(
        title,
        subtitle,
        R.drawable.ic_signing_success,
        true,
        {},
        Modifier.fillMaxSize().padding(dimensionResource(id = R.dimen.spacing_2x))
    )
}
