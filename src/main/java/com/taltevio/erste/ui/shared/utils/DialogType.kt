/*
 * Three dialog categories, declared as plain constants with no data.
 */
package com.taltevio.erste.ui.shared.utils

enum class DialogType { INFO, ALERT, ERROR }
