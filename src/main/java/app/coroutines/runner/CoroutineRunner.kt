/*
 * Starts suspend blocks directly on the calling thread without going through a dispatcher.
 * startCoroutineCancellable applies the completion's thread context while the block starts, and it
 * hands any immediate value or exception to the completion. runAndAwait and runAndAwaitCancellable
 * use the Coroutine as the block's continuation and return the outcome to the caller, or
 * COROUTINE_SUSPENDED when the result will arrive later. Both depend on Coroutine.tryComplete,
 * where RETRY means completion is still pending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines.runner

import app.coroutines.result.CoroutineResults
import app.coroutines.result.CoroutineResults.unwrapResult
import app.coroutines.result.FailedResult
import app.coroutines.result.JobCancellationException
import app.coroutines.scope.Coroutine
import app.coroutines.scope.restoreThreadContext
import app.coroutines.scope.updateThreadContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

fun (suspend Any?.() -> Any?).startCoroutineCancellable(receiver: Any?, completion: Continuation<Any?>) {
    // Resume calls below go to the continuation returned by the probe, which is passed to the
    // block.
    val coroutine = probeCoroutineCreated(completion)
    val result = try {
        val context = completion.context
        // The finally block restores the previous context even when the block throws, so the
        // thread is left as it was found.
        val oldValue = updateThreadContext(context, null)
        try {
            startCoroutineUninterceptedOrReturn(receiver, coroutine)
        } finally {
            restoreThreadContext(context, oldValue)
        }
    } catch (e: Throwable) {
        // A failure while starting goes to the completion and not to the caller. The return skips
        // the normal resume.
        coroutine.resumeWithException(e)
        return
    }
    // When the block suspends, it resumes the coroutine itself later, so nothing is delivered
    // here.
    if (result !== COROUTINE_SUSPENDED)
        coroutine.resume(result)
}

internal fun runAndAwait(coroutine: Coroutine, receiver: Any?, block: suspend Any?.() -> Any?): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (cause: Throwable) {
        // Wrapping the exception lets tryComplete treat a thrown failure the same way as a
        // returned value.
        FailedResult(cause)
    }
    return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else {
        val completion = coroutine.tryComplete(result)
        // RETRY means the coroutine cannot finish now, so the caller gets COROUTINE_SUSPENDED as
        // though the block had suspended.
        if (completion === CoroutineResults.RETRY) COROUTINE_SUSPENDED
        else when (completion) {
            is FailedResult -> throw completion.cause
            else -> completion.unwrapResult()
        }
    }
}

// A cancellation raised for this very coroutine is not rethrown; the block's own result is returned instead.
internal fun runAndAwaitCancellable(coroutine: Coroutine, receiver: Any?, block: suspend Any?.() -> Any?): Any? {
    val result: Any? = try {
        block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
    } catch (cause: Throwable) {
        FailedResult(cause)
    }
    return if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else {
        // For example, tryComplete may return a cancellation that belongs to this coroutine while
        // the block returned 5. The result is then 5. If the block itself had failed, its own
        // exception is thrown.
        val completion = coroutine.tryComplete(result)
        if (completion === CoroutineResults.RETRY) COROUTINE_SUSPENDED
        else when (completion) {
            is FailedResult -> if (
                completion.cause !is JobCancellationException ||
                completion.cause.coroutine !== coroutine
            ) throw completion.cause else when (result) {
                is FailedResult -> throw result.cause
                else -> result
            }
            else -> completion.unwrapResult()
        }
    }
}
