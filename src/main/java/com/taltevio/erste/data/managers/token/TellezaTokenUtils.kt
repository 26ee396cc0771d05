@file:JvmName("TellezaTokenUtils")

package com.taltevio.erste.data.managers.token

import hr.telleza.android.tokenbasesdk.dataModel.CharArrayExt

/**
 * Converts a string to a char array extension object
 */
fun String.toCharArrayExt(): CharArrayExt = CharArrayExt.valueOf(this)

/**
 * Converts each element in order, so the result has the same length and order as the input; an
 * empty array gives an empty array.
 */
fun Array<String>.toCharArrayExt(): Array<CharArrayExt> = this.map { CharArrayExt.valueOf(it) }.toTypedArray()
