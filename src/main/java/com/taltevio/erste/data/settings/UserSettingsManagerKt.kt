/*
 * Declares a private constant set to true, visible only in this file.
 */
@file:JvmName("UserSettingsManagerKt")

package com.taltevio.erste.data.settings

private const val DEFAULT_SHOW_CHART_VALUE = true
