package com.taltevio.erste.ui.templates.list

import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test

class TemplatesPresenterImplTest {

    private val calls = mutableListOf<String>()

    private val presenter = TemplatesPresenterImpl(
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TemplatesView::class.java)) { _, method, _ ->
            calls.add(method.name)
            null
        } as TemplatesView
    )

    @Test
    fun loaderIsHiddenOnceWhenEachRoundOfTemplatesArrives() {
        presenter.onInitialDataReceived()
        assertEquals(emptyList<String>(), calls)

        presenter.init()
        presenter.onInitialDataReceived()
        presenter.onInitialDataReceived()
        assertEquals(listOf("showLoader", "hideLoader"), calls)

        presenter.refreshTemplates()
        presenter.onInitialDataReceived()
        assertEquals(listOf("showLoader", "hideLoader", "showLoader", "hideLoader"), calls)
    }
}
