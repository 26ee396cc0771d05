package com.taltevio.erste.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Application context qualifier.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AppContext {
}
