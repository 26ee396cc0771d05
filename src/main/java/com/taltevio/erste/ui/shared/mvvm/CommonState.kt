package com.taltevio.erste.ui.shared.mvvm

/**
 * Defaults to `CommonState(loadingState = LoadingState.Idle, errorState = ErrorState.NoError)`.
 */
data class CommonState(
    val loadingState: LoadingState = LoadingState.Idle,
    val errorState: ErrorState = ErrorState.NoError
)
