package com.taltevio.erste.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * Qualifier for the computation thread pool.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface Computation {
}
