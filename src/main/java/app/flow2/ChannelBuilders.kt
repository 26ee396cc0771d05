@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.flow2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume

public object ChannelBuilders {
    // Suspends until the producer's channel is closed, then always runs onClose.
    public suspend fun awaitClose2(scope: ProducerScope<*>, onClose: () -> Unit) {
        // Only the producer coroutine itself may wait, because its Job is the scope whose channel
        // close is awaited.
        if (coroutineContext[Job] !== scope) {
            throw  IllegalStateException("awaitClose() can only be invoked from the producer context")
        }

        try {
            // If the channel is already closed, the handler runs at once and this resumes
            // immediately.
            suspendCancellableCoroutine<Unit> { cont ->
                scope.invokeOnClose { cont.resume(Unit) }
            }
        } finally {
            onClose()
        }
    }

    public fun <E> produce(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = 0,
        block: suspend ProducerScope<E>.() -> Unit
    ): ReceiveChannel<E> =
        produceImpl(
            scope,
            context,
            capacity,
            BufferOverflow.SUSPEND,
            CoroutineStart.DEFAULT,
            null,
            block
        )

    public fun <E> produceImpl(
        scope: CoroutineScope,
        context: CoroutineContext = EmptyCoroutineContext,
        capacity: Int = 0,
        onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND,
        start: CoroutineStart = CoroutineStart.DEFAULT,
        onCompletion: ((Throwable?) -> Unit)? = null,
        block: suspend ProducerScope<E>.() -> Unit
    ): ReceiveChannel<E> {
        val channel = Channel<E>(capacity, onBufferOverflow)
        val newContext = scope.newCoroutineContext(context)
        // The coroutine is both the producer scope and the returned ReceiveChannel, so cancelling
        // the receiver cancels the producer.
        val coroutine = ProducerCoroutine<E>(newContext, channel)
        if (onCompletion != null) {
            // Registered before start, so even an immediate completion reaches the handler.
            coroutine.invokeOnCompletion(handler = onCompletion)
        }
        // Passing the coroutine as receiver makes the block's ProducerScope equal its Job, which
        // awaitClose2 checks.
        coroutine.start(start, coroutine, block)
        return coroutine
    }
}
