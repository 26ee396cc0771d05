package com.taltevio.erste.ui.payments.signing.group.national

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class NationalGroupSigningReviewModule
