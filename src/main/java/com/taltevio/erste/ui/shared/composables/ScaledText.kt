/*
 * Renders one Text whose font size follows the width its parent allows, so the text grows or
 * shrinks with its container. The test tag goes on the measuring box.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.taltevio.erste.ui.accounts.transactions.confirm.compose.dpToSp

@Composable
fun ScaledText(
    text: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = TextStyle(),
    testTag: String,
    scaleFactor: Float = 0.05f,
) {
    // Font size is derived from the available width.
    BoxWithConstraints(modifier.testTag(testTag)) {
        // For example, a 400.dp max width with the default 0.05 factor gives 20.dp, which dpToSp
        // turns into the font size.
        val baseTextWidth = maxWidth * scaleFactor

        Text(
            text = text,
            style = textStyle.copy(
                fontSize = dpToSp(baseTextWidth.value.dp)
            )
        )
    }
}
