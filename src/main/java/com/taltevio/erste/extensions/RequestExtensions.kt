/*
 * Reports whether the Retrofit service method behind an OkHttp request carries the given
 * annotation, using Retrofit's Invocation tag. Requests without that tag yield false.
 */
package com.taltevio.erste.extensions

import okhttp3.Request
import retrofit2.Invocation

inline fun <reified T : Annotation> Request.isInvocationAnnotatedWith(annotation: Class<T>) = tag(Invocation::class.java)?.method()?.getAnnotation(annotation) != null
