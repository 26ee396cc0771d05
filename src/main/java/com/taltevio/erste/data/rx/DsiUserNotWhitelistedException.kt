/*
 * Overrides message rather than passing it to Exception's constructor.
 */
package com.taltevio.erste.data.rx

class DsiUserNotWhitelistedException(
    override val message: String?
) : Exception()
