/*
 * Declares two top-level integer constants, exposed to Java as UserSettingsResourcesKt.
 */
@file:JvmName("UserSettingsResourcesKt")

package com.taltevio.erste.data.settings

const val USER_SETTINGS_MOBILE_BANKING = 5
const val EMAIL_USER_SETTINGS_MOBILE_BANKING = 10
