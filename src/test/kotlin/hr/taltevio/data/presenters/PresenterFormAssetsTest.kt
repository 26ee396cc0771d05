/*
 * Loads each listed presenter form from the assets folder, deserializes it and indexes its fields
 * by name across all groups. Every name the map lists must then match either a field or a group.
 * The file path is relative to the working directory, so the test has to run from the module root.
 */
package hr.taltevio.data.presenters

import hr.taltevio.data.deserialization.JsonParsableObject
import hr.taltevio.data.typecasting.DefaultTypeCaster
import hr.taltevio.data.typecasting.TypeCaster
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

/**
 * Each presenter form in src/main/assets, parsed by the deserializer PresenterForm.get uses, holds the groups and
 * fields its screen looks up by name, and every input type resolves.
 */
class PresenterFormAssetsTest {

    /**
     * Each key names the file presenter_<key>.json. The minimal form lists nothing, so for it only
     * the name check and the input type reads run.
     */
    private val lookedUpByScreen = mapOf(
        "transaction_details" to listOf("payer_account_number", "recipient_account_number", "model_and_approval_number",
            "model_and_reference_number", "real_creditor", "creditor_address", "real_debtor", "debtor_address"),
        "transaction_details_minimal_android" to listOf(),
        "foreign_exchange_readonly" to listOf("from_account", "to_account", "payment", "additional_informations",
            "payer_currency", "payer_amount", "recipient_amount", "recipient_currency", "recipient_account_number",
            "additional_dugdev", "additional_dughrk", "additional_pottec", "additional_potdev", "additional_pothrk"),
        "new_template" to listOf("my_account_number", "recipient_account_number", "reference_model", "reference_number",
            "amount", "recipient_amount", "currency", "purpose_code", "real_creditor", "creditor_address"),
        "new_internal_template" to listOf("my_account_number", "recipient_account_number", "currency", "amount",
            "recipient_amount"),
    )

    @Test
    fun formsHoldWhatTheirScreensLookUp() {
        TypeCaster.setGlobal(DefaultTypeCaster())
        for ((name, lookedUp) in lookedUpByScreen) {
            val json = File("src/main/assets/presenter_$name.json").readText()
            val form = PresenterDeserializer().deserialize(JsonParsableObject.createFromString(json)) as PresenterForm
            val groups = form.groups.items
            // associateBy keeps the last field for a repeated name, so a name duplicated across
            // groups still passes.
            val fields = groups.flatMap { it.fields.items }.associateBy { it.name }

            assertEquals(name, form.name)
            // The value read here is never compared, so only an exception from the getter can fail
            // this step.
            fields.values.forEach { it.inputTypeEnum }
            lookedUp.forEach { assertTrue("$name: $it", it in fields || groups.any { group -> group.name == it }) }
        }
    }
}
