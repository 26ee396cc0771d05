package com.taltevio.erste.ui.accounts.preview.tutorial

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class AccountPreviewTutorialModule
