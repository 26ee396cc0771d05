/*
 * Formats a DateTime as a string by delegating to DateHelper.toString.
 */
package com.taltevio.erste.extensions

import com.taltevio.smartbanking.helpers.DateHelper
import org.joda.time.DateTime

fun DateTime.format(): String = DateHelper.toString(this)
