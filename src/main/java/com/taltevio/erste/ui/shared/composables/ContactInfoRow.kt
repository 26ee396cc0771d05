package com.taltevio.erste.ui.shared.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteDefaultTypography

/**
 * A composable that displays a row with an icon, title, and value.
 * The entire row becomes clickable if an onClick listener is provided.
 *
 * @param modifier The modifier to be applied to the row
 * @param icon The resource ID of the icon to display
 * @param title The title text
 * @param value The value text
 * @param iconPadding The padding between the icon and the text
 * @param titleStyle The text style for the title
 * @param valueStyle The text style for the value
 * @param onClick Optional click listener that receives the value when clicked
 */
@Composable
fun ContactInfoRow(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    value: String,
    iconPadding: Dp = dimensionResource(R.dimen.spacing_2x),
    titleStyle: TextStyle = ErsteDefaultTypography.textStyle12.copy(
        color = colorResource(R.color.dark_blue),
        fontWeight = FontWeight.Bold,
    ),
    valueStyle: TextStyle = ErsteDefaultTypography.textStyle13.copy(
        color = colorResource(R.color.dark_blue),
    ),
    onClick: ((String) -> Unit)? = null,
) {
    // The caller's modifier comes first, so its size or padding applies before the test tag; the
    // row then always fills the available width.
    Row(
        modifier = modifier
            .testTag("contactInfoRow")
            .fillMaxWidth()
            .then(
                if (onClick != null) {
                    // Click handling and the ripple exist only when onClick is given, so rows
                    // without a listener are not clickable. The callback gets the displayed value.
                    Modifier.clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(color = colorResource(R.color.tab_bar_gray)),
                        onClick = { onClick(value) },
                    )
                } else {
                    // An empty Modifier leaves the chain unchanged when there is no listener.
                    Modifier
                },
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The null content description marks the icon as decorative. Color.Unspecified keeps the
        // drawable's own colors instead of tinting it.
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            tint = Color.Unspecified,
        )
        Spacer(modifier = Modifier.size(iconPadding))

        Column {
            // Separate tags let tests find the title and the value on their own.
            Text(
                modifier = Modifier.testTag("title"),
                text = title,
                style = titleStyle,
            )
            Text(
                modifier = Modifier.testTag("value"),
                text = value,
                style = valueStyle,
            )
        }
    }
}

@ScreenSizeIphonePreviews
@Composable
private fun ContactInfoRowPreview() {
    // The long value shows in the preview how text wraps next to the icon.
    ContactInfoRow(
        icon = R.drawable.ic_user,
        title = stringResource(R.string.name_and_surname).uppercase(),
        value = "John Doe John Doe John Doe John Doe John Doe John Doe John Doe",
    )
}
