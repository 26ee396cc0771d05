/*
 * Draws a section title as full-width text on a light background, uppercased unless turned off.
 * Its default style comes from resources and the theme.
 */
package com.taltevio.erste.ui.shared.composables.cells

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.material.Text
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.taltevio.erste.R
import com.taltevio.erste.ui.shared.compose.ErsteTheme

/**
 * The default textStyle is built in composable scope, so resource lookups work. fontSize reuses
 * the dimension's number as sp, e.g. 12dp becomes 12.sp.
 */
@Composable
public fun HeaderCell(
  title: String,
  modifier: Modifier = Modifier,
  textStyle: TextStyle = TextStyle(
    color = colorResource(R.color.erste_blue),
    fontSize = dimensionResource(R.dimen.text_size_small).value.sp,
    fontFamily = ErsteTheme.typography.textStyle12Medium.fontFamily
  ),
  uppercase: Boolean = true
): Unit {
  // Kotlin's uppercase() ignores the device locale.
  val upperTitle = if (uppercase) {
    title.uppercase()
  } else {
    title
  }
  // The explicit color overrides textStyle's color. Background comes before padding, so it covers
  // the padded area.
  Text(
    text = upperTitle,
    color = colorResource(R.color.erste_blue),
    modifier = modifier
      .background(colorResource(R.color.default_background_light))
      .padding(
        top = dimensionResource(R.dimen.spacing_2x),
        bottom = dimensionResource(R.dimen.spacing_1x)
      )
      .padding(horizontal = dimensionResource(R.dimen.spacing_2x))
      .fillMaxWidth(),
    style = textStyle
  )
}

/**
 * Uses the defaults, so it shows "TITLE".
 */
@Preview
@Composable
internal fun HeaderCellPreview(): Unit {
  HeaderCell(title = "Title")
}
