package com.taltevio.erste.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * Application context qualifier.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface AppContext {
}
