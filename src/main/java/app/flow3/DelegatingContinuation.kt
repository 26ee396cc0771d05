/*
 * Wraps a continuation so that it runs under a replacement coroutine context, while every result
 * is forwarded to the delegate unchanged.
 */
package app.flow3

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class DelegatingContinuation(
    private val delegate: Continuation<Any?>,
    override val context: CoroutineContext
) : Continuation<Any?>, CoroutineStackFrame {

    override val callerFrame: CoroutineStackFrame?
        // delegate 가 스택 프레임일 때만 반환
        get() = delegate as? CoroutineStackFrame

    /**
     * Gives no trace element of its own; only callerFrame links this wrapper into the delegate's
     * frame chain.
     */
    override fun getStackTraceElement(): StackTraceElement? {
        return null
    }

    override fun resumeWith(result: Result<Any?>) {
        delegate.resumeWith(result)
    }
}
