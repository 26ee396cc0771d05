/*
 * Keeps one prebuilt composable lambda that draws an InfoActionCell with fixed sample text and two
 * drawable icons.
 */
package com.taltevio.erste.ui.shared.composables.cells

import androidx.compose.runtime.Composable
import com.taltevio.erste.R

// Shared composable lambda rendering a sample InfoActionCell.
internal object ComposableSingletons {
  /**
   * Initialized once with the object, so callers share this instance.
   */
  internal val `lambda-1`: @Composable () -> Unit = {
    InfoActionCell(
      label = "Label",
      value = "Value",
      startIconRes = R.drawable.ic_facebook,
      endIconRes = R.drawable.ic_chevron_right_george_blue
    )
  }
}
