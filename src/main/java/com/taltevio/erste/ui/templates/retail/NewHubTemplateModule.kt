package com.taltevio.erste.ui.templates.retail

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class NewHubTemplateModule
