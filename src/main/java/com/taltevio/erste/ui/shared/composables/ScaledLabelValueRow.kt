/*
 * Shows a label and a value side by side in a full-width row, each drawn by ScaledText with the
 * same style and scaleFactor, with a spacer below sized as a fraction of the available height. The
 * column carries layoutId so an enclosing layout can identify and place it.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle

@Composable
fun ScaledLabelValueRow(
    label: String,
    value: String,
    layoutId: Any,
    textStyle: TextStyle,
    testTag: String,
    bottomPaddingScaleFactor: Float = 0.0f,
    scaleFactor: Float = 0.04f,
) {
    Column(
        modifier = Modifier.layoutId(layoutId),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .testTag(testTag),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Equal weights of 0.5 split the row width evenly, so each text gets half the row
            // whatever its length.
            ScaledText(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(.5f),
                text = label,
                textStyle = textStyle,
                testTag = "label",
                scaleFactor = scaleFactor,
            )
            ScaledText(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .weight(.5f),
                text = value,
                textStyle = textStyle,
                testTag = "value",
                scaleFactor = scaleFactor,
            )
        }
        // BoxWithConstraints exposes the incoming maxHeight to the spacer; for example, 200.dp
        // with bottomPaddingScaleFactor 0.1 gives a 20.dp gap below the row.
        BoxWithConstraints {
            Spacer(
                modifier =
                    Modifier
                        .height(this.maxHeight * bottomPaddingScaleFactor),
            )
        }
    }
}
