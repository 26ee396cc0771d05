package com.taltevio.erste.ui.scan.onboarding

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class PaymentScanOnboardingModule
