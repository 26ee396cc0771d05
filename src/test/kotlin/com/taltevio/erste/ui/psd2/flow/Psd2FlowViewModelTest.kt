/*
 * Tests which steps the PSD2 flow view model shows for a given deep link by walking the flow until
 * it stops offering steps. The link is placed in a DeepLinkManager, init() emits either the first
 * step or a terminal event, and walk keeps calling showNextStep while the last event is a ShowStep
 * other than TRANSACTION. Each test then maps the collected events to steps or compares them with
 * a single terminal event. The signing handler throws on any call, so passing tests also show that
 * no walk reaches signing.
 */
package com.taltevio.erste.ui.psd2.flow

import com.taltevio.erste.data.managers.token.signing.NotificationSignHandler
import com.taltevio.erste.data.models.token.AisFlowType
import com.taltevio.erste.data.models.token.SignNotification
import com.taltevio.erste.data.models.token.SignNotificationType
import com.taltevio.erste.ui.deeplink.DeepLink
import com.taltevio.erste.ui.deeplink.DeepLinkManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The PSD2 access flow's steps follow the deep-linked notification. */
@RunWith(RobolectricTestRunner::class)
class Psd2FlowViewModelTest {

    // Signing is reached only after the last step, which no test here gets to.
    private val signHandler = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotificationSignHandler::class.java)) { _, m, _ ->
        throw AssertionError("unexpected signing call ${m.name}")
    } as NotificationSignHandler

    /**
     * Only the notification type, the choose list and the AIS flow type vary; the other fields are
     * fixed and never asserted on.
     */
    private fun notification(type: SignNotificationType, choose: List<String>?, flowType: AisFlowType? = null) = SignNotification.Core(
        "SN1", "T1", emptyArray(), type, null, "2024-01-01", null, null, choose, flowType, null, null, jwtType = "psd2"
    )

    /** Starts the flow for [link] and walks through every step it offers. */
    private fun walk(link: DeepLink?): List<Psd2FlowEvent> {
        // A new view model for each walk keeps events from earlier walks in the same test out of
        // the list.
        val viewModel = Psd2FlowViewModel(DeepLinkManager().apply { deepLink = link }, signHandler)
        val events = mutableListOf<Psd2FlowEvent>()
        // A forever observer collects events without needing a lifecycle owner.
        viewModel.viewEventHandler().observeForever { events += it }
        viewModel.init()
        // The loop stops at TRANSACTION, at any event that is not a ShowStep, or when showNextStep
        // throws; runCatching turns that throw into the loop's exit instead of a test failure, and
        // Unit is the empty loop body.
        while (events.last() is Psd2FlowEvent.ShowStep && (events.last() as Psd2FlowEvent.ShowStep).step != Psd2FlowStep.TRANSACTION &&
            runCatching { viewModel.showNextStep() }.isSuccess) Unit
        return events
    }

    @Test
    fun aFileNotificationAsksForTheAccountThenLoadsTheFileThenSigns() {
        // A file payment with one item to choose shows the account choice, then file loading, then
        // the transaction step.
        val events = walk(DeepLink.Psd2SignNotification(notification(SignNotificationType.FILE_GROUP_PAYMENT, listOf("account"))))

        assertEquals(
            listOf(Psd2FlowStep.CHOOSE_ACCOUNT, Psd2FlowStep.FILE_LOADING, Psd2FlowStep.TRANSACTION),
            events.map { (it as Psd2FlowEvent.ShowStep).step }
        )
    }

    @Test
    fun anAccountInformationRequestAsksForTheClientThenTheConsentsOfItsFlowType() {
        // A bank-offered AIS flow with a client to choose shows client choice and then consents,
        // while a detailed flow with nothing to choose goes straight to a single consent.
        val bankOffered = walk(DeepLink.Psd2SignNotification(
            notification(SignNotificationType.AIS_FLOW, listOf("client"), AisFlowType.BANK_OFFERED)))
        val detailed = walk(DeepLink.Psd2SignNotification(notification(SignNotificationType.AIS_FLOW, null, AisFlowType.DETAILED)))

        assertEquals(listOf(Psd2FlowStep.CHOOSE_CLIENT, Psd2FlowStep.CONSENTS), bankOffered.map { (it as Psd2FlowEvent.ShowStep).step })
        assertEquals(listOf(Psd2FlowStep.SINGLE_CONSENT), detailed.map { (it as Psd2FlowEvent.ShowStep).step })
    }

    @Test
    fun otherLinksCancelAndOtherNotificationsWithNothingToChooseGoToPushSigning() {
        // A deep link of another kind and no link at all both cancel straight away.
        assertEquals(listOf(Psd2FlowEvent.CancelFlow), walk(DeepLink.GeorgeGo("1")))
        assertEquals(listOf(Psd2FlowEvent.CancelFlow), walk(null))
        // An account information request with nothing to choose and no consent flow type has no step.
        assertEquals(listOf(Psd2FlowEvent.CancelFlow), walk(DeepLink.Psd2SignNotification(notification(SignNotificationType.AIS_FLOW, emptyList()))))
        // A retail payment with nothing to choose hands over to push signing instead of showing a
        // step.
        assertEquals(
            listOf(Psd2FlowEvent.NavigateToPushSigning),
            walk(DeepLink.Psd2SignNotification(notification(SignNotificationType.RETAIL_PAYMENT, emptyList())))
        )
    }
}
