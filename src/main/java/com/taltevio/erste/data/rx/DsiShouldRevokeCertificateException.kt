/*
 * Exposes its message by overriding message, leaving Exception's own message unset.
 */
package com.taltevio.erste.data.rx

class DsiShouldRevokeCertificateException(
    override val message: String?
) : Exception()
