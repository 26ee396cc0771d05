/*
 * Wraps the Material 3 checkbox so that both the checked and unchecked states use one app color
 * resource, and passes the checked state, callback, modifier, enabled flag and interaction source
 * straight through.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import com.taltevio.erste.R

@Composable
fun ErsteCheckBox(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource? = null
) {
    // The checked and unchecked colors come from the same resource, so the box matches in both
    // states. The box only shows `checked`, so a tap changes nothing until the caller updates that
    // value from `onCheckedChange`.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        enabled = enabled,
        colors = CheckboxDefaults.colors(
            checkedColor = colorResource(
                id = R.color.george_blue
            ),
            uncheckedColor = colorResource(
                id = R.color.george_blue
            )
        ),
        interactionSource = interactionSource
    )
}

@Preview
@Composable
private fun ErsteCheckBoxPreview() {
    // Shows the unchecked state with a no-op callback, so tapping it in the preview does nothing.
    ErsteCheckBox(
        checked = false,
        onCheckedChange = {}
    )
}
