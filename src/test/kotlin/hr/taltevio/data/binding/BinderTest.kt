/*
 * Checks two-way binding through Binder. An EditText shows the observable's starting value and
 * later sets, and typing updates the observable and notifies subscribers once. A boolean field
 * bound to a CheckBox stores true when the box is clicked while the observable is still empty. The
 * global type caster is set to a DefaultTypeCaster before each test, so every case starts with the
 * same caster.
 */
package hr.taltevio.data.binding

import android.widget.CheckBox
import android.widget.EditText
import hr.taltevio.data.core.Model
import hr.taltevio.data.presenters.PresenterField
import org.junit.Assert.assertEquals
import hr.taltevio.data.typecasting.DefaultTypeCaster
import hr.taltevio.data.typecasting.TypeCaster
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BinderTest {

    @Before
    fun setGlobalTypeCaster() = TypeCaster.setGlobal(DefaultTypeCaster())

    @Test
    fun editTextAndObservableFollowEachOther() {
        val editText = EditText(RuntimeEnvironment.getApplication())
        val observable = Observable<String>().apply { set("first") }
        val field = PresenterField<Model>().apply { setInputType("text") }
        var changes = 0
        observable.subscribe { _, _ -> changes++ }

        Binder(null).bind(editText, observable, field)
        assertEquals("first", editText.text.toString())

        observable.set("from model")
        assertEquals("from model", editText.text.toString())

        // Counting restarts here so that only notifications caused by typing are counted; one
        // setText must yield exactly one.
        changes = 0
        editText.setText("typed")
        assertEquals("typed", observable.get())
        assertEquals(1, changes)
    }

    @Test
    fun checkBoxTappedBeforeTheModelHoldsAValueStoresTheTick() {
        val checkBox = CheckBox(RuntimeEnvironment.getApplication())
        val observable = Observable<Boolean>()

        Binder(null).bind(checkBox, observable, PresenterField<Model>().apply { setInputType("boolean") })
        checkBox.performClick()
        assertEquals(true, observable.get())
    }
}
