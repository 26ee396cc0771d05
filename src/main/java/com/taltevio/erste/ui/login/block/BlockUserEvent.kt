/*
 * One-shot events the block-user view model sends to its activity: server errors, a completed load
 * whose metadata is read from the source, or input that failed validation.
 */
package com.taltevio.erste.ui.login.block

import com.taltevio.smartbanking.generated.sources.BlockUserSource
import hr.taltevio.data.errors.Error

sealed class BlockUserEvent {

    data class HandleErrors(val errors: ArrayList<Error>) : BlockUserEvent()

    data class HandleMetadata(val source: BlockUserSource) : BlockUserEvent()

    object ShowValidationError : BlockUserEvent()
}
