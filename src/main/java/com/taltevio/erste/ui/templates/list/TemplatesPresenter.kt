/*
 * Loader control for the templates screen: start, report data, refresh.
 */
package com.taltevio.erste.ui.templates.list

interface TemplatesPresenter {
    fun init()
    fun onInitialDataReceived()
    fun refreshTemplates()
}
