/*
 * Request parameters for the block-user call: four strings sent in the body under fixed short
 * keys, no URL parameters, and a line-per-field dump from inspect.
 */
package com.taltevio.erste.ui.login.block

import hr.taltevio.data.core.Params
import hr.taltevio.data.typecasting.DefaultParamsTypeCaster
import kotlinx.parcelize.Parcelize

@Parcelize
data class BlockUserParams(
    var service: String = "",
    var userName: String = "",
    var fullName: String = "",
    var language: String = ""
) : Params() {

    companion object {
        private const val KEY_SERVICE = "SERVIS"
        private const val KEY_USERNAME = "USRNAM"
        private const val KEY_FULL_NAME = "IMEPRE"
        private const val KEY_LANGUAGE = "JEZICI"
    }

    /**
     * Sets the caster on the base Params first, then stores service through it. Because init runs
     * after the constructor assigns properties, any service argument passed in is replaced.
     */
    init {
        serializationCaster = DefaultParamsTypeCaster()
        service = serializationCaster.stringToString("2")
    }

    override fun getBodyParams(): HashMap<String, String> = hashMapOf(
        KEY_SERVICE to service,
        KEY_USERNAME to userName,
        KEY_FULL_NAME to fullName,
        KEY_LANGUAGE to language
    )

    override fun getUrlParams(): HashMap<String, String> = hashMapOf()

    /**
     * Prints one labelled line per field, each ending in a newline, including the last.
     */
    override fun inspect(): String =
        "service: $service" + "\n" +
        "username: $userName" + "\n" +
        "imepre: $fullName" + "\n" +
        "language: $language" + "\n"
}
