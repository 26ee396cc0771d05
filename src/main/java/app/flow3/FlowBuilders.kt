package app.flow3

import app.coroutines.result.CoroutineScope
import app.coroutines.runner.CoroutineRunner
import app.flow.Flow
import app.flow.FlowCollector
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object FlowBuilders {
    suspend fun <T> runScoped(block: suspend CoroutineScope.() -> T): T {
        // The lambda's return value goes straight back to suspendCoroutineUninterceptedOrReturn,
        // so it must be either the block's result or the suspended marker. The caller's context is
        // reused for the new scope.
        return suspendCoroutineUninterceptedOrReturn { continuation ->
            val scopeContinuation = ScopeContinuation(
                continuation.context,
                continuation
            )
            CoroutineRunner.startCoroutine(
                scopeContinuation,
                scopeContinuation,
                block
            )
        }
    }

    // 관례상 suspend 로 만들지 않아도 funciton type 을 suspend 로 만들 수 있다
    fun <T> flow(block: suspend CoroutineScope.(FlowCollector<T>) -> Unit): Flow<T> {
        // The flow is cold: nothing runs until collect, and each collect call runs block again
        // from the start.
        return object : Flow<T> {
            override suspend fun collect(collector: FlowCollector<T>) {
                // 수집할 때마다 새 스코프 안에서 block 을 실행한다.
                runScoped {
                    block(collector)
                }
            }
        }
    }
}
