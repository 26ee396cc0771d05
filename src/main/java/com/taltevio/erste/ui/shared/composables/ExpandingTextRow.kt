/*
 * Lays out a left and a right text in one row that takes the full incoming max width, with the
 * right text pinned to the end edge. A remembered measure policy compares the left text's one-line
 * width with the right text's narrowest width. When both fit, each text is measured unbounded and
 * they sit side by side. Otherwise the right text keeps a slot of at most half the row, and the
 * left text wraps in the rest. The row height follows the taller text, kept within the incoming
 * height bounds.
 */
package com.taltevio.erste.ui.shared.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

@Suppress("LongParameterList")
@Composable
fun ExpandingTextRow(
    modifier: Modifier = Modifier,
    leftText: String,
    leftColor: Color = Color.Unspecified,
    leftTextStyle: TextStyle,
    leftTestTag: String = "",
    leftPadding: Dp = 0.dp,
    rightText: String,
    rightColor: Color = Color.Unspecified,
    rightTextStyle: TextStyle,
    rightTestTag: String = "",
) {
    // The policy reads only its measurables and constraints, so remembering it without keys keeps
    // one instance across recompositions, while parameter changes still reach the Text children
    // directly.
    val expandingMeasurePolicy =
        remember {
            MeasurePolicy { measurables, constraints ->
                // Left & Right are at index 0 and 1, respectively.
                val leftMeasurable = measurables[0]
                val rightMeasurable = measurables[1]

                val width = constraints.maxWidth
                val height = constraints.maxHeight
                // Max intrinsic width is the left text laid out unwrapped on one line; min
                // intrinsic width is the narrowest the right text can wrap to, and it includes
                // leftPadding, which is applied as the right text's start padding.
                val leftMinWidth = leftMeasurable.maxIntrinsicWidth(height)
                val rightMinWidth = rightMeasurable.minIntrinsicWidth(height)

                val placeables =
                    when {
                        // In case there's enough space, just place both texts side-by-side:
                        leftMinWidth + rightMinWidth <= width ->
                            listOf(
                                leftMeasurable.measure(Constraints()),
                                rightMeasurable.measure(Constraints()),
                            )

                        // For constrained scenarios, preserve the right text's minimum intrinsic width,
                        // capped at half the total width, and let the left text fill up the remaining width.
                        else -> {
                            // Example: width 300, leftMinWidth 250 and rightMinWidth 200 sum to
                            // 450 > 300, so the right slot is min(200, 150) = 150 and the left
                            // gets 150; with rightMinWidth 100 the split is 200 and 100.
                            val rightMinWidthConstrained = minOf(rightMinWidth, width / 2)
                            val leftWidth = width - rightMinWidthConstrained
                            val rightWidth = rightMinWidthConstrained
                            // Fixed widths leave the height unbounded, so each text wraps onto as
                            // many lines as it needs.
                            listOf(
                                leftMeasurable.measure(Constraints.fixedWidth(leftWidth)),
                                rightMeasurable.measure(Constraints.fixedWidth(rightWidth)),
                            )
                        }
                    }

                // Example: placeable heights 40 and 60 with incoming heights from 0 to 50 give a
                // row height of 60 clamped to 50.
                val rowHeight =
                    placeables.maxOf { placeable: Placeable ->
                        placeable.height
                    }.coerceIn(
                        constraints.minHeight,
                        constraints.maxHeight,
                    )

                layout(width, rowHeight) {
                    placeables[0].place(0, 0)
                    // Placing the right text its own width back from the edge keeps it
                    // end-aligned; in the fitting branch the two widths sum to at most width, so
                    // the texts do not overlap.
                    placeables[1].place(width - placeables[1].width, 0)
                }
            }
        }
    Layout(
        {
            Text(
                modifier = Modifier.testTag(leftTestTag),
                text = leftText,
                color = leftColor,
                softWrap = true,
                style = leftTextStyle,
            )
            Text(
                modifier =
                    Modifier
                        .testTag(rightTestTag)
                        .padding(start = leftPadding),
                text = rightText,
                textAlign = TextAlign.End,
                color = rightColor,
                softWrap = true,
                style = rightTextStyle,
            )
        },
        modifier,
        expandingMeasurePolicy,
    )
}

@Preview(showBackground = true)
@Composable
fun ExpandingTextRowPreview() {
    ExpandingTextRow(
        modifier = Modifier,
        leftText = "label",
        leftTextStyle = ErsteTheme.typography.textStyle16,
        leftColor = colorResource(R.color.dark_blue),
        leftTestTag = "label",
        rightText = "value",
        rightTextStyle = ErsteTheme.typography.textStyle16,
        rightColor = colorResource(R.color.george_blue),
        rightTestTag = "value",
    )
}
