/*
 * Shows a static information screen that has no view model: the layout is inflated from its
 * generated binding, events and state are ignored, and the toolbar's navigation icon runs the
 * normal back behaviour.
 */
package com.taltevio.erste.ui.displaycard

import android.os.Bundle
import com.taltevio.erste.databinding.ActivityInfoDisplayCardBinding
import com.taltevio.erste.ui.shared.mvvm.BaseMvvmActivity
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel

class DisplayCardInfoActivity : BaseMvvmActivity<Unit, Unit>() {

    override val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityInfoDisplayCardBinding.inflate(layoutInflater)
    }

    override fun handleEvent(event: Unit) {
    }

    override fun handleState(state: Unit) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun provideBaseViewModel(): BaseViewModel<Unit, Unit>? = null
}
