package com.taltevio.erste.ui.contact.missing_card

import dagger.Module

/**
 * ReportMissingCardActivity injects nothing bound to the screen; its injector needs no binding of its own.
 */
@Module
class ReportMissingCardModule
