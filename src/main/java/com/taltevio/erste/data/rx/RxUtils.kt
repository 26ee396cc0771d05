/*
 * Adds RxJava helpers that guard emitter errors and let view models subscribe with one lambda per
 * outcome. Each subscribe overload builds an ErrorHandlerRouter from the view model's errorHandler
 * plus the optional callbacks. It then subscribes an anonymous error-handling observer that is
 * given the router and a CompositeDisposable, the view model's by default. Values or completion go
 * straight to the required lambda, and errors go to onError if given, else to the base observer.
 * The JvmName annotation makes Java callers see these functions as static methods of RxUtils.
 */
@file:JvmName("RxUtils")

package com.taltevio.erste.data.rx

import com.taltevio.erste.data.models.MessageResponse
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import hr.taltevio.data.errors.Error
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

/**
 * Calls onError if disposable is not disposed
 */
fun <T> SingleEmitter<T>.onErrorSafe(t: Throwable) {
    // A disposed emitter's onError would pass the error to RxJavaPlugins as undeliverable, so this
    // check drops it once the subscriber has gone.
    if (!isDisposed) {
        onError(t)
    }
}

/**
 * Calls onError if disposable is not disposed
 */
fun CompletableEmitter.onErrorSafe(t: Throwable) {
    // Same guard as the Single version, for Completable emitters.
    if (!isDisposed) {
        onError(t)
    }
}

/**
 * Only onSuccess is required; every other handler defaults to null, and the router receives
 * whichever ones were supplied.
 */
fun <T : Any> Single<T>.subscribe(
    viewModel: BaseViewModel<*, *>,
    onSuccess: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onErrorMessage: ((String) -> Unit)? = null,
    onErrors: ((List<Error>) -> Unit)? = null,
    onUnknownError: (() -> Unit)? = null,
    onNetworkError: (() -> Unit)? = null,
    onCommunicationError: (() -> Unit)? = null,
    onBadRequest: ((MessageResponse) -> Unit)? = null,
    onUnauthorized: ((MessageResponse) -> Unit)? = null,
    onForbidden: ((MessageResponse) -> Unit)? = null,
    onNotFound: ((MessageResponse) -> Unit)? = null,
    onConflict: ((MessageResponse) -> Unit)? = null,
    onGone: ((MessageResponse) -> Unit)? = null,
    onInternalServerError: ((MessageResponse) -> Unit)? = null,
    compositeDisposable: CompositeDisposable = viewModel.compositeDisposable
) {
    val router = ErrorHandlerRouter(
        viewModel.errorHandler,
        onErrorMessage,
        onErrors,
        onUnknownError,
        onNetworkError,
        onCommunicationError,
        onBadRequest,
        onUnauthorized,
        onForbidden,
        onNotFound,
        onConflict,
        onGone,
        onInternalServerError
    )
    // The router and compositeDisposable go to the base observer's constructor; only success and
    // error are overridden here.
    subscribe(object : ErrorHandlingSingleObserver<T>(router, compositeDisposable) {
        override fun onSuccess(result: T) {
            onSuccess.invoke(result)
        }

        override fun onError(e: Throwable) {
            // let returns Unit, which is non-null, so the elvis branch runs only when onError is
            // null; a supplied onError therefore replaces the base handling, and the router's
            // per-status callbacks are not reached from here.
            onError?.let { it(e) } ?: super.onError(e)
        }
    })
}

fun <T : Any> Observable<T>.subscribe(
    viewModel: BaseViewModel<*, *>,
    onNext: (T) -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onErrorMessage: ((String) -> Unit)? = null,
    onErrors: ((List<Error>) -> Unit)? = null,
    onUnknownError: (() -> Unit)? = null,
    onNetworkError: (() -> Unit)? = null,
    onCommunicationError: (() -> Unit)? = null,
    onBadRequest: ((MessageResponse) -> Unit)? = null,
    onUnauthorized: ((MessageResponse) -> Unit)? = null,
    onForbidden: ((MessageResponse) -> Unit)? = null,
    onNotFound: ((MessageResponse) -> Unit)? = null,
    onConflict: ((MessageResponse) -> Unit)? = null,
    onGone: ((MessageResponse) -> Unit)? = null,
    onInternalServerError: ((MessageResponse) -> Unit)? = null,
    compositeDisposable: CompositeDisposable = viewModel.compositeDisposable
) {
    val router = ErrorHandlerRouter(
        viewModel.errorHandler,
        onErrorMessage,
        onErrors,
        onUnknownError,
        onNetworkError,
        onCommunicationError,
        onBadRequest,
        onUnauthorized,
        onForbidden,
        onNotFound,
        onConflict,
        onGone,
        onInternalServerError
    )
    // Same wiring as the Single overload, except that onNext is called for each emitted item
    // rather than once.
    subscribe(object : ErrorHandlingDisposableObserver<T>(router, compositeDisposable) {
        override fun onError(e: Throwable) {
            // As for Single, a caller-supplied onError skips super.onError and with it the router.
            onError?.let { it(e) } ?: super.onError(e)
        }

        override fun onNext(result: T) {
            onNext.invoke(result)
        }
    })
}

fun Completable.subscribe(
    viewModel: BaseViewModel<*, *>,
    onComplete: () -> Unit,
    onError: ((Throwable) -> Unit)? = null,
    onErrorMessage: ((String) -> Unit)? = null,
    onErrors: ((List<Error>) -> Unit)? = null,
    onUnknownError: (() -> Unit)? = null,
    onNetworkError: (() -> Unit)? = null,
    onCommunicationError: (() -> Unit)? = null,
    onBadRequest: ((MessageResponse) -> Unit)? = null,
    onUnauthorized: ((MessageResponse) -> Unit)? = null,
    onForbidden: ((MessageResponse) -> Unit)? = null,
    onNotFound: ((MessageResponse) -> Unit)? = null,
    onConflict: ((MessageResponse) -> Unit)? = null,
    onGone: ((MessageResponse) -> Unit)? = null,
    onInternalServerError: ((MessageResponse) -> Unit)? = null,
    compositeDisposable: CompositeDisposable = viewModel.compositeDisposable
) {
    val router = ErrorHandlerRouter(
        viewModel.errorHandler,
        onErrorMessage,
        onErrors,
        onUnknownError,
        onNetworkError,
        onCommunicationError,
        onBadRequest,
        onUnauthorized,
        onForbidden,
        onNotFound,
        onConflict,
        onGone,
        onInternalServerError
    )
    // Completable carries no value, so onComplete takes no argument; the error path matches the
    // other overloads.
    subscribe(object : ErrorHandlingCompletableObserver(router, compositeDisposable) {
        override fun onComplete() {
            onComplete.invoke()
        }

        override fun onError(e: Throwable) {
            onError?.let { it(e) } ?: super.onError(e)
        }
    })
}
