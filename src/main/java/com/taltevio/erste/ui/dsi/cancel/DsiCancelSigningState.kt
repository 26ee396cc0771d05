/*
 * Screen state that records only whether the cancellation succeeded, which controls the success
 * dialog.
 */
package com.taltevio.erste.ui.dsi.cancel

data class DsiCancelSigningState(val success: Boolean)
