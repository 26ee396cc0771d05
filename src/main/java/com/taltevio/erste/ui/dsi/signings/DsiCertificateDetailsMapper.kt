package com.taltevio.erste.ui.dsi.signings

/**
 * Attribute names as in X.500 distinguished names; the common-name key is lowercase.
 */
private const val SERIAL_NUMBER_KEY = "serialNumber"
private const val COUNTRY_KEY = "C"
private const val CITY_KEY = "L"
private const val FULL_NAME_KEY = "cn"
