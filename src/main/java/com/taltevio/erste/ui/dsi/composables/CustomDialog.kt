/*
 * Shows a modal Compose dialog with an info icon, a bold title, a centered description and a row
 * of two equal-width buttons. CustomDialog builds the Dialog, Surface and text column, then hands
 * both callbacks and both button labels unchanged to DialogDismissConfirmCell, which draws a
 * divider and the button row. Every close path passes false to dismissRequest: back press or
 * outside tap, the left button, and the right button. The right button then also calls
 * confirmRequest. btnText1 and btnText2 are string resource ids resolved with stringResource.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ErsteButton
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/***************
 * Custom Dialog
 * *************
 * @param title: String: Title of dialog.
 * @param text: Dialog description (Optional) - set '' when without description.
 * @param dismissRequest: Function
 * @param confirmRequest: Function
 * @param btnText1: Int: Dismiss button text
 * @param btnText2: Int: Confirm button text
 ***************/
@Composable
fun CustomDialog(
    title: String,
    text: String,
    dismissRequest: (Boolean) -> Unit,
    confirmRequest: () -> Unit,
    btnText1: Int,
    btnText2: Int
) {
    // Dialog calls onDismissRequest on back press or an outside tap. Since this passes false, the
    // same value both buttons pass, the Boolean cannot tell the caller how the dialog was closed.
    Dialog(onDismissRequest = { dismissRequest(false) }) {
        // The Dialog draws no background of its own, so this Surface supplies the light fill and
        // spacing_2x rounded corners, and clips the square-cornered buttons to that shape.
        Surface(
            shape = RoundedCornerShape(dimensionResource(id = R.dimen.spacing_2x)),
            color = colorResource(id = R.color.default_background_light)
        ) {
            Box(contentAlignment = Alignment.TopStart) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Padding is applied before size, so the spacing_2x top gap is added outside
                    // the spacing_4x icon box rather than shrinking the icon.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_info),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(
                                top = dimensionResource(id = R.dimen.spacing_2x)
                            )
                            .size(dimensionResource(id = R.dimen.spacing_4x)),
                        tint = colorResource(R.color.gray_light_blue)
                    )
                    // The style is copied from textStyle18 with only the color and weight
                    // overridden, so other typography settings follow the theme.
                    Text(
                        text = title,
                        modifier = Modifier.padding(
                            vertical = dimensionResource(id = R.dimen.spacing_2x)
                        ),
                        style = ErsteTheme.typography.textStyle18.copy(
                            color = colorResource(id = R.color.dark_blue),
                            fontWeight = FontWeight.Bold
                        )
                    )
                    // The description is centered and padded on both sides, so wrapped lines stay
                    // clear of the dialog edges.
                    Text(
                        text = text,
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(id = R.dimen.spacing_2x)
                        ),
                        textAlign = TextAlign.Center,
                        style = ErsteTheme.typography.textStyle13.copy(
                            color = colorResource(id = R.color.text_dark_color)
                        )
                    )

                    // This cell emits its divider and Row as siblings with no container of its
                    // own, so it depends on this Column to stack them below the description.
                    DialogDismissConfirmCell(
                        dismissRequest = dismissRequest,
                        confirmRequest = confirmRequest,
                        btnText1 = btnText1,
                        btnText2 = btnText2
                    )
                }
            }
        }
    }
}

/***************
 * Dismiss Confirm Cell
 * ***************
 * @param dismissRequest: Function
 * @param confirmRequest: Function
 * @param btnText1: Int: Dismiss button text
 * @param btnText2: Int: Confirm button text
 ***************/
@Composable
fun DialogDismissConfirmCell(
    dismissRequest: (Boolean) -> Unit,
    confirmRequest: () -> Unit,
    btnText1: Int,
    btnText2: Int,
) {
    // The spacing_3x top padding is the only gap between the description and the buttons.
    HorizontalDivider(
        modifier = Modifier.padding(
            top = dimensionResource(id = R.dimen.spacing_3x)
        ),
        color = colorResource(id = R.color.select_card_hint_color)
    )
    // IntrinsicSize.Min sizes the Row to its tallest child. This lets the separator's
    // fillMaxHeight match the button height instead of stretching to the maximum height
    // constraint.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Min)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Both boxes have weight 0.5f, so they split the width left over after the fixed-width
        // separator. For example, 300dp minus a 1dp separator gives each button 149.5dp.
        Box(
            modifier = Modifier.weight(0.5f)
        ) {
            // btnText1 must be a valid string resource id, because stringResource resolves it
            // during composition.
            ErsteButton(
                text = stringResource(id = btnText1),
                textColor = colorResource(id = R.color.black),
                colors = ErsteButton.colors(
                    colorResource(id = R.color.default_background_light),
                    colorResource(id = R.color.dark_blue)
                ),
                onClick = {
                    dismissRequest(false)
                },
                shape = RoundedCornerShape(0.dp),
                enabled = true
            )
        }
        // Vertical separator between the two buttons
        HorizontalDivider(
            modifier = Modifier
                .width(dimensionResource(id = R.dimen.spacing_0_1x))
                .fillMaxHeight(),
            color = colorResource(id = R.color.select_card_hint_color)
        )
        Box(
            modifier = Modifier.weight(0.5f)
        ) {
            // The dialog is dismissed before confirmRequest runs, and both calls happen within the
            // same click. If confirmRequest throws, the dismiss has already been requested.
            ErsteButton(
                text = stringResource(id = btnText2),
                textColor = colorResource(id = R.color.black),
                colors = ErsteButton.colors(
                    colorResource(id = R.color.default_background_light),
                    colorResource(id = R.color.dark_blue)
                ),
                onClick = {
                    dismissRequest(false)
                    confirmRequest()
                },
                shape = RoundedCornerShape(0.dp),
                enabled = true
            )
        }
    }
}
