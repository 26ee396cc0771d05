package com.taltevio.erste.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime retention keeps this marker visible to reflection at runtime.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface TokenDeviceId {
}
