package com.taltevio.erste.ui.token.signing.result

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class TransactionSigningResultModule
