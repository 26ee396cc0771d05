/*
 * A qualifier kept at runtime, usable on functions, fields and parameters, so an injector can tell
 * apart bindings of one type.
 */
package com.taltevio.erste.ui.shared.mvvm

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented
import javax.inject.Qualifier

@Retention(AnnotationRetention.RUNTIME)
@Target(
	AnnotationTarget.FUNCTION,
	AnnotationTarget.FIELD,
	AnnotationTarget.VALUE_PARAMETER
)
@MustBeDocumented
@Qualifier
annotation class ViewModelInjection
