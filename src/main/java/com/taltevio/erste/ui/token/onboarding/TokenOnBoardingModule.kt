package com.taltevio.erste.ui.token.onboarding

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class TokenOnBoardingModule
