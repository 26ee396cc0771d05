/*
 * Overrides message and also passes it to Exception.
 */
package com.taltevio.erste.data.rx

class DsiUserServiceDeniedException(override val message: String?) : Exception(message)
