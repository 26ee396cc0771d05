package com.taltevio.erste.di.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Device ID
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DeviceId {
}
