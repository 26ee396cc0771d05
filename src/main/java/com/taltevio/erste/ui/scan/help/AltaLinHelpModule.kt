package com.taltevio.erste.ui.scan.help

import dagger.Module

/**
 * The screen takes only application-wide bindings.
 */
@Module
class AltaLinHelpModule
