/*
 * Renders the confirmation button for the signing response screen: a rounded button with the OK
 * label, white text and fixed container and content colours. The caller supplies the enabled flag
 * and the click callback.
 */
package com.taltevio.erste.ui.dsi.composables

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.composables.ErsteButton

@Composable
fun SigningButton(
    enabled: Boolean,
    finishActivity: () -> Unit,
    modifier: Modifier
) {
    ErsteButton(
        text = stringResource(id = R.string.ok),
        textColor = colorResource(id = R.color.white),
        colors = ErsteButton.colors(
            containerColor = colorResource(id = R.color.george_blue),
            contentColor = colorResource(id = R.color.dark_blue)
        ),
        onClick = { finishActivity() },
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(id = R.dimen.radius_16)),
        enabled = enabled
    )
}
