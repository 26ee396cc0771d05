/*
 * Holds two ready-made composable lambdas for an empty archive-details screen: emptyScreenContent
 * draws ArchiveDetailsScreen with no contract, no documents and a click handler that does nothing,
 * and emptyScreen places that content in a full-size ErsteScaffold.
 */
package com.taltevio.erste.ui.dsi.archive.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource

import com.taltevio.erste.R
import com.taltevio.erste.ui.dsi.DocumentUI
import com.taltevio.erste.ui.shared.composables.ErsteScaffold
import com.taltevio.erste.ui.shared.composables.TopAppBarParams

internal object ComposableSingletonsDsiArchiveDetailsActivityKt {
  /**
   * Ignores the PaddingValues the scaffold supplies and uses spacing_3x as the top spacing
   * instead.
   */
  internal var emptyScreenContent: @Composable (PaddingValues) -> Unit = {
        ArchiveDetailsScreen(dimensionResource(id = R.dimen.spacing_3x), null, emptyList(),
            { _: DocumentUI -> Unit })
  }

  /**
   * Hosts emptyScreenContent in a full-size scaffold, giving the top bar an empty string and the
   * back-arrow drawable.
   */
  internal var emptyScreen: @Composable () -> Unit = {
        ErsteScaffold(
            topAppBarParams = TopAppBarParams("", R.drawable.ic_arrow_back_blue),
            modifier = Modifier.fillMaxSize(),
            content = emptyScreenContent
        )
  }
}
