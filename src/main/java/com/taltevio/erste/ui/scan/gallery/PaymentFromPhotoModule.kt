package com.taltevio.erste.ui.scan.gallery

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class PaymentFromPhotoModule
