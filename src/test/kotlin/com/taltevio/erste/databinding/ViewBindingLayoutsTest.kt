package com.taltevio.erste.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import com.taltevio.erste.R
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Each layout holds every view its binding class binds (bind() throws on a missing id). */
@RunWith(RobolectricTestRunner::class)
class ViewBindingLayoutsTest {

    @Test
    fun sampleLayoutsInflateThroughTheirBindings() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.ErsteTheme))
        val roots: List<View> = listOf(
            ActivitySplashBinding.inflate(inflater).root,
            ActivityHomeBinding.inflate(inflater).root,
            ActivityAccountSelectionBinding.inflate(inflater).root,
            ActivityAccountDetailsBinding.inflate(inflater).root,
            ListItemAccountBinding.inflate(inflater).root,
        )
        roots.forEach { assertNotNull(it) }
    }
}
