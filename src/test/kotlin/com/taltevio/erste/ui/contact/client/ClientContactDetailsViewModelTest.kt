/*
 * Tests the client contact details view model against interactor fakes built as dynamic proxies.
 * The fetch fake returns fixed details whose mobile dialing code id "2" names Germany (49) in the
 * fake code list. The update fake flattens each request into `sent` and answers with the error
 * code currently held in `updateErrorCode`. Both schedulers are trampolines, so loading and
 * submitting finish inside the calling method, and each event is appended to `events` in the order
 * it is emitted.
 */
package com.taltevio.erste.ui.contact.client

import com.google.gson.Gson
import com.taltevio.erste.data.interactors.contact.FetchClientContactDetailsInteractor
import com.taltevio.erste.data.interactors.contact.FetchInternationalDialingCodesInteractor
import com.taltevio.erste.data.interactors.contact.UpdateClientContactDetailsInteractor
import com.taltevio.erste.data.interactors.verifyemail.VerifyEmailInteractor
import com.taltevio.erste.data.models.contact.InternationalDialingCodesResponse
import com.taltevio.erste.data.models.contact.SendMailOption
import com.taltevio.erste.data.storage.PreferencesImpl
import com.taltevio.erste.ui.contact.client.ClientContactDetailsViewModel.Companion.ClientContactDetailsFormFieldName as Field
import com.taltevio.smartbanking.handlers.SessionHandler
import com.taltevio.smartbanking.models.Client
import com.taltevio.smartbanking.retrofit.model.requests.ContactDetailsRequest
import com.taltevio.smartbanking.retrofit.model.response.ContactDetailsResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** Contact details load with the saved mobile country's limits, are checked, and are sent with the chosen mail option. */
@RunWith(RobolectricTestRunner::class)
class ClientContactDetailsViewModelTest {

    /**
     * Used to both build fake responses and flatten sent requests.
     */
    private val gson = Gson()
    /**
     * One map per update request, holding its primitive JSON fields as strings.
     */
    private val sent = mutableListOf<Map<String, String>>()
    /**
     * Read when the update fake is called, so a test can change the reply before submitting.
     */
    private var updateErrorCode = 0
    private val events = mutableListOf<ClientContactDetailsEvent>()

    /**
     * Every method of the proxied interface returns answer(args), whichever method it is. args is
     * null for methods without parameters.
     */
    private inline fun <reified T> fake(crossinline answer: (Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, a -> answer(a) } as T

    /**
     * Builds a fresh view model whose fetch and code-list fakes answer at once, and collects its
     * events from the start.
     */
    private fun viewModel(): ClientContactDetailsViewModel {
        // The mobile fields and mail option are spelled out. joinToString adds every other listed
        // field with its own name as its value (for example "city":"city") and closes the object
        // with the postfix.
        val details = gson.fromJson(
            """{"mobileInternationalDialingCode":"2","mobileAreaCode":"170","mobileNumber":"1234567","email":"ana@mail.example",
               "sendMailOption":"AFTER_EXECUTION","head":{"errorCode":0},""" +
                listOf("contactAddress", "contactCity", "postContact", "phoneAreaCode", "phoneNumber", "faxAreaCode", "faxNumber",
                    "contractedServices", "clientName", "clientOib", "address", "city", "zipCode", "country").joinToString(",", postfix = "}") { "\"$it\":\"$it\"" },
            ContactDetailsResponse::class.java
        )
        // Index 0 is Croatia with id "1" and index 1 is Germany with id "2". The tests pick
        // countries by these indices and ids.
        val codes = gson.fromJson(
            """{"dialingCodes":[{"id":"1","nameCroatian":"Hrvatska","nameEnglish":"Croatia","dialingCode":"385"},
               {"id":"2","nameCroatian":"Njemačka","nameEnglish":"Germany","dialingCode":"49"}]}""", InternationalDialingCodesResponse::class.java
        )
        // The request is serialized to a JSON tree and only primitive members are kept, so nested
        // objects and arrays never reach `sent`.
        val update = fake<UpdateClientContactDetailsInteractor> { args ->
            sent += gson.toJsonTree(args!![0] as ContactDetailsRequest).asJsonObject.entrySet()
                .filter { it.value.isJsonPrimitive }.associate { it.key to it.value.asString }
            // The message is "m" followed by the code, so a test can tell which reply produced the
            // message it sees.
            Single.just(gson.fromJson("""{"sendMailOption":"SEND_EMAIL_DAILY","head":{"errorCode":$updateErrorCode,"message":"m$updateErrorCode"}}""", ContactDetailsResponse::class.java))
        }
        // Always reports a session in progress and an empty Client.
        val session = object : SessionHandler(RuntimeEnvironment.getApplication()) {
            override fun isSessionInProgress() = true
            override fun getClientInfo() = Client()
        }
        // observeForever needs no lifecycle owner, so every event is captured for the whole test.
        return ClientContactDetailsViewModel(
            session, fake<FetchClientContactDetailsInteractor> { Single.just(details) }, update,
            fake<FetchInternationalDialingCodesInteractor> { Single.just(codes) }, fake<VerifyEmailInteractor> { null },
            PreferencesImpl(RuntimeEnvironment.getApplication()), Schedulers.trampoline(), Schedulers.trampoline()
        ).apply { viewEventHandler().observeForever { events += it } }
    }

    @Test
    fun aForeignMobileNumberKeepsElevenCharactersAndTheLastChosenMailOptionIsSent() {
        val viewModel = viewModel()
        // This holds with the loaded details, before any edit.
        assertEquals(true, viewModel.viewComposeStateRender().shouldShowExtendedMailOption)
        // The loaded dialing code id "2" resolves to Germany, whose code 49 ends the label.
        assertEquals(true, viewModel.viewComposeStateRender().mobilePhoneCountryWithDialingCode.endsWith(" (49)"))

        // Only the first eleven characters, "0170-123 45", survive. By the time they are sent the
        // dash and space are gone, giving 017012345.
        viewModel.updateState(Field.MOBILE_NUMBER to "0170-123 456 789")
        // The view model answers by emitting a picker event whose callback takes the chosen
        // option's index.
        viewModel.onSelectExtendedSendingOption()
        (events.last() as ClientContactDetailsEvent.ShowMailSendingOptionPicker).callback(1)
        // single() below also proves that exactly one update was sent.
        viewModel.onSubmit()

        // The dialing code is sent as the country id "2", not as 49. Index 1 from the picker
        // arrives as SEND_EMAIL_DAILY in sendEmailOption.
        assertEquals(listOf("2", "017012345", SendMailOption.SEND_EMAIL_DAILY.name), sent.single().let {
            listOf(it["mobileInternationalDialingCode"], it["mobileNumber"], it["sendEmailOption"])
        })
        // Error code 0 ends the screen with the reply's message.
        assertEquals("m0", (events.last() as ClientContactDetailsEvent.ShowMessageAndFinish).message)
    }

    @Test
    fun emptyOrInvalidFieldsAreAllFlaggedAndCroatiaClearsAndShortensTheMobileFields() {
        val viewModel = viewModel()
        // The area code is emptied while the loaded mobile number "1234567" stays.
        viewModel.updateState(Field.MOBILE_AREA_CODE to "")
        viewModel.updateState(Field.CONTACT_EMAIL to "not-an-address")
        viewModel.onSubmit()
        // The area code and email are flagged; the untouched number is not.
        assertEquals(listOf(true, false, true), viewModel.viewComposeStateRender().run { listOf(dialingCodeError, phoneNumberError, emailError) })
        // A failed check sends nothing.
        assertEquals(emptyList<Any>(), sent)

        // Index 0 selects Croatia, which empties both mobile fields.
        viewModel.onMobileNumberCountrySelected(0)
        assertEquals("" to "", viewModel.viewComposeStateRender().run { mobileAreaCode to mobileNumber })
        // For Croatia, "0915" is sent as "091" and "12345678" as "1234567", so three and seven
        // characters are kept.
        viewModel.updateState(Field.MOBILE_AREA_CODE to "0915")
        viewModel.updateState(Field.MOBILE_NUMBER to "12345678")
        viewModel.updateState(Field.CONTACT_EMAIL to "ana@mail.example")
        // The next reply carries error code 5 with message "m5".
        updateErrorCode = 5
        viewModel.onSubmit()

        // The country is sent as Croatia's id "1".
        assertEquals(listOf("1", "091", "1234567"), sent.single().let { listOf(it["mobileInternationalDialingCode"], it["mobileAreaCode"], it["mobileNumber"]) })
        // A non-zero code shows the message but does not finish.
        assertEquals("m5", (events.last() as ClientContactDetailsEvent.ShowMessage).message)
    }
}
