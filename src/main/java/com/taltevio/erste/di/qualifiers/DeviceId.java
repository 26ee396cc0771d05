package com.taltevio.erste.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

/**
 * Device ID
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Qualifier
public @interface DeviceId {
}
