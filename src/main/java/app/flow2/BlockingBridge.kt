package app.flow2

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

/**
 * Sends from non-suspending code and reports failure as a closed result instead of throwing.
 */
object BlockingBridge {
    @OptIn(InternalCoroutinesApi::class)
    fun <E> awaitBlocking(
        channel: SendChannel<E>,
        element: E,
    ): ChannelResult<Unit> {
        // Tries without blocking first, so runBlocking is only entered when the channel has no
        // room.
        val sendResult = channel.trySend(element)

        if (sendResult.isSuccess) {
            return ChannelResult.success(Unit)
        }

        // No room in the channel: block the calling thread until the element is sent or the channel closes.
        return runBlocking {
            // Any send failure, such as a closed channel, is caught and returned as closed with
            // its cause.
            runCatching { channel.send(element) }.let { result ->
                if (result.isSuccess) ChannelResult.success(Unit) else ChannelResult.closed(
                    result.exceptionOrNull()
                )
            }
        }
    }
}
