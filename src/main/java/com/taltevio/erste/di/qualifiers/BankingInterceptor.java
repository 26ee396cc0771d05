/*
 * Runtime-retained, documented javax.inject qualifier that separates two bindings sharing one
 * type.
 */
package com.taltevio.erste.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface BankingInterceptor {
}
