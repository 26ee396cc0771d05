package com.taltevio.erste.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * This qualifier should only be used to qualify {@link android.content.Context} if you really need
 * the Activity Context.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface ActivityContext {
}
