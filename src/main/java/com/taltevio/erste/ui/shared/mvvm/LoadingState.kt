/*
 * A closed set of three singleton loading states for exhaustive when.
 */
package com.taltevio.erste.ui.shared.mvvm

sealed class LoadingState {
    object Idle : LoadingState()

    object Loading : LoadingState()

    object NonBlockingLoading : LoadingState()
}
