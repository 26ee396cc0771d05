package com.taltevio.erste.ui.files.details

import com.taltevio.erste.ui.files.details.pager.file.CorporateFileDetailsFragment
import com.taltevio.erste.ui.files.details.pager.list.CorporateFileDetailsListFragment
import com.taltevio.smartbanking.helpers.Events
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A file's menu (sign the file, sign all, sign chosen) reaches its pages, and the pages' signable state reaches the menu. */
@RunWith(RobolectricTestRunner::class)
class CorporateFileDetailsActivityTest {

    @Test
    fun theFileScreenAndItsPagesAreSubscribedToTheEventsTheyHandle() {
        listOf(
            CorporateFileDetailsActivity() to Events.InvalidatePaymentListMenu::class.java,
            CorporateFileDetailsFragment() to Events.CorporateOptionsSelected::class.java,
            CorporateFileDetailsListFragment() to Events.CorporateOptionsSelected::class.java
        ).forEach { (screen, event) ->
            // As SmartActivity.onResume and BaseFragment.onResume register them.
            val bus = EventBus().apply { register(screen) }
            assertTrue(screen.javaClass.name, bus.hasSubscriberForEvent(event))
        }
    }
}
